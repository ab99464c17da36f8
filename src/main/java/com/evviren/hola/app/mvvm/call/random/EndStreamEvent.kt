package com.evviren.hola.app.mvvm.call.random

/**
 * Sent by the broadcaster's screen when it closes. callEndStreamWhenClose tells whether the stream
 * still has to be ended on the server (false when the server already ended it).
 */
class EndStreamEvent(val callEndStreamWhenClose: Boolean, val streamId: String, val streamerId: String)
