/*
 * Holds server URLs plus a username and password; @Parcelize generates its Parcelable code.
 */
package com.evviren.hola.app.data.network.socket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Turn(val urls: List<String>, val username: String, val password: String): Parcelable
