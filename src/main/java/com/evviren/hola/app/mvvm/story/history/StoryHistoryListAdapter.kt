/*
 * Shows a person's story history as fixed-size preview cells in a RecyclerView and opens the story
 * player when a cell is tapped. Each cell's width is the parent width divided by a per-row count,
 * and its height is scaled from that width. Pages of previews are appended by updateList and
 * cleared by resetList, and both publish the new item count through listSizeLiveData. The view
 * holder binds a click handler, a Glide image load and the day and month text from the same
 * StoryHistoryPreviewData.
 */
package com.evviren.hola.app.mvvm.story.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StoryHistoryPreviewData
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.ui.UIHelper

import java.util.Calendar
import java.util.Date

import timber.log.Timber

class StoryHistoryListAdapter(private val storyHistoryDependencyProvider: StoryHistoryDependencyProvider) :
    RecyclerView.Adapter<StoryHistoryListAdapter.StoryHistoryViewHolder>() {

    /**
     * Backing store, filled only by appending pages in arrival order; it is public, so callers can
     * read it directly.
     */
    val list = arrayListOf<StoryHistoryPreviewData>()
    /**
     * Starts at 0; postValue delivers the count later on the main thread, so rapid updates may
     * reach observers as a single value.
     */
    val listSizeLiveData = MutableLiveData<Int>(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.story_history_preview_item, parent, false)
        // Integer division, e.g. a 1080 px parent with 3 items per row gives 360 px; the height
        // then becomes 158 dp in px times 360 over 104 dp in px, truncated.
        val width = parent.width / StoryHistoryActivity.ITEM_PER_ROW
        // Keep the 104x158 dp aspect ratio of the preview item
        val height = (UIHelper.dpToPx(158, parent.context).toDouble() * (width.toDouble() / UIHelper.dpToPx(104, parent.context))).toInt()
        view.layoutParams = LinearLayout.LayoutParams(width, height)
        return StoryHistoryViewHolder(storyHistoryDependencyProvider, view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: StoryHistoryViewHolder, position: Int) {
        // A failure while binding is only logged, so that row keeps whatever it showed before.
        try {
            val storyHistoryPreviewData = list[position]
            holder.bind(storyHistoryPreviewData)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun updateList(list: List<StoryHistoryPreviewData>) {
        if (list.isEmpty()) {
            return
        }
        // A page counts as already added when its last createdAt equals the current last one, e.g.
        // the same page delivered twice; two null dates also compare equal and the page is
        // skipped.
        if (this.list.isNotEmpty() && this.list.last().createdAt == list.last().createdAt) {
            return
        }
        this.list.addAll(list)
        // The whole list is redrawn instead of only the appended range.
        notifyDataSetChanged()
        listSizeLiveData.postValue(itemCount)
    }

    fun resetList() {
        list.clear()
        notifyDataSetChanged()
        listSizeLiveData.postValue(itemCount)
    }

    class StoryHistoryViewHolder(
        private val storyHistoryDependencyProvider: StoryHistoryDependencyProvider, itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(storyHistoryPreviewData: StoryHistoryPreviewData) {
            // The listener is set again on every bind, so a recycled holder opens the story of the
            // item it now shows.
            itemView.setOnClickListener {
                SinglePersonStoryHolderActivity.startStoryPlayer(
                    storyHistoryDependencyProvider.activity,
                    storyHistoryDependencyProvider.selfUserId,
                    storyHistoryPreviewData.createdAt
                )
            }
            bindImage(storyHistoryPreviewData)
            bindTimeText(storyHistoryPreviewData.createdAt)
        }

        private fun bindImage(storyHistoryPreviewData: StoryHistoryPreviewData) {
            val imageView: ImageView = itemView.findViewById(R.id.story_history_item_image_view)
            val imageOptions: RequestOptions =
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(UIHelper.dpToPx(10, itemView.context))
                )
                    .placeholder(R.drawable.placeholder_img)
            // Glide ties the request to the item view and replaces any earlier load into the same
            // ImageView; DiskCacheStrategy.ALL caches both the source and the transformed image.
            Glide.with(itemView)
                .load(storyHistoryPreviewData.story.previewURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(imageOptions).into(imageView)
        }

        private fun bindTimeText(date: Date?) {
            val storyHistoryItemDayText: TextView =
                itemView.findViewById(R.id.story_history_item_day_text)
            val storyHistoryItemMonthText: TextView =
                itemView.findViewById(R.id.story_history_item_month_text)
            // With a null date both the day text and the month text are cleared.
            if (date == null) {
                storyHistoryItemDayText.text = ""
                storyHistoryItemMonthText.text = ""
            } else {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar.getInstance uses the default time zone, so the day shown follows the
                // device zone.
                storyHistoryItemDayText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                storyHistoryItemMonthText.text =
                    storyHistoryDependencyProvider.resourceManager.getMonthText(date)
            }
        }
    }

}
