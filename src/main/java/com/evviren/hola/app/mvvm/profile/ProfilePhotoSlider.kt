/*
 * Feeds the auto image slider with profile photos. It keeps its own mutable list of PhotoResponse
 * and inflates one slide per page. Each holder loads its photo URL through Glide with a
 * placeholder and full disk caching. updatePhotos replaces the list's contents, and setReaction
 * edits the reaction of matching entries in place. The click listener and zoom flag passed to the
 * constructor reach every holder.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jsibbold.zoomage.ZoomageView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Adapter class for the Profile Photo Image Slider.
 */
class ProfilePhotoSlider(val onPhotoClick: View.OnClickListener, var zoomable: Boolean = false) :
    SliderViewAdapter<ProfilePhotoSlider.SliderAdapterVH>() {

    /**
     * getCount and onBindViewHolder read this list directly, so any change to it made from outside
     * must be followed by a notify call before the slider shows it.
     */
    val list: ArrayList<PhotoResponse> = arrayListOf()

    /**
     * The zoom flag is copied into the holder when it is created, so a later change to the
     * adapter's zoomable only affects holders created after that change.
     */
    class SliderAdapterVH(val itemView: View, val onPhotoClick: View.OnClickListener, val zoomable: Boolean) :
        ViewHolder(itemView) {

        val imageView: ZoomageView = itemView.findViewById(R.id.imageView)

        /**
         * [url] the URL of the image that will be loaded into [imageView].
         *   The placeholder is shown until the image is loaded.
         */
        fun bind(url: String) {
            // Pinch zoom and double-tap zoom both follow the same flag.
            imageView.isZoomable = zoomable
            imageView.doubleTapToZoom = zoomable
            itemView.setOnClickListener(onPhotoClick)
            Glide.with(itemView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): SliderAdapterVH {
        // The item is inflated with no root, so the layout parameters on its root element are not
        // resolved against a parent here.
        val inflate: View = LayoutInflater.from(parent?.context)
            .inflate(R.layout.profile_photo_slide_item, null)
        return SliderAdapterVH(inflate, onPhotoClick, zoomable)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
        // The position is used directly as an index, so it stays valid only while the list has not
        // changed since the last notify.
        val response: PhotoResponse = list[position]
        viewHolder?.bind(response.url)
    }

    override fun getCount(): Int = list.size

    /**
     * The slider is notified once after the list is emptied and again after it is refilled. addAll
     * copies the elements, so later changes to the caller's list do not reach this one.
     */
    fun updatePhotos(photos: List<PhotoResponse>) {
        list.clear()
        notifyDataSetChanged()

        list.addAll(photos)
        notifyDataSetChanged()
    }

    /**
     * A null photoId does nothing. Every entry whose id matches has its reaction replaced, and a
     * null reactionTypes clears it. No notify is sent, so slides already on screen are not
     * redrawn.
     */
    fun setReaction(photoId: String?, reactionTypes: String?) {
        photoId?.let {
            list.forEach {
                if (it.id == photoId) {
                    if (reactionTypes != null) {
                        it.reaction = reactionTypes
                    } else {
                        it.reaction = null
                    }
                }
            }
        }
    }
}
