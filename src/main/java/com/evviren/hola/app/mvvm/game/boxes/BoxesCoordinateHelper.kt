package com.evviren.hola.app.mvvm.game.boxes

/**
 * A line on the board by list indices: x is the row, y the column, vertical its direction.
 */
class BoxesCoordinateHelper(var x: Int, var y: Int, var vertical: Boolean)
