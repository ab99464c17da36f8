package com.evviren.hola.app.mvvm.livestream

/**
 * Event published on the RxBus when the user follows [userId] from a stream screen.
 */
class OnUserFollowedEvent(val userId: String)
