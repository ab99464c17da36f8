/*
 * Declares a concrete Kodein type token for `PreferenceProvider`. The file-level suppression
 * allows it to subclass `TypeReference`.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.evviren.hola.app.mvvm.profile

import com.evviren.hola.app.data.pref.PreferenceProvider
import org.kodein.type.TypeReference

class ProfileFragmentPreferenceProviderType : TypeReference<PreferenceProvider>()
