/*
 * Backs one requestable gift row: the name and icon are looked up by gift type through
 * ResourceManager, and the credits are copied from GiftInfo. A click passes the gift type to the
 * callback supplied by the owner.
 */
package com.evviren.hola.app.mvvm.gift

import androidx.databinding.ObservableField
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GiftRequestSelectionItemViewModel(
    private val giftInfo: GiftInfo,
    val resourceManager: ResourceManager,
    val onGiftSelectionItemClicked: (String) -> Unit,
) : BaseViewModel() {

    val giftName: ObservableField<String> =
        ObservableField(resourceManager.getGiftNameString(giftInfo.type))
    val giftCredit: ObservableField<String?> = ObservableField(giftInfo.credits)
    val giftIconResource: ObservableField<Int> =
        ObservableField(resourceManager.getGiftIconResource(giftInfo.type))

    fun onGiftClick() {
        onGiftSelectionItemClicked.invoke(giftInfo.type)
    }

}
