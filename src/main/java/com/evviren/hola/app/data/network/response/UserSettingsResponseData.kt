/*
 * Settings payload with non-null preference, photo flag, app settings and config.
 */
package com.evviren.hola.app.data.network.response

data class UserSettingsResponseData(
    val callGenderPreference: String,
    val uploadedPhoto: Boolean,
    val appSettings: AppSettings,
    val config: Config
)
