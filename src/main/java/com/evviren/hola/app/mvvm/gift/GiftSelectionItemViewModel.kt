/*
 * Backs one gift row: the name and icon are looked up by type through ResourceManager, the credits
 * are copied from GiftInfo, and a click reports the type to the owner's callback. giftInfo is
 * public because GiftListAdapter sorts rows by its index.
 */
package com.evviren.hola.app.mvvm.gift

import androidx.databinding.ObservableField
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GiftSelectionItemViewModel(
    val giftInfo: GiftInfo,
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

    fun getGiftType() = giftInfo.type

}
