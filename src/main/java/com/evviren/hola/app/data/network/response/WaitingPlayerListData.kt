/*
 * Wraps a list of WaitingPlayer entries; the users list can be reassigned.
 */
package com.evviren.hola.app.data.network.response

data class WaitingPlayerListData(
    var users: List<WaitingPlayer>
)
