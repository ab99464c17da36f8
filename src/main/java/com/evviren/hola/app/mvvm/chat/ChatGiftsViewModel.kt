/*
 * Turns chat repository streams into UI state for a gift-selection screen: the credits stream
 * fills an observable string, and the available-gifts stream becomes a LiveData list of per-gift
 * item view models. Both subscriptions start in the constructor and are added to the inherited
 * compositeDisposable. The remote user's photo and name are read once, at construction.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import io.reactivex.rxkotlin.addTo

class ChatGiftsViewModel(private val chatDependencyProvider: ChatDependencyProvider) :
    BaseViewModel() {

    val giftList = MutableLiveData<List<GiftSelectionItemViewModel>>()
    val totalCredits = ObservableField<String>()
    /**
     * The repository's LiveData is exposed as is, so observers see exactly what the repository
     * emits.
     */
    val insufficientCreditsNotification: LiveData<Boolean> =
        chatDependencyProvider.chatRepository.insufficientCreditsNotification

    /**
     * Falls back to an empty string if the remote user has no picture URL; the
     * name below behaves the same.
     */
    val photoUrl: String = chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl.orEmpty()
    val remoteUserName: String = chatDependencyProvider.remoteUser.remoteUserName.orEmpty()

    init {
        chatDependencyProvider.chatRepository
            .creditsPublishSubject
            .subscribe({ result ->
                totalCredits.set(result)
            }, {})
            .addTo(compositeDisposable)

        // Every emitted list is rebuilt into new item view models, each given the repository's
        // click handler so that taps go back to the repository. Because postValue is used,
        // emissions may come from any thread. The value is delivered on the main thread, and if
        // posts arrive quickly, observers may see only the latest.
        chatDependencyProvider.chatRepository.availableGiftsPublishSubject
            .map { giftInfoList ->
                giftInfoList.map { giftInfo ->
                    GiftSelectionItemViewModel(
                        giftInfo, chatDependencyProvider.resourceManager, chatDependencyProvider.chatRepository::onGiftSelectionItemClicked
                    )
                }
            }
            .subscribe({ result ->
                giftList.postValue(result)
            }, {})
            .addTo(compositeDisposable)
    }
}
