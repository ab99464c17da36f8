/*
 * RecyclerView adapter for a list of photos that only grows, with each one loaded into its row by
 * Glide. Pages are added through addMoreItems. Binding the last row asks the listener to check for
 * and fetch more, which drives the paging. Each attached row also reports its position to the
 * listener.
 */
package com.evviren.hola.app.mvvm.livestream

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.databinding.ViewStreamProfilePicturesBinding

class StreamProfilePicturesAdapter(
    private val listener: ProfilePicturesListener
) : RecyclerView.Adapter<StreamProfilePicturesAdapter.ViewHolder>() {

    /**
     * The adapter owns this list, and addMoreItems is the only code that changes it, only ever by
     * appending.
     */
    private val items: ArrayList<PhotoResponse> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewStreamProfilePicturesBinding.inflate(
            inflater,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindData(items[position])

        // With 10 items, binding position 9 calls checkAndGetMoreData. This fires each time the
        // last row is bound, rebinds included, so the listener has to ignore repeat requests.
        if (position == items.size - 1) {
            listener.checkAndGetMoreData()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
        // so the listener may receive -1.
        listener.onItemAttachedToWindow(holder.bindingAdapterPosition)
    }

    fun addMoreItems(newItems: List<PhotoResponse>) {
        // With 10 items and 5 new ones, the insert is reported as starting at 10 with a count of
        // 5. An empty list reports a count of 0.
        val startPostion = items.size

        items.addAll(newItems)
        notifyItemRangeInserted(startPostion, newItems.size)
    }

    class ViewHolder(
        private val binding: ViewStreamProfilePicturesBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: PhotoResponse) {
            Glide.with(binding.picture)
                .load(item.displayUrl)
                .placeholder(R.drawable.profile_pic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.picture)
        }
    }

}
