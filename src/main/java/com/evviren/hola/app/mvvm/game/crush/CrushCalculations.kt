/*
 * Holds five mutable integer size and padding values, each zero until a caller assigns it.
 */
package com.evviren.hola.app.mvvm.game.crush

class CrushCalculations {

    var tileWidthHeight = 0
    var playAreaWidthHeight = 0
    var gameAreaExtrovertPadding = 0
    var tileIntrovertPadding = 0
    var gameAreaIntrovertPadding = 0
}
