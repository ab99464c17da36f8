/*
 * Parcelable game record; only ongoingGame is mutable and nullable, the rest fixed at
 * construction.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameInfo(
    val key: String,
    val platform: String,
    val minVersion: String,
    val index: String,
    val id: String,
    var ongoingGame: OngoingGameData?
): Parcelable
