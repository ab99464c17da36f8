/*
 * Pairs gameId with withId; @Parcelize generates the Parcelable code for Bundles and Intents.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OngoingGameData(
    val gameId: String,
    val withId: String
) : Parcelable
