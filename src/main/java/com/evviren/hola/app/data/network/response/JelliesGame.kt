/*
 * Carries one game's board, jellies, players, seed, turn, mode, state and timestamps; winner may
 * be null.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class JelliesGame (
	val board : IntArray,
	val jellies : IntArray,
	val userId : String,
	val withId : String,
	val seed : Int,
	val turn : String,
	val mode : String,
	val state : String,
	val winner : String?,
	val createdAt : Date,
	val updatedAt : Date,
	val id : String,
	val expiresAt : Date
){
}
