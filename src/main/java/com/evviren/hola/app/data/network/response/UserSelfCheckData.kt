/*
 * Self-check flags; only showTermsAndConditionsPopup is non-nullable, the rest may be null.
 */
package com.evviren.hola.app.data.network.response

data class UserSelfCheckData(
    val smsVerificationStatus: String?,
    val askForReview: Boolean?,
    val showTermsAndConditionsPopup: Boolean,
    val available: Boolean?
)
