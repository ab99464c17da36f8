/*
 * Backs a chat row for a reaction to a photo. It exposes the photo and reaction type for binding,
 * its adapters map the type to an icon and load the photo with Glide, and a tap opens the photo
 * reaction for the message's withId and photo id.
 */
package com.evviren.hola.app.mvvm.chat

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.mvvm.profile.ReactionUtils
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.data.Photo
import kotlin.jvm.JvmStatic

class PhotoReactionChatItemViewModel(
        message: Message, chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {

    val photo: Photo? = message.photo
    /**
     * The double bang makes construction throw when the message carries no photo reaction.
     */
    val reactionType: String = message.photoReaction!!.type

    companion object {
        val reactionChatItemDesiredWidth = 150

        @BindingAdapter("reactionImage")
        @JvmStatic
        fun loadReactionImage(view: ImageView, reactionType: String?) {
            if (reactionType != null) {
                // ReactionUtils maps the type string to a drawable resource id; a null type sets
                // nothing.
                view.setImageResource(ReactionUtils.getReactionImageSource(reactionType))
            }
        }

        @BindingAdapter("userImage")
        @JvmStatic
        fun loadImage(view: ImageView, photo: Photo?) {
            if (photo != null) {
                val heightCm = photo.size.height
                val widthCm = photo.size.width
                Glide.with(view.context)
                        .load(photo.displayUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(view)
            }
        }
    }


    fun onClick() {
        if (message?.withId != null && message?.photoReaction?.photoId != null) {
            // message is re-read through safe calls, so requireNotNull turns the values checked
            // above into non-null arguments.
            chatDependencyProvider?.navigateToPhotoReaction(requireNotNull(message?.withId), requireNotNull(message?.photoReaction?.photoId))
        }

        chatDependencyProvider?.resourceManager?.context?.let {
        }
    }


}
