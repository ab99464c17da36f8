/*
 * Binds one avatar cell. A blank url shows an add-photo icon; otherwise Glide loads the url with a
 * circle crop and a placeholder. The delete button appears only for an uploaded avatar with a
 * non-blank url. A border drawable marks the focused cell: it is added on focus gain for non-blank
 * avatars, removed on focus loss, and set during bind for avatars flagged for initial focus.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.setBackgroundDrawableRes
import com.evviren.hola.app.provider.model.data.Avatar

class AvatarViewHolder(
    inflater: LayoutInflater, parent: ViewGroup
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.avatar_list_item, parent, false)) {
    private var imageView: AppCompatImageView =
        itemView.findViewById<View>(R.id.circle_image) as AppCompatImageView
    var border: FrameLayout = itemView.findViewById(R.id.border)
    var deleteButton: ImageView = itemView.findViewById(R.id.delete_button)

    fun bind(
        avatar: Avatar,
        clickListener: (Avatar) -> Unit,
        deletePhotoListener: (Avatar) -> Unit
    ) {
        if (avatar.url.isBlank()) {
            imageView.setImageResource(R.drawable.ic_add_photo)
            deleteButton.visibility = View.GONE
        } else {
            Glide.with(imageView)
                .load(avatar.url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(imageView)
            deleteButton.visibility = View.VISIBLE
        }

        // Runs after the url check, so an avatar that is not uploaded never shows the delete
        // button, even when it has a url.
        if (!avatar.uploaded) {
            deleteButton.visibility = View.GONE
        }
        // A click also moves focus to the image, so the focus listener redraws the border.
        itemView.setOnClickListener {
            clickListener(avatar)
            imageView.requestFocus()
        }
        // The border is set directly here, with no url check, so a blank-url avatar flagged for
        // initial focus also gets it.
        if (avatar.hasInitialFocus) {
            setBackgroundBorder(border, true)
            imageView.requestFocus()
        }

        // Listeners are reassigned on every bind, which replaces those set for this holder's
        // previous avatar.
        imageView.setOnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                setBackgroundBorder(border, avatar.url.isNotBlank())
            } else {
                border.background = null
            }
        }
        deleteButton.setOnClickListener {
            deletePhotoListener(avatar)
        }
    }

    /**
     * true applies the border drawable; false clears the background.
     */
    private fun setBackgroundBorder(itemView: FrameLayout, setReceivedDrawable: Boolean) {
        if (setReceivedDrawable) {
            itemView.setBackgroundDrawableRes(R.drawable.border_avatar)
        } else {
            itemView.background = null
        }
    }
}
