/*
 * Wraps a LocalLoginData in the data field of a BaseResponse subclass.
 */
package com.evviren.hola.app.data.network.response

data class LocalLoginResponse(val data: LocalLoginData) : BaseResponse()
