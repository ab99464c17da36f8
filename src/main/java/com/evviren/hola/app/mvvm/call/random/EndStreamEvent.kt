package com.evviren.hola.app.mvvm.call.random

/**
 * Sent when the broadcaster's stream screen closes. With callEndStreamWhenClose the stream is
 * ended on the server before the end screen shows.
 */
class EndStreamEvent(
    val callEndStreamWhenClose: Boolean,
    val streamId: String,
    val streamerId: String
)
