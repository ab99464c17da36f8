/*
 * Callback contract notified after a coin purchase succeeds.
 */
package com.evviren.hola.app.handlers

interface CoinPurchaseHandler {
    fun onSuccessfullCoinPurchase()
}
