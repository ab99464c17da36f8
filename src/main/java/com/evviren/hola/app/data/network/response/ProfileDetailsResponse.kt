/*
 * Pairs the profile details with a status object as one response body.
 */
package com.evviren.hola.app.data.network.response

data class ProfileDetailsResponse(
        val status: Status,
        val data: ProfileDetailsData
)
