package com.evviren.hola.app.mvvm.game.crush

/**
 * The board, turn and seed a swap left behind, checked against the local state after the swap's
 * explosions end. Board and turn stay null until they are filled in.
 */
open class CrushSwapEvent {
    var board: IntArray? = null
    var turn: String? = null
    var currentSeed: Int = 0
}
