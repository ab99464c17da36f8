/*
 * Groups gift counts, a diamond total, its threshold and Double unit price, and a cash-out URL.
 */
package com.evviren.hola.app.data.network.response

data class GiftCountData(val diamondsThreshold: Int,val totalGiftCount: Int,val convertedGiftCount: Int,
                         val diamondsUnitPrice: Double, val diamonds: Int,val cashOutURL:String)
