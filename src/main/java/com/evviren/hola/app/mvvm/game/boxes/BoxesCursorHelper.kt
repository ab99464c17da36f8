/*
 * Holds mutable x and y coordinates together with a vertical flag.
 */
package com.evviren.hola.app.mvvm.game.boxes

class BoxesCursorHelper(var x: Float, var y: Float, var vertical: Boolean)
