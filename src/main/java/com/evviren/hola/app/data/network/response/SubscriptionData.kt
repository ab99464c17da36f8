/*
 * Holds the list of Subscription entries carried in SubscriptionResponse's data field.
 */
package com.evviren.hola.app.data.network.response

data class SubscriptionData(val subscriptions: List<Subscription>)
