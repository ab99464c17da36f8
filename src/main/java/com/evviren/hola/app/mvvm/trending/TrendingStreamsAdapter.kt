/*
 * Shows a ranked, growing list of trending streams in a RecyclerView and reports taps and paging
 * to a TrendingStreamsListener. addElementsToList appends a page and clearList empties streamList.
 * Binding the final row calls getStreams, so the owner can fetch and append the next page. Each
 * row takes its image, name and view count from the stream's streamUser.
 */
package com.evviren.hola.app.mvvm.trending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TrendingStream
import com.evviren.hola.app.databinding.ListItemTrendingStreamBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.setSrc
import com.evviren.hola.app.mvvm.util.DrawableUtil

class TrendingStreamsAdapter(private val listener: TrendingStreamsListener) :
    RecyclerView.Adapter<TrendingStreamsAdapter.ViewHolder>() {

    private var streamList: ArrayList<TrendingStream> = arrayListOf()

    inner class ViewHolder(private val itemBinding: ListItemTrendingStreamBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        // Only the image is tappable here; the position is read at tap time from
        // bindingAdapterPosition.
        init {
            itemBinding.ivPhoto.setOnClickListener {
                listener.startStreamPlayerClickListener(this.bindingAdapterPosition)
            }
        }

        fun bind(stream: TrendingStream, position: Int) {
            val context = itemBinding.root.context

            itemBinding.tvNumber.background =
                DrawableUtil.getGradientDrawable(
                    context.getColorFromRes(R.color.pale_grey_three_0_8),
                    3f.dpToPx().toFloat()
                )

            itemBinding.tvNumber.text = (position + 1).toString()

            val streamUser = stream.streamUser

            itemBinding.ivPhoto.setSrc(streamUser.user.photo.displayUrl)
            itemBinding.name.text = streamUser.user.username
            // The view count is shown as a bare number, with no formatted label.
            itemBinding.tvPopularity.text = streamUser.viewCount.toString()

            // A stream with no endedAt value is treated as live and gets the live tag; any ended
            // stream gets the replay tag.
            itemBinding.ivTag.setImageResource(if (streamUser.stream.endedAt == null) R.drawable.live_tag else R.drawable.replay_tag)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ListItemTrendingStreamBinding =
            ListItemTrendingStreamBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(streamList[position], position)
        checkPagination(position)
    }

    override fun getItemCount(): Int = streamList.size

    private fun checkPagination(position: Int) {
        if (position == streamList.size - 1) {
            listener.getStreams()
        }
    }

    fun addElementsToList(list: List<TrendingStream>) {
        streamList.addAll(list)
        // The insert starts at the old size: 8 streams plus 4 gives size 12 and an insert of 4 at
        // 8.
        notifyItemRangeInserted(streamList.size - list.size, list.size)
    }

    fun clearList() {
        streamList.clear()
        notifyDataSetChanged()
    }
}
