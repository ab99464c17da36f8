package com.evviren.hola.app.data.network.response

/**
 * Translation preferences keyed by option.
 */
data class TranslationData(
    val preferences: MutableMap<String, String>?
)
