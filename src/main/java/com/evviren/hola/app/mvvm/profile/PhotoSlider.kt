/*
 * Supplies photo pages to an image slider. Each page view holder loads its photo URL with Glide
 * into a ZoomageView and attaches the shared click listener. Only `updatePhotos` replaces the list
 * and notifies the slider. `setReaction` changes matching items in place without any notification,
 * so pages already on screen keep their current state until they are bound again. The `zoomable`
 * flag is copied into each holder when it is created, so changing it later affects only holders
 * created after the change.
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

class PhotoSlider(
    val onPhotoClick: View.OnClickListener,
    var zoomable: Boolean = false
) : SliderViewAdapter<PhotoSlider.SliderAdapterVH>() {

    val list = ArrayList<PhotoResponse>()

    override fun onCreateViewHolder(parent: ViewGroup?): SliderAdapterVH {
        // The view is inflated with a null root, so the root's layout parameters from the XML are
        // not resolved against a parent.
        val inflate: View = LayoutInflater.from(parent?.context).inflate(R.layout.photo_slide_item, null)
        return SliderAdapterVH(
            inflate,
            onPhotoClick,
            zoomable
        )
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
        val item = list[position]
        viewHolder?.bind(item.url)
    }

    override fun getCount(): Int = list.size

    /**
     * Notifies once after clearing and again after filling, so the slider first sees an empty list
     * and then the new photos.
     */
    fun updatePhotos(photos: List<PhotoResponse>) {
        list.clear()
        notifyDataSetChanged()
        list.addAll(photos)
        notifyDataSetChanged()
    }

    /**
     * A null `photoId` does nothing. Every item whose id matches gets the new reaction, and no
     * change is signalled to the slider.
     */
    fun setReaction(photoId: String?, reactionTypes: String?) {
        photoId?.let {
            list.forEach { photo ->
                if(photo.id == photoId){
                    if(reactionTypes != null) photo.reaction = reactionTypes else photo.reaction = null
                }
            }
        }
    }

    class SliderAdapterVH(val itemView: View, val onPhotoClick: View.OnClickListener, val zoomable: Boolean) : ViewHolder(itemView) {

        val imageView: ZoomageView = itemView.findViewById(R.id.imageView)

        fun bind(url: String) {
            // Zoom settings are applied on every bind because holders are reused across pages.
            imageView.setZoomable(zoomable)
            imageView.setDoubleTapToZoom(zoomable)
            itemView.setOnClickListener (onPhotoClick)
            Glide.with(itemView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(imageView)
        }
    }
}
