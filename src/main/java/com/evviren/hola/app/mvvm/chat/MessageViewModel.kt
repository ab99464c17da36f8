/*
 * Passes the chat repository's paid-receipt flag and receipt price to the UI, forwards
 * conversation loading and receipt purchases to it, and holds a user name for observers.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class MessageViewModel(private val dependencyProvider: ChatDependencyProvider) : BaseViewModel() {

    /**
     * Although lazy, the repository is resolved during construction, because the property
     * initializers below read it.
     */
    private val chatRepository by lazy { dependencyProvider.chatRepository }
    val isPaidReceiptLiveData: LiveData<Boolean> = chatRepository.isPaidReceiptLiveData
    val readReceiptCostLiveData: LiveData<Int> = chatRepository.readReceiptPriceLiveData
    val userNameLiveData = MutableLiveData<String>()

    fun getConversations(withId: String) {
        chatRepository.getConversations(withId)
    }

    fun setUserName(userName: String) {
        // postValue lets callers set the name from any thread; observers get it later on the main
        // thread.
        userNameLiveData.postValue(userName)
    }

    fun purchaseReceipt(id: String) {
        chatRepository.purchaseReceipt(id)
    }
}
