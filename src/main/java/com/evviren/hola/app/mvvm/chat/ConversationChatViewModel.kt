package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.mvvm.core.BaseViewModel

open class ConversationChatViewModel(var chatRepository: ChatRepository) :
    BaseViewModel() {


    val remoteUserId = MutableLiveData<String>()

    fun getReadReceiptActive(withId: String) {
        chatRepository.getReadReceiptActive(withId)
    }

    fun setRemoteUserId(id:String) {
        // Set at once (onCreate runs on the main thread): the self user's answer, which may come
        // before a posted value, reads it to ask for the remote user.
        remoteUserId.value = id
    }

    fun getRemoteUserId() = remoteUserId.value

    fun getSelfUserId() {
        // Adding the disposable lets it be cleared together with the view model.
        compositeDisposable.add(chatRepository.getSelfUser())
    }

    fun setWithId(withId: String) {
        chatRepository.setWithId(withId)
    }

    fun getRemoteUser(withId: String) {
        chatRepository.getRemoteUser(withId)
    }

    fun getFollowInfo(withId: String) {
        chatRepository.getFollowInfo(withId)
    }

    /**
     * With no reason given, the report uses NO_REASON.
     */
    fun report(withId:String, reason:String = ReportReasonType.NO_REASON.allowedValue){
        chatRepository.reportUser(withId, reason)
    }

    fun getReportUserLiveData(): LiveData<Boolean> {
        return chatRepository.reportUserLiveData
    }

}
