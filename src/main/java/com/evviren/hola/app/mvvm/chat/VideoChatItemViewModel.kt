/*
 * Models a video message row: its blur state, the video, and a container size derived from the
 * video's dimensions. Init takes the blur flag from the message's private photo and starts the
 * container at 250 on each side, then setDimensions replaces both values in pixels when the video
 * has a size. Tapping to view clears the blur and tells the repository, and tapping the photo
 * posts a navigation to the photo slider. The companion's binding adapters load the thumbnail with
 * Glide at the computed size and write the computed width and height into layout params.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.data.Video
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.ui.UIHelper
import kotlin.jvm.JvmStatic

class VideoChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) : ChatItemViewModel(message, chatDependencyProvider) {

    val isBlurred: ObservableField<Boolean>
    val video: Video?
    val containerWidth: ObservableField<Int>
    val containerHeight: ObservableField<Int>

    init {
        isBlurred = ObservableField(message.privatePhoto?.isBlurred ?: false)
        video = message.video
        // These 250 defaults are not converted to pixels; they remain only when the video or its
        // size is null, because setDimensions then returns early.
        containerWidth = ObservableField(MAXIMUM_DIMENSION_DP.toInt())
        containerHeight = ObservableField(MAXIMUM_DIMENSION_DP.toInt())
        setDimensions()
    }

    fun onClickedTapToView() {
        isBlurred.set(false)
        val id = message?.id

        if (id != null) {
            chatDependencyProvider?.chatRepository?.setBlur(id)
        }
    }

    fun onClickedPhoto() {
        // The comparison is true when the video or thumbnail URL is null as well as when the URL
        // is empty, so all of these return early.
        if (video?.thumbnailURL?.isEmpty() != false) return
        // The slider opens the video URL rather than the thumbnail, and navigation is posted only
        // when the provider returns one.
        chatDependencyProvider?.getPhotoSliderNavigation(MessageTypes.VIDEO.value, video!!.videoURL!!)?.let {
            (navigation as MutableLiveData<SiblingFragmentNavigation>).value = it
        }
    }

    private fun setDimensions() {
        val size = video?.size ?: return
        val height = size.height
        val width = size.width

        // Both sides under 250 dp keep their size; otherwise the longer side becomes 250 and the
        // other scales with it, e.g. width 1000 and height 500 give 250 by 500 * 250 / 1000 = 125,
        // and equal sides of 250 or more fall to the last branch and both become 250.
        if (height < MAXIMUM_DIMENSION_DP && width < MAXIMUM_DIMENSION_DP) {
            containerHeight.set(getPixels(height))
            containerWidth.set(getPixels(width))
        } else if (height < width) {
            containerWidth.set(getPixels(MAXIMUM_DIMENSION_DP.toInt()))
            containerHeight.set(getPixels((height * MAXIMUM_DIMENSION_DP / width).toInt()))
        } else {
            containerWidth.set(getPixels((width * MAXIMUM_DIMENSION_DP / height).toInt()))
            containerHeight.set(getPixels(MAXIMUM_DIMENSION_DP.toInt()))
        }

    }

    /**
     * Converts dp to pixels with the resource manager's context, so it needs the dependency
     * provider to be set.
     */
    fun getPixels(value: Int): Int {
        return UIHelper.dpToPx(value, chatDependencyProvider!!.resourceManager.context)
    }

    companion object {
        const val MAXIMUM_DIMENSION_DP = 250.0

        /**
         * Glide's override takes width then height; nothing is loaded when the video is null.
         */
        @BindingAdapter(value = ["video", "calculated_height", "calculated_width"])
        @JvmStatic
        fun loadImage(view: ImageView, video: Video?, calculatedHeight: Int, calculatedWidth: Int) {
            video?.let {
                Glide.with(view.context)
                        .load(it.thumbnailURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(calculatedWidth, calculatedHeight)
                        .centerCrop()
                        .into(view)
            }
        }

        /**
         * Assigning layoutParams back makes the view request a new layout, so the changed height
         * takes effect.
         */
        @BindingAdapter(value = ["android:layout_height"])
        @JvmStatic
        fun setHeight(view: View, height: Int) {
            val layoutParams = view.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }

        @BindingAdapter(value = ["android:layout_width"])
        @JvmStatic
        fun setWidth(view: View, width: Int) {
            val layoutParams = view.layoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }
}
