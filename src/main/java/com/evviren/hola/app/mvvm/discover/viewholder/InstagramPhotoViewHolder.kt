/*
 * Shows one Instagram photo with rounded corners and, on tap, asks the repository to display that
 * photo for the userId given to the constructor.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Photo

class InstagramPhotoViewHolder(private val discoverDependencyProvider: DiscoverDependencyProvider,
    private val userId: String?, itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(photo: Photo) {
            itemView.findViewById<ImageView>(R.id.instagram_photo).apply {
                // displayUrl is used when it is non-null; otherwise the load falls back to url.
                Glide.with(itemView.context).load(photo.displayUrl ?: photo.url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(itemView.resources.getDimension(
                        R.dimen.dimen_8_dp).toInt())))
                    .into(this)
                setOnClickListener {
                    // With a null userId the tap does nothing. Otherwise displayPhoto receives
                    // null, the userId and the photo id.
                    userId?.let { userId ->
                        discoverDependencyProvider.discoverRepository.displayPhoto(
                            null, userId, photo.id)
                    }
                }
            }
    }
}
