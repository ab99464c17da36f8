/*
 * Shows a mixed RecyclerView list of recent calls and popular-user rows, choosing the row layout
 * by the kind of each item. getItemViewType maps CallItem to CALL and every other item to USERS,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item at that
 * position back to the same kind. The adapter is itself the ItemEventListener handed to each call
 * row, so taps come back here and become view-model calls or activity launches. Binding the last
 * row asks the view model to check for and fetch more, while the list only changes through
 * updateItems.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.content.Context
import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallsItem
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.viewholder.PopularUsersViewHolder
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import java.util.Calendar

/**
 * context is used only to launch activities from row events; listener is passed on only to
 * popular-user rows.
 */
class RecentCallsRecyclerAdapter(
    private val context: Context,
    private val viewModel: RecentsViewModel,
    private val listener: PopularUsersItemEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemEventListener {

    /**
     * Set only by updateItems; every read goes through it directly, so callers replace the whole
     * list rather than mutating it.
     */
    private lateinit var recentItems: List<RecentListItem>

    /**
     * viewType comes from getItemViewType, so any value other than CALL produces a popular-users
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CALL) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_layout_recents, parent, false)
            RecentCallsViewHolder(view, this)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_discover_popular_users, parent, false)
            // The callback forwards a non-null value to viewModel.getMorePopularUser and ignores
            // null.
            return PopularUsersViewHolder(listener, view) { if (it != null) viewModel.getMorePopularUser(it) }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecentCallsViewHolder) {
            // This cast only holds because getItemViewType gives CALL to CallItem rows and
            // onCreateViewHolder builds RecentCallsViewHolder for CALL.
            val userInfo = (recentItems[position] as RecentListItem.CallItem)
            holder.bindData(userInfo)
        } else if (holder is PopularUsersViewHolder) {
            val userInfo = (recentItems[position] as RecentListItem.PopularUsersItem)
            holder.bindData(userInfo)
        }
        // Runs on every bind of the final position, including rebinds after scrolling back, so
        // checkHasMoreAndFetch may be called more than once for the same end of list.
        if (position == recentItems.size - 1) viewModel.checkHasMoreAndFetch()
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a CallItem gets type USERS and is bound as a PopularUsersItem.
        return if (recentItems[position] is RecentListItem.CallItem) {
            CALL
        } else USERS
    }

    override fun getItemCount(): Int {
        // Returns 0 until updateItems has run, so the RecyclerView never reads the uninitialized
        // list.
        return if (::recentItems.isInitialized) recentItems.size else 0
    }

    /**
     * Only the reference is swapped here; nothing in this method tells the RecyclerView that rows
     * changed.
     */
    fun updateItems(newItems: List<RecentListItem>) {
        recentItems = newItems
    }

    /**
     * Reached from a long press on a call row.
     */
    override fun onItemClick(call: CallsItem) {
        viewModel.onItemClicked(call)
    }

    /**
     * A plain tap on a call row opens the conversation screen with the "startVideoCall" argument
     * for the other user.
     */
    override fun onCallClicked(userId: String) {
        ConversationChatActivity.start(context, userId, "startVideoCall")
    }

    override fun openStories(userId: String) {
        ProfileActivity.startStoryPlayer(context, userId, )
    }

    override fun openProfile(userId: String) {
        ProfileActivity.start(context, userId)
    }


    /**
     * Inner class, so it can reach the adapter; row events go through the listener passed in,
     * which is the adapter here.
     */
    inner class RecentCallsViewHolder(view: View, private val listener: ItemEventListener) :
        RecyclerView.ViewHolder(view) {

        /**
         * Assigned in bindData; the click listeners read it, so a row must be bound before any
         * click reaches them.
         */
        private lateinit var callItem: CallsItem

        /**
         * Views are looked up on first access; init touches avatar, so that lookup happens at
         * construction.
         */
        private val avatar: AppCompatImageView by lazy { itemView.findViewById(R.id.avatar) }
        private val withName: AppCompatTextView by lazy { itemView.findViewById(R.id.withName) }

        private val callTypeContainer: LinearLayout by lazy { itemView.findViewById(R.id.callTypeContainer) }
        private val callTypeImage: AppCompatImageView by lazy { itemView.findViewById(R.id.callTypeImage) }
        private val callDate: RelativeTimeTextView by lazy { itemView.findViewById(R.id.callDate) }
        private val storyIndicator: AppCompatImageView by lazy { itemView.findViewById(R.id.story_indicator) }
        private val callStatus: AppCompatTextView by lazy { itemView.findViewById(R.id.callStatus) }


        init {
            itemView.setOnClickListener {
                listener.onCallClicked(callItem.with.id)
            }

            // Returning true marks the long press as handled, so the plain click listener does not
            // also fire.
            itemView.setOnLongClickListener {
                listener.onItemClick(callItem)
                true
            }

            avatar.setOnClickListener {
                // A nonzero hasStory opens the story player, zero opens the profile, matching the
                // indicator shown in bindData.
                if (callItem.with.hasStory != 0) {
                    listener.openStories(callItem.with.id)
                } else {
                    listener.openProfile(callItem.with.id)
                }
            }

        }

        fun bindData(item: RecentListItem.CallItem) {

            callItem = item.data

            // Compares wall-clock now with the call start time in milliseconds.
            val currentTime = Calendar.getInstance().timeInMillis
            val callTimeStamp = callItem.startDate.time
            val timeDiff = currentTime - callTimeStamp

            // A call that started 30 000 ms ago gives timeDiff 30 000, which is within 0 to 60
            // 000, so "just now" is shown; a start time in the future gives a negative diff and
            // falls to the relative branch.
            if (timeDiff >= 0 && timeDiff <= DateUtils.MINUTE_IN_MILLIS) {
                callDate.setText(R.string.just_now)
                callDate.setReferenceTime(-1)
            } else {
                // Clearing the text drops any "just now" left from a recycled row before the
                // relative time is set.
                callDate.text = null
                callDate.setReferenceTime(callTimeStamp)
            }

            // Both visibilities are set because recycled rows keep whatever the previous item
            // left.
            if (callItem.with.hasStory != 0) {
                storyIndicator.visibility = View.VISIBLE
            } else {
                storyIndicator.visibility = View.GONE
            }

            // The photo URL may be null; the placeholder covers that case and the load time, and
            // the image is cropped to a circle.
            Glide.with(itemView.context)
                .load(callItem.with.photo?.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.placeholder_img)
                )
                .into(avatar)

            withName.text = callItem.with.username

            // Every call row gets a rounded purple background with a 10 dp radius.
            itemView.background = DrawableUtil.getGradientDrawable(
                    ContextCompat.getColor(itemView.context, R.color.purply_blue),
                    DisplayUtils.dpToPx(10f, itemView.context)
            )

            // "random" calls skip the status lookup and always read as live with the video icon.
            if(callItem.type == "random") {
                callTypeContainer.setBackgroundResource(0)
                callTypeImage.imageTintList = null
                callTypeImage.setBackgroundResource(0)

                callStatus.setText(R.string.call_status_live)
                callStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.pale_violet))
                callTypeImage.setImageResource(R.drawable.ic_video_call_gray_back)
            }
            else {

                // Unknown statuses are shown like regular calls, all others count as missed
                val status = CallArgs.VOIP_CALL_STATUS.getValue(callItem.status)
                if (status == null || status in arrayListOf(
                        CallArgs.VOIP_CALL_STATUS.ACCEPTED,
                        CallArgs.VOIP_CALL_STATUS.CONNECTING,
                        CallArgs.VOIP_CALL_STATUS.DECLINED,
                        CallArgs.VOIP_CALL_STATUS.ENDED,
                        CallArgs.VOIP_CALL_STATUS.WAITING_FOR_RESPONSE
                    )
                ) {
                    // Clears the red background and white tint that the missed branch may have put
                    // on this recycled view.
                    callTypeContainer.setBackgroundResource(0)
                    callTypeImage.imageTintList = null
                    callTypeImage.setBackgroundResource(0)

                    if (callItem.outgoing) {
                        callStatus.setText(R.string.call_status_outgoing)
                    } else {
                        callStatus.setText(R.string.call_status_incoming)
                    }
                    callStatus.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.pale_violet
                        )
                    )
                } else {

                    // Missed styling uses a pink-red rounded badge with a 3 dp radius, a white
                    // icon tint and white status text.
                    callTypeContainer.setBackground(
                        DrawableUtil.getGradientDrawable(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.pink_red
                            ), DisplayUtils.dpToPx(3f, itemView.context)
                        )
                    )

                    callTypeImage.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                    callTypeImage.setBackgroundColor(itemView.resources.getColor( R.color.pink_red, itemView.context.theme ))

                    callStatus.setText(R.string.call_status_missed)
                    callStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }

                // Only the "video" type gets the video icon; every other non-random type, whatever
                // its status, gets the voice-call icon.
                val drawable = if (callItem.type == "video") {
                    R.drawable.ic_video_call_gray_back
                } else {
                    R.drawable.ic_call_gray_back
                }

                callTypeImage.setImageResource(drawable)
            }
        }

    }
}
