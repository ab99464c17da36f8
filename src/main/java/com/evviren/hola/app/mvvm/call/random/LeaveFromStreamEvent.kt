package com.evviren.hola.app.mvvm.call.random

/**
 * Sent by a viewer's screen when it closes. hasStreamFinished tells whether the stream itself ended,
 * so the viewer is offered the end sheet for the streamer userId/userName.
 */
class LeaveFromStreamEvent(
    val streamViewId: String,
    val hasStreamFinished: Boolean,
    val userId: String,
    val userName: String
)
