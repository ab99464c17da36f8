/*
 * Shows a ranked, growing list of trending photos in a RecyclerView and hands taps and page
 * requests back to a TrendingPhotosListener. The owner appends each fetched page with
 * addElementsToList or empties the list with clearList. onBindViewHolder fills a row from
 * photoList, and binding the last row asks the listener for more photos, so each appended page can
 * lead to the next request.
 */
package com.evviren.hola.app.mvvm.trending

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TrendingPhoto
import com.evviren.hola.app.databinding.ListItemTrendingPhotoBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.extensions.setSrc
import com.evviren.hola.app.mvvm.discover.StoryViewType
import com.evviren.hola.app.mvvm.util.DrawableUtil

class TrendingPhotosAdapter(private val listener: TrendingPhotosListener) :
    RecyclerView.Adapter<TrendingPhotosAdapter.ViewHolder>() {

    /**
     * Backing data for every row; only addElementsToList and clearList change it, and both notify
     * the adapter right after, so the item count and the drawn rows stay in step.
     */
    private var photoList: ArrayList<TrendingPhoto> = arrayListOf()

    inner class ViewHolder(private val itemBinding: ListItemTrendingPhotoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        // Click handlers are set once per holder and read bindingAdapterPosition when tapped, so a
        // recycled holder reports the row it shows at that moment, not the one it was created for.
        init {
            itemBinding.ivPhoto.setOnClickListener {
                listener.startPhotoSliderClickListener(this.bindingAdapterPosition)
            }
            itemBinding.flPhoto.setOnClickListener {
                listener.profilePhotoClickListenerPhoto(this.bindingAdapterPosition)
            }
        }

        fun bind(photo: TrendingPhoto, position: Int) {
            val context = itemBinding.root.context

            itemBinding.tvNumber.background =
                DrawableUtil.getGradientDrawable(
                    context.getColorFromRes(R.color.pale_grey_three_0_8),
                    3f.dpToPx().toFloat()
                )

            // The rank is one-based: the item at position 0 shows 1, and the item at position 9
            // shows 10.
            itemBinding.tvNumber.text = (position + 1).toString()

            itemBinding.userImage.setProfilePicture(photo.profilePictureUrl)
            itemBinding.ivPhoto.setSrc(photo.photoUrl)
            itemBinding.name.text = photo.username
            itemBinding.tvPopularity.text =
                String.format(context.getString(R.string.trending_likes), photo.reactionCount)

            // 0: no story, 1: story not viewed, 2: story viewed
            when (photo.storyViewType) {

                StoryViewType.NO_STORY -> {
                    itemBinding.border.visibility = View.GONE
                }

                StoryViewType.NOT_VIEWED -> {
                    itemBinding.border.visibility = View.VISIBLE
                    itemBinding.border.setImageResource(R.drawable.unseen_story_border)
                }

                StoryViewType.VIEWED -> {
                    itemBinding.border.visibility = View.VISIBLE
                    itemBinding.border.setImageResource(R.drawable.seen_story_border)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ListItemTrendingPhotoBinding =
            ListItemTrendingPhotoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photoList[position], position)
        checkPagination(position)
    }

    override fun getItemCount(): Int = photoList.size

    private fun checkPagination(position: Int) {
        // With 30 items, binding position 29 calls getPhotos; with an empty list no row binds, so
        // no request starts here.
        if (position == photoList.size - 1) {
            listener.getPhotos()
        }
    }

    fun addElementsToList(list: List<TrendingPhoto>) {
        photoList.addAll(list)
        // The new block starts where the old list ended: 20 items plus a page of 10 gives size 30
        // and an insert of 10 items at 20.
        notifyItemRangeInserted(photoList.size - list.size, list.size)
    }

    fun clearList() {
        photoList.clear()
        notifyDataSetChanged()
    }
}
