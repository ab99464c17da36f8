/*
 * Shows call history entries in a RecyclerView, one row per CallHistory, with the other user's
 * name, round avatar, call end time and how long ago the call ended. The adapter keeps its own
 * copy of the entries, which updateList replaces as a whole. Each view holder binds one entry by
 * looking up its views and wiring the click handlers. Most clicks go to the two dependency
 * providers handed down from the adapter, and an unviewed story starts the story player directly.
 */
package com.evviren.hola.app.mvvm.conversations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.extensions.removeStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CallHistoryListAdapter(
    private val conversationsDependencyProvider: ConversationsDependencyProvider,
    private val conversationAdapterDependencyProvider: ConversationAdapterDependencyProvider
) :
    RecyclerView.Adapter<CallHistoryListAdapter.CallHistoryViewHolder>() {
    /**
     * Backing data owned by the adapter. Only updateList changes it, so the positions read in
     * onBindViewHolder match what was last notified.
     */
    private val list = ArrayList<CallHistory>()

    /**
     * Gets both providers from the adapter so its click handlers can reach navigation and the
     * repository. Views are looked up again on every bind rather than cached.
     */
    class CallHistoryViewHolder(
        private val conversationsDependencyProvider: ConversationsDependencyProvider,
        private val conversationAdapterDependencyProvider: ConversationAdapterDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        // Binds every field from one entry. Holders are recycled, so each bind sets the row click
        // again, and it opens the chat keyed by item.with.id instead of keeping a listener from an
        // earlier entry.
        fun bind(item: CallHistory) {
            bindUserName(item.with.username)
            bindUserImage(item.with.photo?.displayUrl, item.with.id, item.with.hasStory)
            bindDate(item.endDate)
            setDeleteClickListener(item.with.id)

            itemView.setOnClickListener {
                conversationAdapterDependencyProvider.startChatActivity(item.with.id)
            }
        }

        private fun bindUserName(username: String?) {
            itemView.findViewById<TextView>(R.id.call_history_username).text = username

        }

        // Loads the avatar with Glide, caching both the original and the transformed image on disk
        // and cropping it to a circle, with the placeholder drawable shown while it loads.
        private fun bindUserImage(imageUrl: String?, withId: String, hasStory: Int) {
            val imageView = itemView.findViewById<ImageView>(R.id.call_history_image_avatar)
            Glide
                .with(itemView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(imageView)

            // The story state picks both the ring and the avatar click. A viewed story gets a ring
            // but opens the profile, while an unviewed story gets a ring and plays the story
            // itself. With no story, the ring is removed and the profile opens.
            if (hasStory == StoryViewTypes.VIEWED.key) {
                imageView.addStoryCircle(hasStory)
                imageView.setOnClickListener {
                    conversationAdapterDependencyProvider.startProfileActivity(withId)
                }
            } else if (hasStory == StoryViewTypes.NOT_VIEWED.key) {
                imageView.addStoryCircle(hasStory)
                imageView.setOnClickListener {
                    ProfileActivity.startStoryPlayer(itemView.context, withId)
                }
            } else if (hasStory == StoryViewTypes.NO_STORY.key) {
                imageView.removeStoryCircle(R.drawable.placeholder_img)
                imageView.setOnClickListener {
                    conversationAdapterDependencyProvider.startProfileActivity(withId)
                }
            }
        }

        // Shows the end time on a 24-hour clock with a US locale, for example 14:05. The relative
        // view gets the same instant in epoch milliseconds so it can show how long ago the call
        // ended.
        private fun bindDate(date: Date) {
            val textTime = itemView.findViewById<TextView>(R.id.call_history_time)
            val timeAgo =
                itemView.findViewById<RelativeTimeTextView>(R.id.call_history_date)
            textTime.text = SimpleDateFormat("HH:mm", Locale.US).format(date)
            timeAgo.setReferenceTime(date.time)
        }

        // The delete icon calls the repository's unmatch with the other user's id. The adapter's
        // own list is not touched here, so a row only goes away when a new list arrives through
        // updateList.
        private fun setDeleteClickListener(withId: String) {
            itemView.findViewById<ImageView>(R.id.call_history_image_delete).setOnClickListener {
                conversationsDependencyProvider.conversationsRepository.unmatch(withId)
            }
        }
    }

    /**
     * Every row uses the same layout and viewType is ignored. Inflating with attachToRoot false
     * leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHistoryViewHolder {
        return CallHistoryViewHolder(
            conversationsDependencyProvider,
            conversationAdapterDependencyProvider,
            LayoutInflater.from(parent.context).inflate(R.layout.conversation_item_call, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CallHistoryViewHolder, position: Int) {
        val obj = list[position]
        holder.bind(obj)
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen, and an empty list clears every row. notifyDataSetChanged then rebinds all visible
     * rows.
     */
    fun updateList(list: ArrayList<CallHistory>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
