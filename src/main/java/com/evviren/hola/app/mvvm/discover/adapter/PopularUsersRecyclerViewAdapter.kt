/*
 * Shows popular users as rows with a round avatar, a story marker, a name and a call button, and
 * passes taps to a PopularUsersItemEventListener. setData swaps in a whole list, and
 * onBindViewHolder fills a holder. When the last row is bound, onBindViewHolder also calls the
 * optional moreAction so the caller can page in more users. Each holder picks its colours once,
 * from isLightMode, when it is created.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.mvvm.discover.StoryViewType
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils

import de.hdodenhof.circleimageview.CircleImageView

class PopularUsersRecyclerViewAdapter(
    private val listener: PopularUsersItemEventListener,
    private val moreAction: (() -> Unit)? = null
) :
    RecyclerView.Adapter<PopularUsersRecyclerViewAdapter.PopularUsersItemViewHolder>() {
    /**
     * Null until setData is first called; getItemCount reports 0 then, so RecyclerView asks for no
     * position and the non-null assertions in onBindViewHolder are not reached.
     */
    private var users: List<PopularUser>? = null
    /**
     * Read only in onCreateViewHolder, so changing it styles holders created afterwards but leaves
     * existing or recycled holders as they were.
     */
    var isLightMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularUsersItemViewHolder {
        return PopularUsersItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_popular_users_list, parent, false),
            listener,
            isLightMode
        )
    }

    /**
     * moreAction fires every time the last position is bound, rebinds included; e.g. with 20
     * users, binding position 19 triggers it.
     */
    override fun onBindViewHolder(holder: PopularUsersItemViewHolder, position: Int) {
        holder.bindData(users!![position])
        if (position == users!!.size - 1) {
            moreAction?.invoke()
        }
    }

    override fun getItemCount() = users?.size ?: 0

    /**
     * Stores the given list reference itself and redraws every row with notifyDataSetChanged.
     */
    fun setData(users: List<PopularUser>) {
        this.users = users
        notifyDataSetChanged()
    }

    /**
     * The click listeners are attached once here and read the user field at tap time, so a
     * recycled holder reports whichever user it was bound to last.
     */
    inner class PopularUsersItemViewHolder(
        itemView: View,
        listener: PopularUsersItemEventListener,
        private val isLightMode: Boolean = false
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val avatar: CircleImageView = itemView.findViewById(R.id.avatar)
        private val storyIndicator: ImageView = itemView.findViewById(R.id.story_indicator)
        private val name: AppCompatTextView = itemView.findViewById(R.id.name)
        private val callLayout: LinearLayout = itemView.findViewById(R.id.callLayout)
        /**
         * Both click listeners read this, so bindData must have run before either can fire.
         */
        private lateinit var user: PopularUser

        init {
            itemView.run {
                // Light mode sets deep lavender text on a white card with a pale grey call button.
                // The dark branch keeps the layout's text colours and only swaps the card to
                // purply blue and the call button to indigo. Both cards use a 10dp corner radius
                // and both call buttons 5dp.
                if (isLightMode) {
                    name.setTextColor(ContextCompat.getColor(context, R.color.deep_lavender))
                    findViewById<AppCompatTextView>(R.id.callText).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.deep_lavender
                        )
                    )
                    background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(context, R.color.white),
                        DisplayUtils.dpToPx(10f, context)
                    )

                    callLayout.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(context, R.color.pale_grey_three),
                        DisplayUtils.dpToPx(5f, context)
                    )
                } else {
                    background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(context, R.color.purply_blue),
                        DisplayUtils.dpToPx(10f, context)
                    )

                    callLayout.background = DrawableUtil.getGradientDrawable(
                        ContextCompat.getColor(context, R.color.indigo_two),
                        DisplayUtils.dpToPx(5f, context)
                    )
                }
            }

            callLayout.setOnClickListener {
                listener.onCallClicked(user.id)
            }

            // Any hasStory value other than NO_STORY opens stories; NO_STORY opens the profile.
            avatar.setOnClickListener {
                if (user.hasStory != StoryViewType.NO_STORY) {
                    listener.openStories(user.id)
                } else {
                    listener.openProfile(user.id)
                }
            }
        }

        fun bindData(data: PopularUser) {
            // Glide crops the photo into a circle and shows the placeholder while it loads;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image in the disk
            // cache.
            Glide.with(itemView.context).load(data.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.placeholder_img)
                )
                .into(avatar)
            user = data
            // GONE takes the indicator out of the layout, so it uses no space when the user has no
            // story.
            storyIndicator.visibility = if (data.hasStory == StoryViewType.NO_STORY) View.GONE else View.VISIBLE
            name.text = data.username
        }
    }
}
