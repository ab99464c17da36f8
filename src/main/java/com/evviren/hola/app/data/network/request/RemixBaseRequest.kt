/*
 * Holds the same withId and gameMode pair as RemixAnswerRequest, without a question index or
 * answer.
 */
package com.evviren.hola.app.data.network.request

data class RemixBaseRequest(val withId: String, val gameMode: String)
