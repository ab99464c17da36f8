/*
 * Supplies a BoxesRepository to whatever code implements this interface.
 */
package com.evviren.hola.app.mvvm.game.boxes

interface BoxesDependencyProvider {
    val boxesRepository: BoxesRepository
}
