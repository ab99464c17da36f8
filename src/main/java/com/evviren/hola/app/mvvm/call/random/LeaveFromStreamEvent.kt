package com.evviren.hola.app.mvvm.call.random

/**
 * Sent when a viewer leaves a stream; hasStreamFinished tells whether the viewer end screen for
 * the streamer follows.
 */
class LeaveFromStreamEvent(
    val streamViewId: String,
    val hasStreamFinished: Boolean,
    val userId: String,
    val userName: String
)
