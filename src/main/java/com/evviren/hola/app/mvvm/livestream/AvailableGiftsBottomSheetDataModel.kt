/*
 * Serializable holder for the gift list shown by the bottom sheet.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.data.network.response.GiftInfo
import java.io.Serializable

data class AvailableGiftsBottomSheetDataModel(
    val gistList: List<GiftInfo>
) : Serializable
