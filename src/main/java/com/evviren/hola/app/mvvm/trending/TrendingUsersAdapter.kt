/*
 * Shows a ranked list of trending users in a RecyclerView. Each row has a 1-based rank badge, a
 * profile picture, a popularity line, a story ring and a follow button. Pages of users are
 * appended through addElementsToList, and the list is emptied with clearList. Row and
 * follow-button taps are not handled here: the ViewHolder passes the tapped row's adapter position
 * to TrendingUserListener. After a follow request succeeds, the owner is expected to call
 * updateIsFollowed, which flips the row's flag and rebinds it so the button changes.
 */
package com.evviren.hola.app.mvvm.trending

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TrendingUser
import com.evviren.hola.app.databinding.ListItemTrendingUserBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.mvvm.discover.StoryViewType
import com.evviren.hola.app.mvvm.util.DrawableUtil

/**
 * myUserId identifies the viewer, whose own row gets no follow button.
 */
class TrendingUsersAdapter(
        private val listener: TrendingUserListener,
        private val myUserId: String?
) : RecyclerView.Adapter<TrendingUsersAdapter.ViewHolder>() {

    /**
     * Backing list whose indexes are the adapter positions. It only grows by appended pages and
     * only shrinks when clearList empties it.
     */
    private var userList: ArrayList<TrendingUser> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemTrendingUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userList[position], position)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    fun addElementsToList(list: List<TrendingUser>) {
        userList.addAll(list)
        // The new items sit at the end, so the start is the old size. For example, 10 existing
        // items plus a page of 5 gives size 15, so 5 items are inserted starting at 10.
        notifyItemRangeInserted(userList.size - list.size, list.size)
    }

    /**
     * Flips the flag rather than setting it, so each call reverses the previous state. Only
     * positions at or past the end are ignored.
     */
    fun updateIsFollowed(position: Int) {
        if (position < userList.size) {
            userList[position].isFollowed = !userList[position].isFollowed
            notifyItemChanged(position)
        }
    }

    fun clearList() {
        userList.clear()
        // Every row is gone, so the whole data set is reported as changed instead of a range.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemBinding: ListItemTrendingUserBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Listeners are attached once per holder. Each one reads bindingAdapterPosition at tap
         * time, so it reports the row's current position even after rows are inserted above it.
         */
        init {
            itemBinding.ivFollow.setOnClickListener {
                listener.followUser(bindingAdapterPosition)
            }
            itemBinding.root.setOnClickListener {
                listener.profilePhotoClickListenerUser(bindingAdapterPosition)
            }
        }

        fun bind(user: TrendingUser, position: Int) {
            with(itemBinding.root.context) {
                // The rank badge background is a solid rounded shape with 3dp corners, rebuilt on
                // every bind.
                itemBinding.tvNumber.background = DrawableUtil.getGradientDrawable(getColorFromRes(R.color.pale_grey_three_0_8), dpToPx(3f).toFloat())

                updateFollowButton(this, itemBinding.ivFollow, user.isFollowed, user.userId)

                // Ranks are 1-based, so position 0 shows "1".
                itemBinding.tvNumber.text = "${position + 1}"
                itemBinding.userImage.setProfilePicture(user.profilePictureUrl)
                itemBinding.tvName.text = user.username
                // The trending_popularity format string receives the user's popularity value as
                // its argument.
                itemBinding.tvPopularity.text = String.format(getString(R.string.trending_popularity), user.popularity)

                // 0: no story, 1: unseen story, otherwise: seen story
                when (user.storyViewType) {
                    StoryViewType.NO_STORY ->
                        itemBinding.border.visibility = View.GONE
                    StoryViewType.NOT_VIEWED -> {
                        itemBinding.border.visibility = View.VISIBLE
                        itemBinding.border.setImageResource(R.drawable.unseen_story_border)
                    }
                    else -> {
                        itemBinding.border.visibility = View.VISIBLE
                        itemBinding.border.setImageResource(R.drawable.seen_story_border)
                    }
                }
            }
        }

        private fun updateFollowButton(context: Context, ivFollow: AppCompatImageView, isFollowing: Boolean, itemUserId: String?) {
            // A row for the viewer's own id hides the button and skips styling. This also holds
            // when both ids are null, because null equals null here.
            if (itemUserId == myUserId) {
                ivFollow.visibility = View.GONE
                return
            } else {
                ivFollow.visibility = View.VISIBLE
            }
            // Followed rows get a flat pale grey background with 10dp corners. Unfollowed rows get
            // a left-to-right green gradient.
            val followBackgroundDrawable: Drawable = if (isFollowing) {
                DrawableUtil.getGradientDrawable(context.getColorFromRes(R.color.pale_grey_three), 10f.dpToPx().toFloat())
            } else {
                val corner = 10f.dpToPx().toFloat()
                // The radii array holds an x and y radius for each of the four corners, so all
                // eight values are the same 10dp.
                DrawableUtil.getGradientDrawableColors(
                        intArrayOf(
                                ContextCompat.getColor(context, R.color.weird_green),
                                ContextCompat.getColor(context, R.color.greeny_blue)
                        ),
                        floatArrayOf(
                                corner, corner,
                                corner, corner,
                                corner, corner,
                                corner, corner
                        ),
                        GradientDrawable.Orientation.LEFT_RIGHT)
            }
            ivFollow.background = followBackgroundDrawable
            ivFollow.setImageResource(if (isFollowing) R.drawable.ic_followed_small else R.drawable.ic_follow_small)
        }
    }
}
