/*
 * Wraps one non-null callGenderPreference string, which must always be supplied.
 */
package com.evviren.hola.app.data.network.request

data class UpdateUserSettingsRequest(
    val callGenderPreference: String
)
