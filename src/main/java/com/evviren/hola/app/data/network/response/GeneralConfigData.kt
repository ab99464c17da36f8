/*
 * Holds the general client configuration values and is carried as the payload of
 * GeneralConfigResponse.
 */
package com.evviren.hola.app.data.network.response

data class GeneralConfigData(
    // variables
    val cameraInitializationDelay: Int,
    val holaBotUserId: String,
    val giftRequestThreshold: Int,
    val googleAdUnderSettings: GoogleAdUnderSettings?,
    val clientNSFWDetectionDelayInMS: Long?,
    val clientNSFWDetectionConfidence: Float?,
    val allowLoginWithoutFacebookGender: Boolean?,
    val allowLoginWithoutFacebookAgeRange: Boolean?,
    val randomCallCreditCheckFrequency: Int?,
    val randomCallTimeToPassUntilCreditCheck: Long?,
    val prices: PricesData?,
    val contentManager: Boolean?,
    val contentTeamLead: Boolean?,
    val contentSettingURL: String?,
    val showPopularUsers: Boolean?

)
