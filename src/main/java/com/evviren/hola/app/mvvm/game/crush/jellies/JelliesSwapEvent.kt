/*
 * Crush swap event with two extra fields, remainingTiles and jellies, both null until set.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import com.evviren.hola.app.mvvm.game.crush.CrushSwapEvent

class JelliesSwapEvent : CrushSwapEvent() {
    var remainingTiles: HashMap<String, String>? = null
    var jellies: IntArray? = null
}
