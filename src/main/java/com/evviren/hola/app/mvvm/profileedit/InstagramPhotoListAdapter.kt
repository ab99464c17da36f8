/*
 * Shows photos from a list that the adapter owns and replaces in full through updatePhotos. Each
 * row's holder loads the photo url with Glide, using a placeholder background and corners rounded
 * to the dimen_8_dp resource. A separate overlay view is shown when the photo is not available.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Photo

class InstagramPhotoListAdapter(private val profileEditDependencyProvider: ProfileEditDependencyProvider) :
    RecyclerView.Adapter<InstagramPhotoListAdapter.InstagramPhotoViewHolder>() {

    /**
     * A private list filled only by updatePhotos; it holds copies of the caller's element
     * references, not the caller's list itself.
     */
    private val list = arrayListOf<Photo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramPhotoViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_edit_item_instagram_photo, parent, false)

        return InstagramPhotoViewHolder(
            profileEditDependencyProvider,
            view
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: InstagramPhotoViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Clears the list, copies the new photos in, then calls notifyDataSetChanged to rebind every
     * row, since no per-item diff is computed. An empty argument leaves the list empty.
     */
    fun updatePhotos(photos: ArrayList<Photo>) {
        list.clear()
        list.addAll(photos)
        notifyDataSetChanged()
    }

    class InstagramPhotoViewHolder(
        profileEditDependencyProvider: ProfileEditDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder, unlike the photo ImageView, which bindPhoto looks up on each
         * bind.
         */
        private val placeHolder = itemView.findViewById<ImageView>(R.id.ig_photo_place_holder)

        fun bind(item: Photo) {
            bindPhoto(item.photoUrl)
            // The overlay depends only on the available flag, not on whether the url loads.
            setPlaceHolderVisibility(item.available.not())
        }

        private fun bindPhoto(photoUrl: String?) {
            val imageView = itemView.findViewById<ImageView>(R.id.instagram_photo)

            // getDimension returns pixels as a float; toInt truncates that value to the integer
            // radius RoundedCorners takes.
            Glide.with(itemView.context)
                .load(photoUrl)
                .apply(RequestOptions().placeholder(R.drawable.profile_ig_placeholder_bg))
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            (itemView.resources.getDimension(
                                R.dimen.dimen_8_dp
                            )).toInt()
                        )
                    )
                )
                .into(imageView)
        }

        private fun setPlaceHolderVisibility(isVisible: Boolean) {
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
            if (isVisible) {
                placeHolder.visibility = View.VISIBLE
            } else {
                placeHolder.visibility = View.GONE
            }
        }
    }
}
