/*
 * Pairs an Android Rect with a row and a column index, all mutable.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import android.graphics.Rect

data class RectWithPosition(
    var rect: Rect,
    var row: Int,
    var column: Int
)
