/*
 * Shows received gifts in a RecyclerView, each row with the sender's photo and name, the gift's
 * icon and name, and either a convert button or a converted icon. Rows arrive in pages through
 * addMoreItems. Binding the last row calls the listener's checkAndGetMoreData so the host can
 * fetch the next page, and convert taps go to its convertGift with the row's position.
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
import com.evviren.hola.app.data.network.response.ReceivedGift
import com.evviren.hola.app.databinding.ViewReceivedGiftsItemBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

class GiftsAdapter(private val listener: ReceivedGiftsActionListener,
                   private val resourceManager: ResourceManager)
    : RecyclerView.Adapter<GiftsAdapter.ViewHolder>() {

    /**
     * Created on first access; only addMoreItems adds to it, so rows are never removed or
     * reordered.
     */
    private val items by lazy { ArrayList<ReceivedGift>() }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ViewReceivedGiftsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position])

        // Reaching the last item asks the listener for the next page
        if (position == itemCount - 1) {
            // Runs on every bind of the last row, not just the first; with 20 items, each bind of
            // position 19 calls it again.
            listener.checkAndGetMoreData()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addMoreItems(newItems: List<ReceivedGift>) {
        // Taken before addAll so the inserted range starts at the old end: 20 rows plus 10 new
        // gives notifyItemRangeInserted(20, 10), whereas itemCount read afterwards would be 30.
        val currentItemsCount = itemCount
        items.addAll(newItems)
        notifyItemRangeInserted(currentItemsCount, newItems.size)
    }

    inner class ViewHolder(private val binding: ViewReceivedGiftsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Backgrounds and the click listener are set once per holder, not per bind, and the click
         * reads bindingAdapterPosition at tap time so a recycled holder reports the row it
         * currently shows.
         */
        init {
            with(binding) {
                val context = itemView.context
                with(giftImage) {
                    background = GradientDrawable().apply {
                        this.setAttributes(
                            context,
                            R.color.purply_blue,
                            19f
                        )
                    }
                }

                with(convert) {
                    background = GradientDrawable().apply {
                        this.setAttributes(context, R.color.purply_blue, 10f)
                    }

                    setOnClickListener {
                        listener.convertGift(bindingAdapterPosition)
                    }
                }

                with(convertedIcon) {
                    background = GradientDrawable().apply {
                        this.setAttributes(context, R.color.indigo_two, 10f)
                    }
                }

            }
        }

        fun bindData(item: ReceivedGift) {
            with(binding) {
                // item.with supplies the row's user and item.gift its gift, named user and gift so
                // both stay reachable inside the nested scopes.
                with(item.with) {
                    val user = this
                    with(item.gift) {
                        val gift = this

                        Glide.with(profile)
                            .load(user.photo.displayUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(profile)

                        giftImage.setImageResource(resourceManager.getGiftIconResource(gift.type))
                        userName.text = user.username
                        giftName.text = resourceManager.getGiftNameString(gift.type)

                        // Any state other than the exact string converted shows the button with
                        // the gift's diamonds. Both views' visibility is set in each branch
                        // because recycled holders keep the previous row's values.
                        if (gift.state != "converted") {
                            convert.visibility = View.VISIBLE
                            convert.text =
                                itemView.context.getString(R.string.stream_convert_diamond, gift.diamonds)
                            convertedIcon.visibility = View.GONE
                        } else {
                            convert.visibility = View.GONE
                            convertedIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
