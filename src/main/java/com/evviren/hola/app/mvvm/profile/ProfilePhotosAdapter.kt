package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.data.network.response.Photo
import com.evviren.hola.app.databinding.ListItemProfilePhotoBinding

class ProfilePhotosAdapter(val clickListener: ProfileMediaClickListener) :
    RecyclerView.Adapter<ProfilePhotosAdapter.ViewHolder>() {

    lateinit var photos: List<Photo>
    private var showAllItems = false
    // Indicates whether the sort type is by date or by popularity.
    private var isSortTypeDate = true

    class ViewHolder(val binding: ListItemProfilePhotoBinding, val clickListener: ProfileMediaClickListener) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time, so it follows later moves. It can be
            // RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
            binding.root.setOnClickListener { clickListener.clickItem(bindingAdapterPosition) }
        }

        fun bind(photo: Photo) {
            Glide.with(binding.root)
                .load(photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivPhoto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemProfilePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photos[position])
    }

    /**
     * Returns 0 until setItems is called. Until seeAllItems is called, at most 9 items are shown:
     * 14 photos give 9 before and 14 after.
     */
    override fun getItemCount(): Int =
        if (this::photos.isInitialized) if (showAllItems || photos.size <= 9) photos.size else 9 else 0

    /**
     * Sets the provided [photos] to the adapter.
     */
    fun setItems(photos: List<Photo>) {
        this.photos = photos
        // The count can grow or shrink with the new list, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    /**
     * Sets [showAllItems] to true in order to let adapter know to show all items in the recyclerview.
     * Then, the adapter notifies the recyclerview that
     * all items (except first nine items) are inserted.
     */
    fun seeAllItems() {
        showAllItems = true
        // Needs photos to be set first, because reading an uninitialized lateinit throws. With 14
        // photos this notifies positions 9..13, a count of 5.
        notifyItemRangeInserted(9, photos.size - 9)
    }

    fun isPhotosInitialized(): Boolean = this::photos.isInitialized

    /**
     * If
     * [isPhotosInitialized] returns false or if previous [isDate] is equal to next [isDate]
     *     value, the [changeSortType] function returns void.
     * If [showAllItems] is false, then [notifyFirstNineItemsOrLess] is called.
     * If [photos] list is initialized and [isDate] is not equal to [isSortTypeDate] value, previous
     *     [isSortTypeDate] value is reassigned with [isDate] value. Then sorted array is assigned to
     *     previous [photos] list.
     * It notifies the recyclerview that data changed, using recyclerview notifying methods.
     */
    fun changeSortType(isDate: Boolean) {
        // Does nothing before setItems or when the sort type is unchanged. In the first case
        // isSortTypeDate keeps its old value.
        if (!this::photos.isInitialized || isDate == isSortTypeDate) return
        isSortTypeDate = isDate
        // sortedByDescending returns a new list, so the list passed to setItems keeps its order.
        // Newest date or highest reactionCount comes first.
        photos = if (isSortTypeDate) {
            photos.sortedByDescending { it.date }
        } else {
            photos.sortedByDescending { it.reactionCount }
        }

        if (showAllItems) {
            notifyDataSetChanged()
        } else {
            notifyFirstNineItemsOrLess()
        }
    }

    fun getIsSortTypeDate(): Boolean = isSortTypeDate

    private fun notifyFirstNineItemsOrLess() {
        // With 5 photos this is range (0, 5); with 20 it is (0, 9).
        notifyItemRangeChanged(0, if (photos.size <= 9) photos.size else 9)
    }
}
