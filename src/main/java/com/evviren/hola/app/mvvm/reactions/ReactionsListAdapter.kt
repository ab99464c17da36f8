/*
 * Shows the users who reacted to a photo as rows, each with a name, a photo with an optional story
 * ring, and a follow toggle. The adapter holds one list that only grows through updateList.
 * onBindViewHolder passes each entry to the holder's bind, which wires row taps to the profile
 * screen, photo taps to the story player and the follow button to the provider's repository. The
 * follow state is written back onto the Reaction, so a recycled row that binds the same item again
 * shows the last toggle.
 */
package com.evviren.hola.app.mvvm.reactions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Reaction
import com.evviren.hola.app.extensions.addStoryCircle
import com.evviren.hola.app.extensions.removeStoryCircle
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.story.StoryViewTypes

class ReactionsListAdapter(private val reactionsDependencyProvider: ReactionsDependencyProvider) :
    RecyclerView.Adapter<ReactionsListAdapter.ReactionsViewHolder>() {
    /**
     * Items are only appended, never removed, so existing positions stay valid for
     * notifyItemInserted.
     */
    private val list = ArrayList<Reaction>()

    class ReactionsViewHolder(
        private val reactionsDependencyProvider: ReactionsDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        // Reset from reaction.followed on every bind, so a recycled holder never keeps the
        // previous row's follow state.
        private var _followed = false
        fun bind(reaction: Reaction) {
            itemView.setOnClickListener {
                startProfileActivity(it.context, reaction.with.id)
            }

            _followed = reaction.followed

            itemView.findViewById<TextView>(R.id.tv_username).text = reaction.with.username
            itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            val ivFollow: ImageView = itemView.findViewById(R.id.iv_follow)

            // The row that belongs to the provider's current user hides the follow button, since
            // the user cannot follow themselves.
            if (reactionsDependencyProvider.user != reaction.with.id) {
                ivFollow.visibility = View.VISIBLE
                updateFollowButtonSource(ivFollow, _followed)
                ivFollow.setOnClickListener {
                    // The flag and icon flip straight away on tap, without waiting on the
                    // repository call.
                    reactionsDependencyProvider.reactionsRepository.followUser(reaction.with.id)
                    _followed = !_followed
                    // Stored on the Reaction so that a later rebind of this item starts from the
                    // toggled value.
                    reaction.followed = _followed
                    updateFollowButtonSource(ivFollow, _followed)
                }
            } else {
                ivFollow.visibility = View.GONE
            }

            val ivProfilePic: ImageView = itemView.findViewById(R.id.civ_user_photo)

            Glide.with(itemView.context)
                .load(reaction.with.photo?.displayUrl)
                .placeholder(R.drawable.placeholder_img)
                .into(ivProfilePic)

            // Any hasStory value other than NO_STORY's key is passed to addStoryCircle.
            // removeStoryCircle clears a ring left over from a previously bound row.
            if (reaction.with.hasStory != StoryViewTypes.NO_STORY.key) {
                ivProfilePic.addStoryCircle(reaction.with.hasStory)
            } else {
                ivProfilePic.removeStoryCircle()
            }

            // Only an unviewed story makes the photo open the story player.
            if (reaction.with.hasStory == StoryViewTypes.NOT_VIEWED.key) {
                ivProfilePic.setOnClickListener {
                    ProfileActivity.startStoryPlayer(itemView.context, reaction.with.id)
                }
            } else {
                // setOnClickListener marks a view clickable even when given null, so isClickable
                // is reset on its own line.
                ivProfilePic.setOnClickListener(null)
                ivProfilePic.isClickable = false
            }
        }

        // When followed, the button gets bg_user_list_follow and ic_followed_small. When not
        // followed, it gets bg_followed and ic_follow_small.
        private fun updateFollowButtonSource(
            ivFollow: ImageView,
            isFollowed: Boolean
        ) {
            ivFollow.background = ContextCompat.getDrawable(
                itemView.context, if (isFollowed)
                    R.drawable.bg_user_list_follow else R.drawable.bg_followed
            )
            ivFollow.setImageResource(
                if (isFollowed) R.drawable.ic_followed_small
                else R.drawable.ic_follow_small
            )
        }

        // Uses the row view's context, cast to Activity, to open the profile for the reacting
        // user.
        private fun startProfileActivity(
            context: Context,
            withId: String
        ) {
            ProfileActivity.startWithProfileResult(
                context as Activity,
                withId
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reaction, parent, false)
        return ReactionsViewHolder(reactionsDependencyProvider, view)
    }

    override fun onBindViewHolder(holder: ReactionsViewHolder, position: Int) {
        holder.bind(this.list[position])
    }

    override fun getItemCount() = this.list.size

    /**
     * Empty pages are ignored. A page whose last id equals the current last row is taken as a
     * repeat and dropped whole. Otherwise each item not already present, by equals, is appended
     * and announced one at a time. For example, a list [a, b] and a page [b, c] gain only c, at
     * position 2.
     */
    fun updateList(list: List<Reaction>) {
        if (list.isEmpty()) return
        // The same page was already appended
        if (this.list.isNotEmpty() && this.list.last().id == list.last().id) return

        list.onEach {
            if (!this.list.contains(it)) {
                this.list.add(it)
                // itemCount is read after the add, so itemCount - 1 is the index of the new row.
                notifyItemInserted(itemCount - 1)
            }
        }
    }
}
