/*
 * Holds Int prices: the first five are declared non-null, and the remaining five are nullable.
 */
package com.evviren.hola.app.data.network.response

data class PricesData(
    val reveal: Int,
    val spotlight: Int,
    val photoBoost: Int,
    val storyBoost: Int,
    val readReceipt: Int,
    
    val acceptMatch: Int?,
    val continueCall: Int?,
    
    val privateCall: Int?,
    val startPrivateCall: Int?,
    val continuePrivateCall: Int?
)
