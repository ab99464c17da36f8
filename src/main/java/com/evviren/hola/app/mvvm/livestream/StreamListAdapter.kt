/*
 * Shows live streams in a RecyclerView. Each row gets a background drawable styled by
 * DrawableUtil.setAttributes, the user's photo, name and view count, and an icon and border chosen
 * from the stream's popular flag and whether its boost is still running. Callers replace the whole
 * list with setInitialItems or empty it with clearData, and both refresh every row. A tap on a row
 * goes to the constructor's listener along with the row's adapter position.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamModel
import com.evviren.hola.app.databinding.ViewStreamListItemBinding
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

class StreamListAdapter(
    private val onItemClickListener: RecyclerViewItemClickListener<StreamItemViewHolder>,
) : RecyclerView.Adapter<StreamListAdapter.StreamItemViewHolder>() {
    /**
     * The adapter owns this list. Incoming items are copied into it, so a later change to the
     * caller's list does not alter the rows.
     */
    private var itemList: ArrayList<StreamModel> = ArrayList()

    inner class StreamItemViewHolder(val binding: ViewStreamListItemBinding,
                                     onItemClickListener: RecyclerViewItemClickListener<StreamItemViewHolder>
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.apply {
                background =
                    GradientDrawable().apply {
                        this.setAttributes(itemView.context, R.color.purply_blue, 10f)
                    }
                setOnClickListener {
                    // The position is read when the click happens, not when the holder is bound.
                    // It can be RecyclerView.NO_POSITION if the row has just been removed.
                    onItemClickListener.onItemClick(this@StreamItemViewHolder, bindingAdapterPosition)
                }
            }
        }

        // Holders are recycled, so each branch below sets both images to replace whatever an
        // earlier row left behind.
        fun bindData(model: StreamModel) {
            Glide
                .with(binding.profilePhoto)
                .load(model.user.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.profilePhoto)

            binding.profilePhoto.shapeAppearanceModel

            binding.userName.text = model.user.username

            binding.viewCount.text =
                model.viewCount.toString()

            // A null boostExpiresAt counts as 0 and so as expired. When both apply, this combined
            // case wins: a popular stream whose boost expires one minute from now shows the
            // combined icon.
            if (model.stream.boostExpiresAt?.time ?: 0 > System.currentTimeMillis() && model.stream.popular) {

                binding.ivIcon.setImageResource(R.drawable.popular_and_boost_mini)
                binding.ivBorder.setImageResource(R.drawable.popular_and_boost_boarder)

            } else if (model.stream.popular) {

                binding.ivIcon.setImageResource(R.drawable.popular_mini)
                binding.ivBorder.setImageResource(R.drawable.popular_boarder)


            } else if (model.stream.boostExpiresAt?.time ?: 0 > System.currentTimeMillis()) {
                binding.ivIcon.setImageResource(R.drawable.boost_mini)
                binding.ivBorder.setImageResource(R.drawable.boost_boarder)

            } else {
                // With no popularity and no active boost, both images are cleared to transparent.
                binding.ivIcon.setImageResource(R.color.transparent)
                binding.ivBorder.setImageResource(R.color.transparent)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamItemViewHolder {
        val itemBinding = ViewStreamListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return StreamItemViewHolder(itemBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: StreamItemViewHolder, position: Int) =
        holder.bindData(itemList[position])

    override fun getItemCount(): Int = itemList.size

    fun setInitialItems(newItems: List<StreamModel>) {
        itemList.clear()
        itemList.addAll(newItems)
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun clearData() {
        itemList.clear()
        notifyDataSetChanged()
    }

}
