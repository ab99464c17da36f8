package com.evviren.hola.app.data.network.socket.response

/**
 * id is the call whose harasser flag was cleared.
 */
data class HarasserApprovedResponse(
    val id: String
)
