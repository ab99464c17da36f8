/*
 * Wraps a ListingCount in the data field of a BaseResponse subclass.
 */
package com.evviren.hola.app.data.network.response

data class ListingCountResponse(val data: ListingCount) : BaseResponse()
