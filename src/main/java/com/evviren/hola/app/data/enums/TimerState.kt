/*
 * Timer lifecycle events: started, each tick, ended or cancelled.
 */
package com.evviren.hola.app.data.enums

enum class TimerState {
    STARTED,
    TICK,
    ENDED,
    CANCELLED
}
