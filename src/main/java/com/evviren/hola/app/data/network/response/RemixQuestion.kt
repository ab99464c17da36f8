/*
 * Holds one question's audio url and format, track details and answer choices.
 */
package com.evviren.hola.app.data.network.response

data class RemixQuestion(
    val url: String,
    val audioFormat: String,
    val name: String,
    val artist: String,
    val artwork: String,
    val answers: List<String>,
    val trueAnswer: Int,
)
