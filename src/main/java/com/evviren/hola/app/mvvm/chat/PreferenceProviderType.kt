/*
 * Kodein type token that captures the PreferenceProvider type for dependency lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.pref.PreferenceProvider

import org.kodein.type.TypeReference

class PreferenceProviderType : TypeReference<PreferenceProvider>()
