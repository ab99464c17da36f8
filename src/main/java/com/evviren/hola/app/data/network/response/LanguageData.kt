/*
 * Holds a mutable list of language strings that callers can change directly.
 */
package com.evviren.hola.app.data.network.response

data class LanguageData(
    val languages: MutableList<String>
)
