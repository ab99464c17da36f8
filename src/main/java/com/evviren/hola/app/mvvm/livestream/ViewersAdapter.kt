/*
 * Shows a growing, paged list of stream viewers held in an in-memory list. Binding the last row
 * asks the listener to load more, and the host appends pages with addMoreItems. A row whose user
 * id equals selfUserId shows a "you" label, hides its follow and gift views and ignores profile
 * taps. changeFollowInfo flips a row's follow flag and rebinds that row so its icon updates.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamViewer
import com.evviren.hola.app.databinding.ViewStreamViewersBinding
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

class ViewersAdapter(private val selfUserId: String?, private val listener: ViewersActionListener) :
    RecyclerView.Adapter<ViewersAdapter.StreamViewerItemViewHolder>() {

    private val items: ArrayList<StreamViewer> by lazy {
        ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewerItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return StreamViewerItemViewHolder(
            ViewStreamViewersBinding.inflate(
                inflater,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: StreamViewerItemViewHolder, position: Int) {
        holder.bindData(items[position])
        // This runs each time the last row is bound, including rebinds. checkAndGetMoreData can
        // therefore be called repeatedly for the same page, and the listener decides whether to
        // fetch.
        if (position == items.size - 1) {
           listener.checkAndGetMoreData()
        }
    }

    override fun getItemCount() = items.size

    /**
     * There is no bounds check, so a stale position throws IndexOutOfBoundsException. Calling this
     * twice for one row restores the original flag.
     */
    fun changeFollowInfo(position: Int) {
        items[position].follow = !items[position].follow
        notifyItemChanged(position)
    }

    /**
     * startPos is the size before appending. With 20 items and 10 new ones, rows 20 to 29 are
     * reported as inserted. An empty list reports a zero-length range.
     */
    fun addMoreItems(newItems: List<StreamViewer>) {
        var startPos = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(startPos, newItems.size)
    }

    inner class StreamViewerItemViewHolder(private val binding: ViewStreamViewersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reset on every bind because holders are recycled between self and other rows.
         */
        private var isSelf = false
        init {
            binding.profile.setOnClickListener { 
                if(!isSelf){
                    // The position is read at click time, so it follows any inserts made since the
                    // bind.
                    listener.onProfileClicked(this, bindingAdapterPosition)
                }
            }
            // No isSelf check is needed here because the follow icon is GONE on the self row.
            binding.followIcon.setOnClickListener { listener.onFollowClicked(bindingAdapterPosition) }
        }

        fun bindData(viewer: StreamViewer) {
            val user = viewer.with
            isSelf = user.id == selfUserId

            Glide.with(binding.profile)
                .load(user.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.profile)

            // The gift count uses INVISIBLE rather than GONE, so it keeps its layout space while
            // the follow views collapse.
            if (isSelf) {
                binding.userName.text = itemView.context!!.getString(R.string.stream_you)
                binding.followInfo.visibility = View.GONE
                binding.giftCount.visibility = View.INVISIBLE
                binding.followIcon.visibility = View.GONE
            } else {
                binding.userName.text = user.username
                // A zero count hides the text but keeps its space, so rows stay aligned.
                if (viewer.giftCount == 0) {
                    binding.giftCount.visibility = View.INVISIBLE
                } else {
                    binding.giftCount.text = itemView.context!!.getString(
                        R.string.gift_count,
                        viewer.giftCount
                    )
                    binding.giftCount.visibility = View.VISIBLE
                }
                // Visibility is restored explicitly because a recycled holder may come from a self
                // row where the icon was GONE.
                binding.followIcon.visibility = View.VISIBLE
                setFollowIconResource(viewer)
                // followInfo is driven by the following field, while the icon uses follow, which
                // changeFollowInfo toggles.
                binding.followInfo.visibility = if(viewer.following) View.VISIBLE else View.GONE
            }
        }

        /**
         * When follow is true, the followed icon gets a pale grey background built in code.
         * Otherwise the follow icon gets its drawable background, so each state sets both the
         * image and the background.
         */
        private fun setFollowIconResource(streamViewer: StreamViewer) {
            if (streamViewer.follow) {
                binding.followIcon.setImageResource(R.drawable.viewer_followed_icon)
                binding.followIcon.background =
                    GradientDrawable().apply {
                        setAttributes(
                            itemView.context,
                            R.color.pale_grey_three,
                            10f
                        )
                    }
            } else {
                binding.followIcon.setImageResource(R.drawable.viewer_follow_icon)
                binding.followIcon.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.viewer_follow_icon_bg
                    )
            }
        }
    }

}
