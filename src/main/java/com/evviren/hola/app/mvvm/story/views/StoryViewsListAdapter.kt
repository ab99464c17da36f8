/*
 * Collects the people who viewed a story, page by page, and shows each one in an item_reaction row
 * with a username, a relative time, an avatar with a story ring, and a follow button. A tap on the
 * follow button sends the request through the provider's repository, flips the icon at once, and
 * writes the new state into the StoryView. A tap on a row opens the viewer's profile. A tap on the
 * avatar opens the story player, but only when the viewer has an unviewed story. updateList only
 * ever appends pages and skips empty or repeated ones.
 */
package com.evviren.hola.app.mvvm.story.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StoryView
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.extensions.removeStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class StoryViewsListAdapter(
    private val storyViewsDependencyProvider: StoryViewsDependencyProvider
) :
    RecyclerView.Adapter<StoryViewsListAdapter.StoryViewsViewHolder>() {
    /**
     * Public so the fragment's scroll listener can read the last item as its paging cursor; items
     * are only added, never removed.
     */
    val list = arrayListOf<StoryView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewsViewHolder {
        return StoryViewsViewHolder(
            storyViewsDependencyProvider,
            LayoutInflater.from(parent.context).inflate(R.layout.item_reaction, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A failing bind is logged and swallowed, so the recycled row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: StoryViewsViewHolder, position: Int) {
        try {
            holder.bind(list[position])
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Repeats are detected by the last ids alone. If the list ends with id "b" and a page [a, b]
     * arrives again, it is skipped. A page whose last id differs is appended in full, even if it
     * overlaps.
     */
    fun updateList(list: List<StoryView>) {
        if (list.isEmpty()) {
            return
        }

        if (
            this.list.isNotEmpty() &&
            this.list.last().id == list.last().id
        ) {
            return
        }

        this.list.addAll(list)
        // The whole list is refreshed because the appended range is not reported.
        notifyDataSetChanged()
    }

    class StoryViewsViewHolder(
        private val storyViewsDependencyProvider: StoryViewsDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Scoped to the holder, so it is reset from the item on each bind instead of carrying over
         * from a recycled row.
         */
        private var _followed = false

        @SuppressLint("SetTextI18n")
        fun bind(storyView: StoryView) {
            itemView.apply {

                // Set again on every bind so a recycled row never opens the previous item's
                // profile; the listener does nothing when with is null.
                setOnClickListener {
                    storyView.with?.apply {
                        startProfileActivity(it.context, id)
                    }
                }

                // Follow state is read from the item on every bind (a tap keeps it there, so a
                // rebound row shows it). A null value counts as not followed.
                _followed = storyView.followed ?: false

                findViewById<TextView>(R.id.tv_username).text = storyView.with?.username ?: ""
                // bindTimeText below sets this same view again; for a null date it replaces this
                // text with an empty string.
                findViewById<TextView>(R.id.tv_time).text = storyView.date.toString()
                bindTimeText(storyView.date)

                val ivFollow = findViewById<ImageView>(R.id.iv_follow)
                updateFollowButtonSource(ivFollow, _followed)
                // Nothing happens when with or its id is null. Otherwise the icon flips right
                // after the call, without waiting on any result.
                ivFollow.setOnClickListener {
                    storyView.with?.let {
                        it.id?.let { id ->
                            storyViewsDependencyProvider.storyRepository.followUserAndForget(id)
                            _followed = !_followed
                            storyView.followed = _followed
                            updateFollowButtonSource(ivFollow, _followed)
                        }
                    }
                }

                val civUserPhoto = findViewById<ImageView>(R.id.civ_user_photo)
                Glide.with(itemView.context).load(storyView.with?.photo?.displayUrl)
                    .placeholder(R.drawable.placeholder_img).into(civUserPhoto)
                // Clears a listener that a recycled NOT_VIEWED row may have left behind. With
                // clickable off, a tap on the avatar reaches the row's profile listener instead.
                civUserPhoto.setOnClickListener(null)
                civUserPhoto.isClickable = false
                storyView.with?.let { with ->
                    if (with.hasStory != StoryViewTypes.NO_STORY.key) {
                        civUserPhoto.addStoryCircle(with.hasStory)
                    } else {
                        civUserPhoto.removeStoryCircle()
                    }

                    if (with.hasStory == StoryViewTypes.NOT_VIEWED.key) {
                        civUserPhoto.setOnClickListener {
                            ProfileActivity.startStoryPlayer(itemView.context, with.id)
                        }
                    }
                }
            }
        }

        /**
         * Chooses a background and icon pair from the follow state, and is called both on bind and
         * after each tap.
         */
        private fun updateFollowButtonSource(ivFollow: ImageView, isFollowed: Boolean) {
            ivFollow.apply {
                background = ContextCompat.getDrawable(
                    itemView.context,
                    if (isFollowed) R.drawable.bg_user_list_follow else R.drawable.bg_followed
                )
            }.setImageResource(if (isFollowed) R.drawable.ic_followed_small else R.drawable.ic_follow_small)
        }

        /**
         * A font that fails to load is ignored, and the view keeps its current typeface.
         */
        private fun bindTimeText(date: Date?) {
            itemView.findViewById<RelativeTimeTextView>(R.id.tv_time).also {
                try {
                    it.typeface = ResourcesCompat.getFont(
                        itemView.context,
                        R.font.nunito_bold
                    )
                } catch (e: Exception) {
                }
            }.apply {
                if (date == null) {
                    text = ""
                } else {
                    // Age in milliseconds. A date 30,000 ms old shows just_now. One 90,000 ms old,
                    // or in the future (a negative value), is handed to setReferenceTime.
                    val differenceFromNow =
                        Calendar.getInstance().timeInMillis - date.time

                    if (differenceFromNow.isNow()) {
                        text = itemView.context.getString(R.string.just_now)
                    } else {
                        setReferenceTime(date.time)
                    }
                }
            }
        }

        /**
         * The row's context must be an Activity, or the cast throws a ClassCastException.
         */
        private fun startProfileActivity(context: Context, withId: String?) {
            ProfileActivity.startWithProfileResult(context as Activity, withId)
        }

        /**
         * The range is inclusive, so anything from 0 to exactly 60,000 ms counts as now.
         */
        private fun Long.isNow(): Boolean {
            return this in 0..60000
        }
    }
}
