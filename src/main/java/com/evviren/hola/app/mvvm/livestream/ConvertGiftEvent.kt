/*
 * Immutable event value holding a diamond count, compared by value.
 */
package com.evviren.hola.app.mvvm.livestream

data class ConvertGiftEvent(val diamonds: Int)
