/*
 * Records which User won, the game type as text, and when.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class LatestWinner(
    val user: User,
    val gameType:String,
    val date: Date
)
