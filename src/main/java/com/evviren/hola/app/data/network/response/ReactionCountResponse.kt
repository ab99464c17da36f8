/*
 * Network response carrying reaction counts, extending the shared base response.
 */
package com.evviren.hola.app.data.network.response

data class ReactionCountResponse(
    val data: ReactionCountData
): BaseResponse()
