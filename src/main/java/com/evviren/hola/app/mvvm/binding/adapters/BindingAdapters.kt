package com.evviren.hola.app.mvvm.binding.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The app's binding adapters. The binding classes call them as static methods.
 */
object BindingAdapters {

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A resource id of 0 (a null value in the model) clears the image.
     */
    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResource(view: ImageView, @DrawableRes resource: Int) {
        view.setImageResource(resource)
    }

    /**
     * Loads the photo at [url] into the view; a null or empty url clears it.
     */
    @JvmStatic
    @BindingAdapter("profileImageUrl")
    fun setProfileImageUrl(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
            return
        }
        Glide.with(view)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(view)
    }

    /**
     * Shows the running timer text. Before the timer has a value (null or empty) the view keeps
     * the text the screen gave it.
     */
    @JvmStatic
    @BindingAdapter("textWithTimer")
    fun setTextWithTimer(view: TextView, timer: String?) {
        if (!timer.isNullOrEmpty()) {
            view.text = timer
        }
    }
}
