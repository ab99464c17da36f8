/*
 * Translation preference choices. key is the string identifier for each choice, and displayValue
 * is the string resource shown for it.
 */
package com.evviren.hola.app.data.enums

import com.evviren.hola.app.R

enum class TranslationOptionType(val key: String, val displayValue: Int) {
    ALWAYS("always", R.string.translation_settings_preference_always),
    DEFAULT("default", R.string.translation_settings_preference_default),
    NEVER("never", R.string.translation_settings_preference_never)
}
