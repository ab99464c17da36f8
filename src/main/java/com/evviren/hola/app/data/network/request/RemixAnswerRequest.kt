/*
 * Names a question by withId, gameMode and integer questionIndex, and records an integer answer
 * for it.
 */
package com.evviren.hola.app.data.network.request

data class RemixAnswerRequest (
    val withId: String,
    val gameMode: String,
    val questionIndex: Int,
    val answer: Int)
