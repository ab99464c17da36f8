/*
 * Carries a UserStoriesViewModel as data, extending BaseResponse like the other responses here.
 */
package com.evviren.hola.app.data.network.response

data class GetUserStoriesResponse(val data: UserStoriesViewModel) : BaseResponse()
