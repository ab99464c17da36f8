/*
 * Holds one non-null Int, diamonds, as the payload of ConvertGiftResponse.
 */
package com.evviren.hola.app.data.network.response

data class ConvertGiftResponseData(val diamonds : Int)
