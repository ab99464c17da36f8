/*
 * Holds a text chat row's displayed text and switches it between the original and the translated
 * form. The constructor picks the starting text: an incoming message that already has a
 * translation starts translated, and any other message shows its original text. It also subscribes
 * to the repository's translation stream, so a response for this message's id stores the
 * translation on the message and switches the display. onTranslateClick either flips between the
 * two cached forms or asks the repository to translate, and the stream subscription then applies
 * the result.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.evviren.hola.app.data.network.response.TranslateMessageResponse
import com.evviren.hola.app.provider.model.data.Message
import io.reactivex.rxkotlin.plusAssign
import kotlin.jvm.JvmStatic

open class TextChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) : ChatItemViewModel(message, chatDependencyProvider) {

    val messageText: ObservableField<String>
    val isTranslatable: ObservableField<Boolean>
    val showingTranslatedText: ObservableField<Boolean>

    init {
        isTranslatable = ObservableField(chatDependencyProvider.chatRepository.isCurrentConversationTranslatable())
        // Only incoming messages start translated; an outgoing message shows its own text even
        // when a translation is stored.
        if (message.translatedText != null && incoming!!) {
            messageText = ObservableField(message.translatedText!!)
            showingTranslatedText = ObservableField(true)
        } else {
            messageText = ObservableField(message.text)
            showingTranslatedText = ObservableField(false)
        }
        // The subscription goes into compositeDisposable so it is released with the row, responses
        // for other messages are skipped by the id check, and stream errors are ignored.
        compositeDisposable += chatDependencyProvider.chatRepository.translatePublishSubject.subscribe({ response: TranslateMessageResponse ->
            if (message.id == response.data.message.id) {
                message.translatedText = response.data.message.translatedText
                messageText.set(message.translatedText)
                showingTranslatedText.set(true)
            }
        }, {})
    }

    fun onTranslateClick() {
        // isTranslatable is read once at construction, so clicks do nothing in a conversation that
        // was not translatable then.
        if (isTranslatable.get() == true) {
            if (showingTranslatedText.get() == false) {
                if (message?.translatedText != null) {
                    messageText.set(message!!.translatedText)
                    showingTranslatedText.set(true)
                } else {
                    // The display does not change here; the translated text arrives later through
                    // the subscription set up in init.
                    chatDependencyProvider!!.chatRepository.translateWithMessageId(message!!.id)
                }
            } else {
                messageText.set(message?.text)
                showingTranslatedText.set(false)
            }
        }
    }

    companion object {
        /**
         * Applied for the "dependencyProvider" layout attribute; a null provider leaves the view
         * as it is.
         */
        @BindingAdapter("dependencyProvider")
        @JvmStatic
        fun linkifyText(view: TextView, chatDependencyProvider: ChatDependencyProvider?) {
            if (chatDependencyProvider != null) {
                chatDependencyProvider.linkifyText(view)
            }
        }
    }
}
