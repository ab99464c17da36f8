/*
 * Subclass of Kodein's TypeReference that captures PreferenceProvider as a type token; the
 * file-level suppressions are what allow this supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.pref.PreferenceProvider

import org.kodein.type.TypeReference

class PreferenceProviderTypeReference : TypeReference<PreferenceProvider>()
