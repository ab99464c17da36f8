/*
 * Holds one language row: its ISO code, display name and chosen option.
 */
package com.evviren.hola.app.mvvm.translations

data class TranslationOptionHolder(
    var languageIsoCode:String,
    var languageDisplayName:String,
    var selectionValue:String
)
