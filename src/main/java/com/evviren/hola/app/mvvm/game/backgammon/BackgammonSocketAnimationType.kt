/*
 * Names four animation kinds: MOVE, PICK, PLACE, and NONE when no animation applies.
 */
package com.evviren.hola.app.mvvm.game.backgammon

enum class BackgammonSocketAnimationType {
    MOVE, PICK, PLACE, NONE
}
