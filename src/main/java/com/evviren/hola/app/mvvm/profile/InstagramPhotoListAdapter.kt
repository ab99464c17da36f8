/*
 * Shows a list of photo responses as a grid in which each cell is sized to a third of the parent's
 * width. Each cell loads its photo URL with Glide, showing a placeholder until it arrives and
 * rounding its corners. A tap on a photo passes that row's position to the profile dependency
 * provider.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PhotoResponse

class InstagramPhotoListAdapter(
    private val profileDependencyProvider: ProfileDependencyProvider,
    private val list: ArrayList<PhotoResponse>
) : RecyclerView.Adapter<InstagramPhotoListAdapter.InstagramPhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramPhotoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_item_instagram_photo, parent, false)

        // Three photos per row, each with a margin on both sides
        val totalWidth = parent.measuredWidth
        val margin = view.context.resources.getDimension(R.dimen.dimen_4_dp).toInt()
        // The cast assumes the RecyclerView uses a GridLayoutManager, so the inflated view carries
        // its layout params; any other layout manager makes this throw.
        val param = (view.layoutParams as GridLayoutManager.LayoutParams).apply {
            // Six margins is two per cell. For example, a 1080 px parent with a 12 px margin gives
            // (1080 - 72) / 3 = 336 px.
            width = (totalWidth - (margin * 6)) / 3
        }
        view.layoutParams = param

        return InstagramPhotoViewHolder(profileDependencyProvider, view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: InstagramPhotoViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        // The listener keeps the position from bind time. If the list changes without rebinding
        // this row, a click reports that old index.
        holder.bindClickListener(position)
    }

    class InstagramPhotoViewHolder(
        private val profileDependencyProvider: ProfileDependencyProvider,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: PhotoResponse) {
            val ivPhoto = itemView.findViewById<ImageView>(R.id.instagram_photo)
            // Glide shows the placeholder until the image loads. The second apply adds a corner
            // radius taken from the 8 dp dimension.
            Glide.with(itemView.context)
                .load(item.url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_loading_placeholder_instagram)
                )
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(itemView.resources.getDimension(R.dimen.dimen_8_dp).toInt())
                    )
                )
                .into(ivPhoto)
        }

        fun bindClickListener(position: Int) {
            itemView.findViewById<ImageView>(R.id.instagram_photo).setOnClickListener {
                profileDependencyProvider.onClickInstagramPhoto(position)
            }
        }

    }

}
