/*
 * Chat list item for a GIF message, plus binding adapters that load the GIF and set its aspect
 * ratio on the media view.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.BindingAdapter

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.views.GPHMediaView
import com.giphy.sdk.ui.views.GifView
import com.evviren.hola.app.provider.model.data.Message

import kotlin.jvm.JvmStatic

class GifChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {
    /**
     * Both are null when the message carries no GIF.
     */
    val url = message.gif?.url
    val aspectRatio = message.gif?.aspectRatio


    companion object{
        @BindingAdapter("gifUrl")
        @JvmStatic
        fun gifUrl(view: GPHMediaView, url: String?) {
            // A null URL leaves the view unchanged.
            if(url != null) {
                // The cast requires the bound view to be a GifView; the URL is passed as a media
                // id.
                val gifView = view as GifView
                gifView.setMediaWithId(id = url, RenditionType.fixedWidth)
            }
        }

        @BindingAdapter("gifAspectRatio")
        @JvmStatic
        fun gifAspectRatio(view: GPHMediaView, aspectRatio: Float?) {
            // A null ratio keeps the view's current ratio.
            aspectRatio?.let {
                view.aspectRatio =aspectRatio
            }
        }
    }
}
