/*
 * Socket payload carrying a your-turn count that is declared nullable.
 */
package com.evviren.hola.app.data.network.socket.response

data class YourTurnCountResponse(val count: Int?)
