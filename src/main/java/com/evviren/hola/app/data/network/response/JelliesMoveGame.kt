/*
 * Carries a game snapshot plus whether the board was shuffled, with board and jellies as integer
 * arrays.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * Generated equals compares the IntArray fields by reference, not content.
 */
data class JelliesMoveGame (
    val expiresAt : Date,
    val isShuffled : Boolean,
    val board : IntArray,
    val jellies : IntArray,
    val userId : String,
    val withId : String,
    val seed : Int,
    val turn : String,
    val mode : String,
    val state : String,
    val createdAt : Date,
    val updatedAt : Date,
    val id : String
)
