/*
 * Holds the gift info screen state. It starts one gift items fetch when constructed, exposes the
 * list and a close flag as LiveData, and exposes a tab flag as an observable field.
 */
package com.evviren.hola.app.mvvm.gifts.about

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GiftAboutViewModel (private val giftAboutDependencyProvider: GiftAboutDependencyProvider)
    : BaseViewModel(){

    val giftValuesVisible: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts as false. onClickClose sets it to true, which the activity handles by finishing.
     */
    val closeScreenLiveData = MutableLiveData<Boolean>(false)
    val giftItemsLiveData = MutableLiveData<List<GiftItem>>()

    init {
        // The fetch runs once for each ViewModel instance, so a provider that reuses the instance
        // does not fetch again.
        retrieveGiftableItems()
    }

    private fun retrieveGiftableItems() {
        giftAboutDependencyProvider.giftAboutRepository.getGiftItems(giftItemsLiveData)
    }

    fun onClickTabItem(giftValues: Boolean) {
        giftValuesVisible.set(giftValues)
    }

    fun onClickClose() {
        closeScreenLiveData.postValue(true)
    }
}
