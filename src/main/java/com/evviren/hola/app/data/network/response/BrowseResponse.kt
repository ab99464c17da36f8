/*
 * Wraps BrowseData in a BaseResponse subtype; unlike its sibling responses, data is non-null.
 */
package com.evviren.hola.app.data.network.response

data class BrowseResponse(
    val data: BrowseData
) : BaseResponse()
