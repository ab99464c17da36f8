/*
 * Names three positions a drag can be in: top, middle or bottom.
 */
package com.evviren.hola.app.data.enums

enum class DragState {
    TOP, MIDDLE, BOTTOM
}
