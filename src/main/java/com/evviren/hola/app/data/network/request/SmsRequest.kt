/*
 * Splits a phone number into countryPrefix and nationalNumber and adds a retryCount, and none of
 * the three may be null.
 */
package com.evviren.hola.app.data.network.request

data class SmsRequest(
    val countryPrefix: String,
    val nationalNumber: String,
    val retryCount: Int
)
