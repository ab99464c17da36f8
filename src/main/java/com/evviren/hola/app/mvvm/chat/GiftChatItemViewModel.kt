/*
 * Builds the display state for a gift chat message: icon, button label, button color and whether
 * the diamond count shows, all derived from the gift's state and expired flag when the item is
 * created. It then listens to the repository's convert-gift subject. When the emitted id matches
 * this gift, it switches those bindings to the converted look. A click asks the repository to
 * convert the gift only while the gift is neither converted nor expired and the message is not
 * marked as sent.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message
import timber.log.Timber

class GiftChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) :
    ChatItemViewModel(message, chatDependencyProvider) {
    var giftImage = ObservableField<Int>(
        chatDependencyProvider.resourceManager.getGiftIconResource(message.gift!!.type)
    )
    var buttonText: ObservableField<String>
    /**
     * This is a var because the subscription sets it to true after a matching conversion, which
     * then blocks later convert requests from onGiftMessageItemClick.
     */
    private var converted = message.gift!!.state == "converted"
    private val expired = message.gift!!.expired!!
    var buttonColor: ObservableField<Int>
    var diamondsVisible: ObservableField<Boolean>

    init {
        buttonColor =
                ObservableField(
                    if (converted || expired)
                        R.color.white
                    else
                        R.color.cyan
                )
        // Converted is checked before expired, so a gift that is both shows the converted label.
        buttonText = ObservableField(
            when {
                converted -> {
                    chatDependencyProvider.resourceManager.getString(
                        R.string.gift_converted
                    )
                }
                expired -> {
                    chatDependencyProvider.resourceManager.getString(
                        R.string.gift_expired
                    )
                }
                else -> {
                    chatDependencyProvider.resourceManager.getString(
                        R.string.gift_convert,
                        message.gift!!.diamonds
                    )
                }
            }
        )
        // Diamonds show only when the button also shows the cyan convert label.
        diamondsVisible = ObservableField(!converted && !expired)
        compositeDisposable.add(
            chatDependencyProvider.chatRepository.convertGiftPublishSubject
                .subscribe({
                    // Emissions for other gifts are ignored, so every gift item can share one
                    // subject.
                    if (it == message.gift!!.id) {
                        buttonText.set(
                            chatDependencyProvider.resourceManager.getString(
                                R.string.gift_converted
                            )
                        )
                        buttonColor.set(R.color.white)
                        diamondsVisible.set(false)
                        converted = true
                    }
                }, {
                    Timber.e("gift converted, error: $it")
                })
        )
    }

    fun onGiftMessageItemClick() {
        // When withId equals the remote user's id, isSentMessage is true and the click does
        // nothing.
        val isSentMessage = message?.withId == chatDependencyProvider?.remoteUser?.remoteUserId
        if (!converted && !expired && !isSentMessage &&
            message != null && message!!.gift != null && chatDependencyProvider != null
        ) {
            chatDependencyProvider?.chatRepository?.convertGift(
                message!!.gift!!.id,
                message!!.gift!!.diamonds
            )
        }
    }
}
