/*
 * Shows profile views in a RecyclerView, where each row stays hidden behind a tap-to-reveal state
 * until revealed, and then shows the viewer's name, photo, story ring and a follow toggle. The
 * adapter owns the rows and only ever appends pages to them. The holder binds one row and sends
 * reveal and follow requests through the repository taken from the dependency provider. Tapping a
 * hidden row only sends the request; the row turns revealed only when reveal(id) on the adapter
 * sets the item's flag and redraws.
 */
package com.evviren.hola.app.mvvm.profile.views

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ProfileViews
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.extensions.removeStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes

import java.util.Calendar
import java.util.Date

import timber.log.Timber

class ProfileViewsListAdapter(private val profileViewsDependencyProvider: ProfileViewsDependencyProvider) :
    RecyclerView.Adapter<ProfileViewsListAdapter.ProfileViewsViewHolder>() {

    /**
     * Items are mutated in place by reveal and by the follow toggle, so their state survives
     * holder recycling and rebinds.
     */
    private val list: ArrayList<ProfileViews> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewsViewHolder {
        return ProfileViewsViewHolder(
            profileViewsDependencyProvider,
            LayoutInflater.from(parent.context).inflate(R.layout.profile_view_item,
                parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: ProfileViewsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Appends rather than replaces. An incoming page whose last id equals the current last item is
     * ignored, so a page delivered twice is not shown twice. For example, if the rows end in "b"
     * and [a, b] arrives again, nothing changes. Only the last ids are compared.
     */
    fun updateList(list: List<ProfileViews>) {
        if (list.isEmpty()) {
            return
        }
        if (!this.list.isEmpty() && this.list.last().id == list.last().id) {
            return
        }
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the rows so the next updateList starts fresh; otherwise a first page would be
     * appended after the old rows.
     */
    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Scans for the first item with this id, flags it and redraws all rows; an unknown id changes
     * nothing.
     */
    fun reveal(id: String) {
        for (i in list) {
            if (i.id == id) {
                i.isRevealed = true
                notifyDataSetChanged()
                break
            }
        }
    }


    class ProfileViewsViewHolder(private val profileViewsDependencyProvider: ProfileViewsDependencyProvider,
                                 itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Cached on each bind so the row click listener reads this row's state, not a state left
         * from a recycled row.
         */
        private var revealed = false

        fun bind(profileViews: ProfileViews) {
            // Defaulting null to false is what keeps the later `!!` reads from throwing.
            if (profileViews.followed == null) {
                profileViews.followed = false
            }

            revealed = profileViews.isRevealed ?: false
            // The first tap on a hidden row requests a reveal. A tap on a revealed row opens the
            // viewer's profile, and does nothing when `with` is null.
            itemView.setOnClickListener {
                if (!revealed) {
                    reveal(profileViews)
                } else {
                    profileViews.with?.let { user ->
                        startProfileActivity(it.context, user.id)
                    }
                }
            }

            if (revealed) {
                itemView.findViewById<TextView>(R.id.profile_view_username)
                    .text = profileViews.with?.username ?: ""
                itemView.findViewById<TextView>(R.id.profile_view_username)
                    .setTextColor(itemView.context.resources.getColor(R.color.deep_lavender))
            } else {
                itemView.findViewById<TextView>(R.id.profile_view_username)
                    .text = itemView.context.getString(R.string.profile_view_tap_to_reveal)
                itemView.findViewById<TextView>(R.id.profile_view_username)
                    .setTextColor(itemView.context.resources.getColor(R.color.mango))
            }

            // A count above 1 uses the plural string (3 gives plural) and 1 or 0 the singular one.
            // A null count leaves the text as it was.
            profileViews.count?.let { count ->
                if (count > 1) {
                    itemView.findViewById<TextView>(R.id.profile_view_count).text =
                        itemView.resources.getString(R.string.profile_view_item_count_plural, count)
                } else {
                    itemView.findViewById<TextView>(R.id.profile_view_count).text =
                        itemView.resources.getString(R.string.profile_view_item_count, count)
                }
            }

            bindTimeText(profileViews.date)

            // Hidden until revealed. Each tap calls followUser and flips the local flag at once,
            // without waiting for the network result. A null user id does nothing.
            itemView.findViewById<ImageView>(R.id.iv_follow).run {
                visibility = if (!revealed) View.GONE else View.VISIBLE
                val isFollowed = profileViews.followed!!
                updateFollowButtonSource(isFollowed)
                setOnClickListener {
                    profileViews.with?.id?.let { user ->
                        profileViewsDependencyProvider.profileViewsRepository
                            .followUser(user)
                        profileViews.followed = (!profileViews.followed!!)
                        updateFollowButtonSource(profileViews.followed!!)
                    }
                }
            }


            // Show user image
            if (revealed) {
                val userImage =
                    itemView.findViewById<ImageView>(R.id.profile_view_user_image)
                Glide.with(itemView.context)
                    .load(profileViews.with?.photo?.displayUrl)
                    .placeholder(R.drawable.placeholder_img)
                    .into(userImage)
                // Clears any listener left from a recycled row before a story listener may be set
                // below.
                userImage.setOnClickListener(null)
                userImage.isClickable = false


                // Any hasStory other than NO_STORY gets a ring. Only NOT_VIEWED also makes the
                // image open the story player, and setOnClickListener makes it clickable again.
                profileViews.with?.let { user ->
                    if (user.hasStory != StoryViewTypes.NO_STORY.key) {
                        userImage.addStoryCircle(user.hasStory)
                    } else {
                        userImage.removeStoryCircle()
                    }

                    if (user.hasStory == StoryViewTypes.NOT_VIEWED.key) {
                        userImage.setOnClickListener {
                            ProfileActivity.startStoryPlayer(itemView.context, user.id)
                        }
                    }
                }

                itemView.findViewById<LinearLayout>(R.id.ll_profile_view_item).background =
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.profile_view_list_item_background
                    )
            } else {
                // Hidden rows show a fixed closed-profile image instead of the viewer's photo.
                val userImage =
                    itemView.findViewById<ImageView>(R.id.profile_view_user_image)
                Glide.with(itemView.context)
                    .load(R.drawable.ic_closed_profile_circle)
                    .into(userImage)
                userImage.setOnClickListener(null)
                userImage.isClickable = false

                itemView.findViewById<LinearLayout>(R.id.ll_profile_view_item).background =
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.bg_profile_view_lists_item_reveal
                    )
            }
        }

        /**
         * Only sends the request; the row itself is not changed here. A null id sends nothing.
         */
        private fun reveal(profileView: ProfileViews) {
            profileView.id?.let {
                profileViewsDependencyProvider.profileViewsRepository.reveal(it)
            }
        }

        private fun updateFollowButtonSource(isFollowed: Boolean){
            itemView.findViewById<ImageView>(R.id.iv_follow).run {
                if (isFollowed) {
                    background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_profile_view_followed)
                    setImageResource(R.drawable.ic_followed_icon)
                } else {
                    background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_followed)
                    setImageResource(R.drawable.ic_follow_small)
                }
            }
        }

        /**
         * Font loading failures are logged so the row still binds. A null date blanks the text.
         * Otherwise a difference of 0 to 60000 ms shows "just now": 30 s ago gives 30000, which is
         * now, while 2 min gives 120000 and goes to the resource manager. A future date gives a
         * negative difference, so it is not "now".
         */
        private fun bindTimeText(date: Date?) {
            val timeView = itemView.findViewById<RelativeTimeTextView>(R.id.profile_view_time)

            try {
                timeView.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.nunito_bold)
            } catch (e: Exception) {
                Timber.e(e)
            }

            date ?: run {
                timeView.text = ""
                return
            }

            val diff = Calendar.getInstance().timeInMillis - date.time
            if (isNow(diff)) {
                timeView.text = itemView.context.getString(R.string.just_now)
            } else {
                timeView.text = profileViewsDependencyProvider.resourceManager
                    .getTimeDifferenceText(date)
            }
        }

        /**
         * The row's context must be an Activity, or the cast throws.
         */
        private fun startProfileActivity(context: Context, withId: String?) {
            ProfileActivity.startWithProfileResult(context as Activity, withId)
        }

        private fun isNow(difference: Long): Boolean {
            // 1 * 60 * 1000 = 60000 ms, both ends inclusive.
            return difference in 0..(1 * 60 * 1000)
        }
    }
}
