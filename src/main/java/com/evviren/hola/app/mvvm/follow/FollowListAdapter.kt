/*
 * Binds a private copy of Follow items to item_follow rows, showing the username, a Glide-loaded
 * avatar with a story ring, profile and story navigation, and a follow button. updateList replaces
 * the whole copy, and changeFollowStateAndGetCurrentState flips one item's flag and redraws that
 * row. A tap on the follow button only sends the user id and row position to the provider's
 * repository. The flag changes only when the activity forwards a position from its view model.
 */
package com.evviren.hola.app.mvvm.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.databinding.ItemFollowBinding
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.extensions.removeStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes

class FollowListAdapter(private val followListDependencyProvider: FollowListDependencyProvider) : RecyclerView.Adapter<FollowListAdapter.FollowViewHolder>() {

    /**
     * The adapter owns this list, and updateList copies items into it so later changes to the
     * caller's list do not show until the next update.
     */
    private val list = arrayListOf<Follow>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder {
        return FollowViewHolder(
            followListDependencyProvider,
            LayoutInflater.from(parent.context).inflate(R.layout.item_follow, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * notifyDataSetChanged rebinds every row, since there is no diffing.
     */
    fun updateList(follows: ArrayList<Follow>) {
        list.clear()
        list.addAll(follows)
        notifyDataSetChanged()
    }

    /**
     * For example, if position 3 has isFollowing true, it becomes false, row 3 rebinds with the
     * follow icon, and false is returned. A position outside the list throws.
     */
    fun changeFollowStateAndGetCurrentState (position: Int): Boolean {
        list[position].isFollowing = !list[position].isFollowing
        notifyItemChanged(position)
        return list[position].isFollowing
    }

    class FollowViewHolder(private val followListDependencyProvider: FollowListDependencyProvider, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemFollowBinding.bind(itemView)
        /**
         * The position is captured at bind time and sent with the follow request, so it refers to
         * this row's index in the list as last bound.
         */
        fun bind(follow: Follow, position: Int) {
            itemView.setOnClickListener { view ->
                follow.with?.let { user ->
                    ProfileActivity.start(view.context, user.id)
                }
            }
            // A follow with no user shows an empty name.
            binding.tvUsername.text = follow.with?.username ?: ""

            binding.civUserPicture.let { circleImageView ->
                Glide.with(itemView.context)
                    .load(follow.with?.photo?.displayUrl)
                    .placeholder(R.drawable.placeholder_img)
                    .into(circleImageView)

                // Holders are recycled, and setting a listener makes the view clickable. Without
                // this reset, a row could keep a story-player click from a previous user.
                circleImageView.setOnClickListener(null)
                circleImageView.isClickable = false
                follow.with?.let { user ->
                    if (user.hasStory != StoryViewTypes.NO_STORY.key) {
                        circleImageView.addStoryCircle(user.hasStory)
                    } else {
                        circleImageView.removeStoryCircle()
                    }

                    if (user.hasStory == StoryViewTypes.NOT_VIEWED.key) {
                        circleImageView.setOnClickListener {
                            ProfileActivity.startStoryPlayer(itemView.context, user.id)
                        }
                    }
                }
            }

            binding.ivFollow.apply {
                updateFollowButtonSource(this, follow.isFollowing)
                this.setOnClickListener {
                    // A follow with no user or no id sends no request.
                    follow.with?.id?.let {  id ->
                        followListDependencyProvider.followListRepository.followUser(id, position)
                    }
                }
            }
        }

        private fun updateFollowButtonSource(ivFollow: ImageView, isFollowed: Boolean) {
            // When isFollowed is true, the button uses bg_user_list_follow with ic_followed_small.
            // When it is false, it uses bg_followed with ic_follow_small.
            ivFollow.background = ContextCompat.getDrawable(itemView.context, if (isFollowed) R.drawable.bg_user_list_follow else R.drawable.bg_followed)
            ivFollow.setImageResource(if (isFollowed) R.drawable.ic_followed_small else R.drawable.ic_follow_small)
        }
    }
}
