/*
 * Declares one read-only property through which an implementer supplies a BackgammonRepository.
 */
package com.evviren.hola.app.mvvm.game.backgammon

interface BackgammonFragmentDependencyProvider {
    val backgammonRepository : BackgammonRepository
}
