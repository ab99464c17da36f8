/*
 * Selects the store layout: one-time purchases alone, or with subscriptions.
 */
package com.evviren.hola.app.data.network.response

enum class StoreScreenType {
    oneTimeOnly,
    oneTimeAndWeeklySubscription,
    oneTimeAndAllSubscriptions
}
