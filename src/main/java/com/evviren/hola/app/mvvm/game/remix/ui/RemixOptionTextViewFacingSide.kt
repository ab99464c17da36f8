/*
 * Facing sides as the strings RemixOptionTextView compares against.
 */
package com.evviren.hola.app.mvvm.game.remix.ui

enum class RemixOptionTextViewFacingSide(val side: String) {
    LEFT("0"),
    RIGHT("1")
}
