/*
 * Holds the contact-permission state for the bottom sheet. It exposes read-only LiveData, while
 * the repository writes into the mutable copy, and each request fetches a fresh repository from
 * the provider.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class PendingTransferBottomSheetViewModel(private val pendingTransferBottomSheetDependencyProvider: PendingTransferBottomSheetDependencyProvider): BaseViewModel() {

    private val canContactLiveData = MutableLiveData<Boolean>()
    val canContact: LiveData<Boolean> = canContactLiveData

    fun getCanContact() {
        with(pendingTransferBottomSheetDependencyProvider.pendingTransferBottomSheetRepository) {
            getCanContact(canContactLiveData)
        }
    }

}
