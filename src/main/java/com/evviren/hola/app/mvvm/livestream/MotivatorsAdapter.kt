/*
 * Shows a ranked list of stream motivators that grows by appending pages. addMoreItems appends to
 * the internal list and notifies only the inserted range. Binding the last row calls the
 * CheckPagingListener so another page can be requested. Each row's rank is its adapter position:
 * the first three get their own colours and icons, and later rows show the position plus one as
 * text.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamMotivator
import com.evviren.hola.app.databinding.ViewStreamMotivatorBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.mvvm.core.CheckPagingListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

/**
 * The row whose user id equals selfUserId shows the stream_you string instead of the username.
 */
class MotivatorsAdapter(
    private val selfUserId: String?,
    private val listener: CheckPagingListener
) : RecyclerView.Adapter<MotivatorsAdapter.ViewHolder>() {
    /**
     * Rank badge corner radius, converted from dp once per adapter.
     */
    private val rankCornerRadius by lazy { 19f.dpToPx().toFloat() }
    private val items by lazy { arrayListOf<StreamMotivator>() }

    inner class ViewHolder(private val binding: ViewStreamMotivatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The diamond background uses no item data, so it is built once per holder rather than on
         * every bind.
         */
        init {
            binding.totalDiamond.background = GradientDrawable().apply {
                this.setAttributes(
                    itemView.context,
                    R.color.stream_motivator_total_diamond_bg,
                    10f
                )
            }
        }

        /**
         * index is the adapter position and drives the rank colour, the icon choice and the shown
         * number.
         */
        fun bindData(index: Int, item: StreamMotivator) {
            val user = item.with
            val isSelf = user.id == selfUserId
            with(itemView.context) {
                Glide.with(binding.profile)
                    .load(user.photo.displayUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.profile)

                binding.userName.text = if (isSelf) {
                    getString(
                        R.string.stream_you
                    )
                } else user.username

                binding.totalGifts.text = getString(R.string.stream_motivator_total_gift, item.giftCount)
                binding.totalDiamond.text = item.totalDiamonds.toString()

                binding.rankLayout.background = GradientDrawable().apply {
                    this.setAttributes(
                        this@with.getColorFromRes(index.getRankBackgroundColorRes()),
                        rankCornerRadius
                    )
                }

                // the first three ranks are shown as icons, the rest as text
                if (index == 0 || index == 1 || index == 2) {
                    binding.rankIcon.visibility = View.VISIBLE
                    binding.rankIcon.setImageResource(index.getRankIconRes())
                    binding.rankText.visibility = View.INVISIBLE
                } else {
                    binding.rankIcon.visibility = View.INVISIBLE
                    binding.rankText.visibility = View.VISIBLE
                    // Ranks are shown one-based, so position 3 displays 4.
                    binding.rankText.text = (index + 1).toString()
                }
            }
        }
    }

    private fun Int.getRankBackgroundColorRes() = when (this) {
        0 -> R.color.stream_motivator_rank_1_bg
        1 -> R.color.stream_motivator_rank_2_bg
        2 -> R.color.stream_motivator_rank_3_bg
        else -> R.color.stream_motivator_rank_other_bg
    }

    /**
     * Only reached for indexes 0 to 2, so else stands for the third rank.
     */
    private fun Int.getRankIconRes() = when (this) {
        0 -> R.drawable.motivators_1_icon
        1 -> R.drawable.motivators_2_icon
        else -> R.drawable.motivators_3_icon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewStreamMotivatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The notified range starts at the old size: with 20 items and 10 new ones, rows 20 to 29 are
     * inserted.
     */
    fun addMoreItems(newItems: List<StreamMotivator>) {
        val curSize = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(curSize, newItems.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position, items[position])
        // This fires again whenever the last row is rebound, so the listener may receive repeated
        // calls for the same page.
        if (position == items.size - 1) listener.checkAndGetMoreData()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
