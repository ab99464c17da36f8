/*
 * Glide listener for photo stories that hides the story player's loading indicator when the image
 * request ends, on both success and failure. Neither callback consumes the event, so Glide still
 * updates the target as usual.
 */
package com.evviren.hola.app.mvvm.story

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

private class PhotoStoryLoadListener(private val fragment: StoryPlayerFragment) :
    RequestListener<Drawable> {
    /**
     * Returning false leaves Glide to run its normal failure handling on the target, such as an
     * error drawable.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.spfLoadingIndicator.visibility = View.GONE
        return false
    }

    /**
     * Returning false lets Glide put the loaded drawable on the target itself.
     */
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.spfLoadingIndicator.visibility = View.GONE
        return false
    }
}
