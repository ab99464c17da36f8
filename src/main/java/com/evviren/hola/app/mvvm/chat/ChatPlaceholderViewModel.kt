/*
 * Turns the repository's stream of available gifts into lists of GiftSelectionItemViewModel and
 * posts them to giftList for the chat placeholder screen. The repository and resource manager come
 * from the ChatDependencyProvider passed in.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel

class ChatPlaceholderViewModel(
    private val chatDependencyProvider: ChatDependencyProvider
) : BaseViewModel() {

    private val chatRepository = chatDependencyProvider.chatRepository

    val giftList = MutableLiveData<List<GiftSelectionItemViewModel>>()

    /**
     * Starts the repository request, then subscribes to availableGiftsPublishSubject. Each emitted
     * GiftInfo list maps one-to-one to item view models whose click goes to the repository's
     * onGiftSelectionItemClicked. Errors are ignored.
     */
    fun getAvailableGifts(withId: String) {
        chatRepository.getAvailableGifts(withId)
        compositeDisposable.add(
            chatRepository.availableGiftsPublishSubject.map { giftInfoList: List<GiftInfo> ->
                giftInfoList.map { giftInfo ->
                    GiftSelectionItemViewModel(
                        giftInfo,
                        chatDependencyProvider.resourceManager,
                        chatDependencyProvider.chatRepository::onGiftSelectionItemClicked
                    )
                }
            }.subscribe(
                {
                    // postValue accepts values from any thread, and LiveData delivers them to
                    // observers on the main thread.
                    giftList.postValue(it)
                },
                {
                    // nop
                }
            )
        )
    }

}
