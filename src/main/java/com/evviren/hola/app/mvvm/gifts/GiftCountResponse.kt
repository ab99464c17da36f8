/*
 * Wraps one integer gift count in an immutable data class.
 */
package com.evviren.hola.app.mvvm.gifts

data class GiftCountResponse(
    val count: Int
)
