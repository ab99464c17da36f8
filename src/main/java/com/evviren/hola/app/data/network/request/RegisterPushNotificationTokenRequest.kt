/*
 * Pairs a token string with a flag saying whether push notifications are allowed.
 */
package com.evviren.hola.app.data.network.request

data class RegisterPushNotificationTokenRequest(val token: String, val isPushNotificationsAllowed: Boolean)
