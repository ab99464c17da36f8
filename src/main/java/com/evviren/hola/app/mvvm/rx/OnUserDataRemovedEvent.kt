package com.evviren.hola.app.mvvm.rx

/**
 * Event published on the [RxBus] when the user's data is removed.
 */
class OnUserDataRemovedEvent
