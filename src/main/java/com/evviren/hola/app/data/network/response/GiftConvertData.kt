/*
 * Holds a single diamonds count as an Int, with no other fields.
 */
package com.evviren.hola.app.data.network.response

data class GiftConvertData(val diamonds: Int)
