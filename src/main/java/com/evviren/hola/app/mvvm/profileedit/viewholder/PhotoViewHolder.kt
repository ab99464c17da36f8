/*
 * Binds one slot of the profile photo grid. Glide loads the image with a circle crop and shows a
 * placeholder drawable while it loads. Whether the slot's photo is available decides the option
 * icon, the extra placeholder view and the tap action. The photo and the option button share one
 * click listener, which either opens the photo or opens the add-photo dialog through the profile
 * edit repository.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.model.Photo

class PhotoViewHolder(
    private val profileEditDependencyProvider: ProfileEditDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val photoView: ImageView = itemView.findViewById(R.id.photo_item)
    private val optionButton: ImageView = itemView.findViewById(R.id.photo_option)
    private val placeHolder: ImageView = itemView.findViewById(R.id.photo_place_holder)

    fun bind(item: Photo) {
        bindPhoto(item.photoUrl)
        setOptionButton(item)
        // The placeholder view is shown only for slots without an available photo.
        setPlaceHolderVisibility(!item.available)
    }

    private fun bindPhoto(photoUrl: String?) {
        Glide.with(itemView.context)
            .load(photoUrl)
            .apply(RequestOptions().placeholder(R.drawable.profile_placeholder_bg))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(photoView)
    }

    private fun setOptionButton(p: Photo) {
        bindOptionIcon(p.available)
        // The listener captures this bind's Photo. Setting it on both views replaces any listener
        // left by the previous item bound to this holder.
        val clickListener = View.OnClickListener {
            if (p.available) {
                displayPicture(p.id, p.photoUrl)
            } else {
                addPhoto()
            }
        }
        optionButton.setOnClickListener(clickListener)
        photoView.setOnClickListener(clickListener)
    }

    /**
     * Available slots get the more icon and empty ones the add icon, which matches the click
     * behaviour above.
     */
    private fun bindOptionIcon(available: Boolean) {
        optionButton.setImageDrawable(
            profileEditDependencyProvider.resourceManager
                .getDrawable(if (available) R.drawable.ic_more else R.drawable.ic_add)
        )
    }

    private fun setPlaceHolderVisibility(visible: Boolean) {
        placeHolder.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun displayPicture(id: String?, url: String?) {
        // If either the id or the url is missing, the tap is ignored and nothing is shown.
        if (id != null && url != null) {
            profileEditDependencyProvider.profileEditRepository.displayPhoto(id, url)
        }
    }

    private fun addPhoto() {
        profileEditDependencyProvider.profileEditRepository.displayPhotoDialog()
    }
}
