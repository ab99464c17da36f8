/*
 * Holds a single language code; equality and copies come from the data class.
 */
package com.evviren.hola.app.mvvm.livestream

data class LanguageSelectedEvent(val languageCode: String)
