/*
 * Holds one conversation entry as an immutable value; data-class equality compares all ten
 * properties, not just id.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.DataCall
import com.evviren.hola.app.provider.model.data.DataGame
import com.evviren.hola.app.provider.model.data.PhotoReaction
import java.util.Date

/**
 * Only photoReaction and call may be null; with and game are required.
 */
data class Conversation(val date: Date,
                        val type : String,
                        val userId: String,
                        val message: String,
                        val id: String,
                        val read : Boolean,
                        val with : With,
                        val game : DataGame,
                        val photoReaction : PhotoReaction?,
                        val call : DataCall?)
