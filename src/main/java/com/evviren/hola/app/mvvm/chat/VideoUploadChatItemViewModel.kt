/*
 * Models the row of a video being uploaded: a local thumbnail bitmap, its size and the upload
 * progress. Init starts the container at 250 on each side, then setDimensions always replaces it,
 * since the size cannot be null, using the same scaling as the video row. updateProgress pushes a
 * progress value to the bound view. The binding adapters scale the bitmap to the computed size and
 * write that size into layout params.
 */
package com.evviren.hola.app.mvvm.chat

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.evviren.hola.app.provider.model.data.Size
import com.evviren.hola.app.ui.UIHelper
import java.util.Date
import kotlin.jvm.JvmStatic

class VideoUploadChatItemViewModel(createdAt: Date, var thumbnail: Bitmap, var size: Size, chatDependencyProvider: ChatDependencyProvider) : ChatItemViewModel(createdAt, chatDependencyProvider) {

    val containerWidth: ObservableField<Int>
    val containerHeight: ObservableField<Int>
    val progress: ObservableField<Int>

    init {
        containerWidth = ObservableField(MAXIMUM_DIMENSION_DP.toInt())
        containerHeight = ObservableField(MAXIMUM_DIMENSION_DP.toInt())
        progress = ObservableField(0)
        setDimensions()
    }

    /**
     * The value is stored as given, with no clamping to a range.
     */
    fun updateProgress(_progress: Int) {
        progress.set(_progress)
    }

    private fun setDimensions() {
        val height = size.height
        val width = size.width

        // Example: height 300 and width 200 reach the last branch, giving width 200 * 250 / 300 =
        // 166.67, cut to 166 dp, and height 250 dp, both then turned into pixels.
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

    fun getPixels(value: Int): Int {
        return UIHelper.dpToPx(value, chatDependencyProvider!!.resourceManager.context)
    }

    companion object {
        const val MAXIMUM_DIMENSION_DP = 250.0

        @BindingAdapter(value = ["thumbnail", "calculated_height", "calculated_width"])
        @JvmStatic
        fun loadImage(view: ImageView, thumbnail: Bitmap, calculatedHeight: Int, calculatedWidth: Int) {
            // A new scaled bitmap is made on each binding, without filtering; createScaledBitmap
            // rejects a width or height of zero or less.
            view.setImageBitmap(Bitmap.createScaledBitmap(thumbnail, calculatedWidth, calculatedHeight, false))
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
