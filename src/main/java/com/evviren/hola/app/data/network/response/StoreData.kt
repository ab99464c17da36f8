/*
 * Holds Subscriptions and Products lists plus availableSubscription, the only field allowed null.
 */
package com.evviren.hola.app.data.network.response

data class StoreData(
    val subscriptions: ArrayList<Subscriptions>,
    val products: ArrayList<Products>,
    val availableSubscription: Subscriptions?
)
