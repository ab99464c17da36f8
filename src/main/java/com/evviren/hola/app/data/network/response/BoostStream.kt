/*
 * Describes a boosted stream: its owner, start time, language, gender, country code,
 * content-manager flag, boost expiry time and id.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class BoostStream(
    val userId:String,
    val startedAt:Date,
    val language:String,
    val gender:String,
    val isContentManager:Boolean,
    val countryCode:String,
    val boostExpiresAt:Date,
    val id:String)
