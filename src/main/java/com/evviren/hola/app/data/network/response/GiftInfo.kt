/*
 * Describes one gift kind, with credits, diamonds and id kept as strings and index as an Int.
 */
package com.evviren.hola.app.data.network.response

data class GiftInfo(val type: String,val credits: String,val diamonds: String,val id: String,
                    val index: Int)
