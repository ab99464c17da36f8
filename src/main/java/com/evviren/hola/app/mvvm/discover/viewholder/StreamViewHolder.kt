/*
 * Binds one live-stream tile from a view binding: thumbnail, username, viewer count, grid margins
 * and a badge plus border showing whether the stream is popular, boosted, both or neither. The
 * click listener is attached once at construction and reads the adapter position only when tapped,
 * so it stays correct after the holder is recycled. Boost status is recomputed against the clock
 * on every bind.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ItemDiscoverStreamBinding
import com.evviren.hola.app.extensions.setSrc
import com.evviren.hola.app.mvvm.discover.StreamItemClickListener
import com.evviren.hola.app.mvvm.discover.model.DiscoverStream

class StreamViewHolder(
  private val binding: ItemDiscoverStreamBinding,
  private val streamItemClickListener: StreamItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // bindingAdapterPosition is read at tap time; it can be RecyclerView.NO_POSITION if the item
    // was removed before the tap.
    binding.root.setOnClickListener {
      streamItemClickListener.startStream(bindingAdapterPosition)
    }
  }

  /**
   * rowIndex is the column within a row of three and sets the tile's start and end margins.
   */
  fun bind(item: DiscoverStream, rowIndex: Int) {
    binding.ivStream.setSrc(item.streamUrl)
    binding.tvName.text = item.username
    binding.tvView.text = item.viewerCount.toString()
    setHorizontalSpacing(rowIndex)
    setBorder(item)
  }

  /**
   * A boost counts only while boostExpiresAt is later than now; a null time is treated as 0 and so
   * as not boosted. The checks run in order: popular and boosted gives the combined badge, then
   * popular alone, then boost alone. For example, popular with a boost that has already expired
   * gets the popular badge.
   */
  private fun setBorder(item: DiscoverStream) {
    if ((item.boostExpiresAt?.time ?: 0L) > System.currentTimeMillis() && item.popular) {
      binding.ivIcon.setImageResource(R.drawable.popular_and_boost_mini)
      binding.ivBorder.setImageResource(R.drawable.popular_boost_border_10dp)
    } else if (item.popular) {
      binding.ivIcon.setImageResource(R.drawable.popular_mini)
      binding.ivBorder.setImageResource(R.drawable.popular_border_10dp)
    } else if ((item.boostExpiresAt?.time ?: 0L) > System.currentTimeMillis()) {
      binding.ivIcon.setImageResource(R.drawable.boost_mini)
      binding.ivBorder.setImageResource(R.drawable.boosted_border_10dp)
    } else {
      // A transparent color resource clears any badge and border left by the item this holder
      // showed before.
      binding.ivIcon.setImageResource(R.color.transparent)
      binding.ivBorder.setImageResource(R.color.transparent)
    }
  }

  /**
   * Same column margins as the story tiles: 16dp on the outer edge of columns 0 and 2, 8dp on both
   * sides of column 1. Other values keep the current margins, and the cast requires a
   * GridLayoutManager parent.
   */
  private fun setHorizontalSpacing(position: Int) {
    val params = itemView.layoutParams as GridLayoutManager.LayoutParams
    when (position) {
      0 -> {
        params.marginStart = itemView.context.resources.getDimension(R.dimen.dimen_16_dp).toInt()
        params.marginEnd = 0
      }
      1 -> {
        params.marginStart = itemView.context.resources.getDimension(R.dimen.dimen_8_dp).toInt()
        params.marginEnd = itemView.context.resources.getDimension(R.dimen.dimen_8_dp).toInt()
      }
      2 -> {
        params.marginStart = 0
        params.marginEnd = itemView.context.resources.getDimension(R.dimen.dimen_16_dp).toInt()
      }
    }
    itemView.layoutParams = params
  }

}
