/*
 * Has no fields, so its type alone carries meaning to receivers.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

class ReturnBackEvent
