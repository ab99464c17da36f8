/*
 * Plain data for a winner: user id, photo URL and game type.
 */
package com.evviren.hola.app.mvvm.discover.model

data class Winner(var userId: String, var photoUrl: String, var gameType: String)
