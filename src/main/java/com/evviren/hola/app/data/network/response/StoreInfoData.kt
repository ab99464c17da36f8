/*
 * Store-info payload: free-credit amounts, eligibility flags, purchase history and which store
 * layout to show.
 */
package com.evviren.hola.app.data.network.response

data class StoreInfoData(
    val weeklyFreeCredits: Int,
    val canGetFreeCredits: Boolean,
    val claimableFreeCredits: Int,
    val storeScreenType: StoreScreenType,
    val dailyFreeCredits: Int,
    val purchasedOnce: Boolean,
    val watchAdsToGetFreeCredits: Boolean
)
