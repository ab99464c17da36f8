/*
 * RecyclerView adapter that shows a fixed list of GiftInfo items as bordered cards. Each card
 * shows a gift icon chosen by ResourceManager from the gift's type and a price taken from its
 * credits. The card and price backgrounds are built once per view holder in init rather than on
 * every bind, so they are reused as holders are recycled. Item clicks go to the supplied listener
 * with the holder and its current adapter position.
 */
package com.evviren.hola.app.mvvm.livestream

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.databinding.ViewAvailableGiftsAdapterBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import android.graphics.drawable.GradientDrawable

class AvailableGiftsAdapter(
    private val items: List<GiftInfo>,
    private val resourceManager: ResourceManager,
    private val onClickListener: RecyclerViewItemClickListener<AvailableGiftsAdapter.ViewHolder>
) : RecyclerView.Adapter<AvailableGiftsAdapter.ViewHolder>() {

    companion object {
        /**
         * Computed once, on first use, and then shared by every holder. 10dp is converted to
         * pixels, and the result is turned into a float for the drawable radius.
         */
        private val CORNER_RADIUS by lazy { 10f.dpToPx().toFloat() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewAvailableGiftsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so that bindData can reach the adapter's resourceManager.
     */
    inner class ViewHolder(val binding: ViewAvailableGiftsAdapterBinding, onClickListener: RecyclerViewItemClickListener<ViewHolder>)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            val context = itemView.context

            itemView.setOnClickListener {
                // The position is read at click time, so it reflects moves since binding. It can
                // be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                onClickListener.onItemClick(this, bindingAdapterPosition)
            }

            itemView.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = CORNER_RADIUS
                // Draws a 1dp grey outline around the whole card, with the same corner radius as
                // the card.
                setStroke(1f.dpToPx(), context.getColorFromRes(R.color.pale_grey_three))
            }

            binding.priceBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(context.getColorFromRes(R.color.pale_grey_three))
                // cornerRadii holds x,y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners. The four zeros leave the top square, and the rest round
                // only the bottom to match the card's lower corners.
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS)
            }

        }

        fun bindData(info: GiftInfo) {
            binding.giftIcon.setImageResource(resourceManager.getGiftIconResource(info.type))
            binding.price.text = info.credits
        }
    }
}
