/*
 * Pairs a pre-match id with the Date at which it expires.
 */
package com.evviren.hola.app.data.network.socket.response

import java.util.Date

data class PreMatch(val expirationDate: Date,
                    val id: String)
