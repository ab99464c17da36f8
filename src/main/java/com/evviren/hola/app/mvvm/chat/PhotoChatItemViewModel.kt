/*
 * Backs a chat row that shows a private photo. Construction turns the photo's stored size into
 * observable container sizes, which the companion binding adapters apply to the layout and hand to
 * Glide as the load size. Tapping to view clears the blur flag locally and persists it through the
 * chat repository, and tapping the photo emits a slider navigation.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.data.PrivatePhoto
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.ui.UIHelper
import kotlin.jvm.JvmStatic

class PhotoChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) : ChatItemViewModel(message, chatDependencyProvider) {

    /**
     * Starts false when the message has no private photo; onClickedTapToView only ever sets it to
     * false.
     */
    val isBlurred = ObservableField(message.privatePhoto?.isBlurred ?: false)
    val privatePhoto = message.privatePhoto
    /**
     * These defaults are the maximum size in pixels. setDimensions replaces both with pixel values
     * only when the photo has a size.
     */
    val containerWidth = ObservableField(getPixels(MAXIMUM_DIMENSION_DP.toInt()))
    val containerHeight = ObservableField(getPixels(MAXIMUM_DIMENSION_DP.toInt()))

    companion object {

        const val MAXIMUM_DIMENSION_DP = 250.0

        @BindingAdapter(
                "privatePhoto",
                "calculated_height",
                "calculated_width"
        )
        @JvmStatic
        fun loadImage(view: ImageView, photo: PrivatePhoto?, calculatedHeight: Int, calculatedWidth: Int) {
            if (photo != null) {
                Glide.with(view.context)
                        .load(photo.displayUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(calculatedWidth, calculatedHeight)
                        .centerCrop()
                        .into(view)
            }
        }

        @JvmStatic
        @BindingAdapter("android:layout_height")
        fun setHeight(view: View, height: Int) {
            val layoutParams = view.layoutParams
            layoutParams.height = height
            // Reassigning the params object makes the view request a new layout, so the new size
            // takes effect.
            view.layoutParams = layoutParams
        }

        @JvmStatic
        @BindingAdapter("android:layout_width")
        fun setWidth(view: View, width: Int) {
            val layoutParams = view.layoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }


    }

    /**
     * Runs after the property initializers above, so both container sizes already hold the maximum
     * before setDimensions may replace them.
     */
    init {
        setDimensions()
    }

    fun onClickedTapToView() {
        isBlurred.set(false)
        message?.id?.let {
            chatDependencyProvider?.chatRepository?.setBlur(it)
        }
    }

    fun onClickedPhoto() {
        privatePhoto?.url?.let {
            if (it.isNotEmpty()) {
                // The url is known non-empty here; navigation is cast to its mutable type to emit,
                // and nothing is emitted if the provider returns null.
                chatDependencyProvider?.getPhotoSliderNavigation(MessageTypes.PRIVATE_PHOTO.value, privatePhoto!!.url)?.let {
                    (navigation as MutableLiveData).value = it
                }
            }
        }
    }

    // Small photos keep their size; larger ones are scaled so the longer side equals MAXIMUM_DIMENSION_DP.
    private fun setDimensions() {
        privatePhoto?.size?.let {
            val heightCm = it.height
            val widthCm = it.width
            if (heightCm < MAXIMUM_DIMENSION_DP && widthCm < MAXIMUM_DIMENSION_DP) {
                containerHeight.set(getPixels(heightCm))
                containerWidth.set(getPixels(widthCm))
            } else if (heightCm < widthCm) {
                // Example: 400 by 200 fails the small check and has height below width, so width
                // becomes 250 and height 200 * 250 / 400 = 125 before conversion. A side of
                // exactly 250 is not below the limit, so it is scaled and stays 250.
                containerWidth.set(getPixels(MAXIMUM_DIMENSION_DP.toInt()))
                containerHeight.set(getPixels((heightCm * MAXIMUM_DIMENSION_DP / widthCm.toDouble()).toInt()))
            } else {
                // Ties such as 300 by 300 land here and give 250 by 250.
                containerWidth.set(getPixels((widthCm * MAXIMUM_DIMENSION_DP / heightCm.toDouble()).toInt()))
                containerHeight.set(getPixels(MAXIMUM_DIMENSION_DP.toInt()))
            }
        }
    }

    fun getPixels(dimension: Int): Int {
        // Requires a non-null chatDependencyProvider; since the initializers and init call this,
        // constructing without one throws.
        return UIHelper.dpToPx(dimension, chatDependencyProvider!!.resourceManager.context)
    }

}
