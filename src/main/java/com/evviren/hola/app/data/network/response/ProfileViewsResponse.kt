/*
 * Pairs a required Status with a ProfileViewList; neither may be null.
 */
package com.evviren.hola.app.data.network.response

data class ProfileViewsResponse(
    val status: Status,
    val data: ProfileViewList
)
