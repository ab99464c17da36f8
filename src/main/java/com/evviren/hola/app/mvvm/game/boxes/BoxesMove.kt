/*
 * Records one line placed in a boxes game: its grid row and column, its owner, and its orientation
 * as a direction string.
 */
package com.evviren.hola.app.mvvm.game.boxes

data class BoxesMove(var row: Int, var column: Int, var owner: String, var direction: String) {
    companion object {
        const val BOXES_DIRECTION_HORIZONTAL = "horizontal"
        const val BOXES_DIRECTION_VERTICAL = "vertical"
    }

    /**
     * Converts the flag to a direction string: true stores "vertical", false stores "horizontal".
     */
    constructor(row: Int, column: Int, owner: String, vertical: Boolean) : this(
        row,
        column,
        owner,
        if (vertical) BOXES_DIRECTION_VERTICAL else BOXES_DIRECTION_HORIZONTAL
    )
}
