/*
 * Concrete TypeReference subclass that captures the PreferenceProvider generic type for Kodein
 * type lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.data.pref.PreferenceProvider

import org.kodein.type.TypeReference

class PreferenceProviderTypeReference: TypeReference<PreferenceProvider>()
