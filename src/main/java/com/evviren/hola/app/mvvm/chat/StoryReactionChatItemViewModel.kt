/*
 * Backs a chat item for a reaction or reply to a story. Construction fixes which parts show: the
 * story preview, the reaction image for text-less reactions, or the reply text, with a header
 * chosen by direction. Reply text can toggle between the original and a translation. Missing
 * translations are requested from the repository and arrive through its shared translate subject.
 * Two binding adapters load the preview and reaction images.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.mvvm.profile.ReactionUtils
import com.evviren.hola.app.provider.model.data.Message
import io.reactivex.rxkotlin.plusAssign

class StoryReactionChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {

    val reactionType: String?
    val messageText: ObservableField<String>
    val reactionVisibilityObservableField: ObservableField<Boolean>
    val messageVisibilityObservableField: ObservableField<Boolean>
    val showingTranslatedText: ObservableField<Boolean>
    val headerText: ObservableField<String>
    val isTranslatable: ObservableField<Boolean>
    val storyVisibilityObservableField: ObservableField<Boolean>
    val storyExpiredObservableField: ObservableField<Boolean>
    val story: Story? = message.story

    /**
     * Toggles only when the conversation was translatable at construction. While showing the
     * original, it swaps in a cached translation, or asks the repository for one and leaves the
     * switch to the translate subscription in init. While showing the translation, it restores the
     * reaction's original text.
     */
    fun onTranslateClick() {
        val isTranslatable = isTranslatable.get()
        if (isTranslatable != null && isTranslatable) {
            if (showingTranslatedText.get() == false) {
                this.message?.translatedText?.let {
                    messageText.set(it)
                    showingTranslatedText.set(true)
                } ?: chatDependencyProvider!!.chatRepository.translateWithMessageId(
                    this@StoryReactionChatItemViewModel.message!!.id)
            } else {
                messageText.set(message?.storyReaction?.text)
                showingTranslatedText.set(false)
            }
        }
    }

    fun onClick() {
        if(story == null)
            return

        val navigation =
            chatDependencyProvider!!.getStoryPlayerNavigation(story.userId, story.id)
        if (navigation != null)
            (this.navigation as MutableLiveData).value = navigation
    }

    init {
        // The !! makes a story reaction mandatory: a message without one throws here.
        this.reactionType = message.storyReaction!!.type
        isTranslatable = ObservableField(chatDependencyProvider.chatRepository.isCurrentConversationTranslatable())
        // Hidden when the story is missing or deleted. Otherwise the receiver always sees it,
        // while the sender loses it once it is expired or hidden. For example, an incoming expired
        // story is still shown.
        storyVisibilityObservableField =
            if (message.story == null) ObservableField(false) else if (message.story!!.deleted) ObservableField(
                false
            ) else if (incoming!!) ObservableField(true) else if (message.story!!.expired
                || message.story!!.hidden) ObservableField(
                false
            ) else ObservableField(true)

        // Unlike visibility, this ignores direction and deletion: a deleted but expired story
        // still reports true.
        storyExpiredObservableField =
            if (message.story == null) ObservableField(false) else if (message.story!!.expired) ObservableField(
                true
            ) else ObservableField(false)

        // No text means a bare reaction: the reaction image shows instead of text, and the header
        // uses the reacts or reacted string by direction.
        if(message.storyReaction?.text == null){
            if (incoming!!) {
                    headerText =
                        ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_reacts_story))
                } else {
                    headerText =
                        ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_reacted_story))
                }
            this.messageText = ObservableField("")
            messageVisibilityObservableField = ObservableField(false)
            showingTranslatedText =  ObservableField(false)
            reactionVisibilityObservableField = ObservableField(true)
        } else {
            // Only incoming replies open on a cached translation; outgoing ones always start with
            // the original text.
            val (text, showingTranslated) = if (message.translatedText != null && incoming!!) {
                message.translatedText!! to true
            } else {
                message.storyReaction?.text to false
            }
            this.messageText = ObservableField(text)
            this.showingTranslatedText = ObservableField(showingTranslated)
            messageVisibilityObservableField = ObservableField(true)
            reactionVisibilityObservableField = ObservableField(false)

            if (incoming!!) {
                headerText =
                    ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_replies_story))
            } else {
                headerText =
                    ObservableField(chatDependencyProvider.resourceManager.getString(R.string.chat_user_replied_story))
            }

        }

        val compositeDisposable = this.compositeDisposable
        // The subject is shared, so responses are matched by message id. The translation is stored
        // on the message so later toggles reuse it without another request.
        val translateMessageResponseDisposable = chatDependencyProvider.chatRepository
            .translatePublishSubject.subscribe({ translateMessageResponse ->
                if (message.id == translateMessageResponse.data.message.id) {
                    message.translatedText = translateMessageResponse.data.message.translatedText
                    messageText.set(message.translatedText)
                    showingTranslatedText.set(true)
                }
            }, { /* translation errors are ignored */ })

        // Ties the subscription's lifetime to the inherited composite disposable.
        compositeDisposable += translateMessageResponseDisposable
    }

    companion object {
        /**
         * Binds a story's preview image with Glide, cached on disk and center-cropped; a null
         * story leaves the view untouched.
         */
        @BindingAdapter("userImage")
        @JvmStatic
        fun loadImage(view: ImageView, story: Story?) {
            if (story == null)
                return

            Glide.with(view.context)
                .load(story.previewURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(view)

        }

        /**
         * Maps the reaction type to a drawable via ReactionUtils; null leaves the view untouched.
         */
        @BindingAdapter("reactionImage")
        @JvmStatic
        fun loadReactionImage(view: ImageView, reactionType: String?) {
            if (reactionType == null)
                return

            view.setImageResource(ReactionUtils.getReactionImageSource(reactionType))
        }
    }
}
