/*
 * Immutable data class holding one flag, isAdmobCredits, with value-based equality and copy.
 */
package com.evviren.hola.app.data.network.request

data class AdWatchFreeCreditRequest(
    val isAdmobCredits: Boolean
)
