/*
 * Combines one PreMatch with the caller and callee ids it involves.
 */
package com.evviren.hola.app.data.network.socket.response

data class PreMatchResponse(val preMatch: PreMatch,
                            val callerId: String,
                            val calleeId: String)
