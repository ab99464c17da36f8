/*
 * An event class with no fields or behavior.
 */
package com.evviren.hola.app.mvvm.game

class OnJukeBoxReadyEvent {
}
