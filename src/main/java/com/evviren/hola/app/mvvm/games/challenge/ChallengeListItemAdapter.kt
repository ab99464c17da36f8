/*
 * Binds each TopRank into a ranked row showing its position number, circular avatar, username,
 * points, story ring and an action button. The adapter does no navigation or resource lookup
 * itself; every tap and string goes through the dependency provider. The last row gets a different
 * background through its view type. notifyChangeInStoryView and updateChallengeState change one
 * TopRank in place, found by user id, and rebind only that row.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TopRank
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.story.StoryViewTypes
import timber.log.Timber

class ChallengeListItemAdapter(var gameType: String, var list: List<TopRank>, var challengeListItemDependencyProvider: ChallengeListItemDependencyProvider) : RecyclerView.Adapter<ChallengeListItemAdapter.ChallengeListItemViewHolder>() {

    /**
     * Both view types inflate the same layout; the type is used only in bind to pick the
     * background color.
     */
    companion object {
        const val NORMAL_ITEM:Int = 0
        const val LAST_ITEM:Int = 1
    }

    inner class ChallengeListItemViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView){
        /**
         * Every branch below sets text, background and click listener, so a recycled view keeps
         * nothing from the row it showed before.
         */
        fun bind(topRank: TopRank, position: Int) {

            val mainHolder: FrameLayout = itemView.findViewById(R.id.cpi_main_holder)
            val order: TextView = itemView.findViewById(R.id.cpi_order)
            val photo: ImageView = itemView.findViewById(R.id.cpi_with_photo)
            val username: TextView = itemView.findViewById(R.id.cpi_username)
            val points: TextView = itemView.findViewById(R.id.cpi_points)
            val challengeButton: TextView = itemView.findViewById(R.id.cpi_challenge_button)
            val storyCircle: FrameLayout = itemView.findViewById(R.id.cpi_story_circle)

            // Rank is one-based: position 0 shows "1".
            order.text = (position + 1).toString()
            Glide
                .with(itemView.context)
                .load(topRank.photo.displayUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.placeholder_img)
                .into(photo)
            username.text = topRank.username
            points.text = challengeListItemDependencyProvider.resourceManager.getString(R.string.challenge_points, topRank.points.toString())

            // An unviewed story makes an avatar tap open the story; viewed or any other value
            // opens the profile, and any other value also clears the ring.
            when (topRank.hasStory) {
                StoryViewTypes.NOT_VIEWED.key -> {
                    storyCircle.setBackgroundResource(R.drawable.bg_story_not_viewed_games)
                    photo.setOnClickListener { challengeListItemDependencyProvider.navigateToStory(topRank.id) }
                }
                StoryViewTypes.VIEWED.key -> {
                    storyCircle.setBackgroundResource(R.drawable.bg_story_viewed_games)
                    photo.setOnClickListener { challengeListItemDependencyProvider.navigateToProfile(topRank.id) }
                }
                else -> {
                    storyCircle.background = null
                    photo.setOnClickListener { challengeListItemDependencyProvider.navigateToProfile(topRank.id) }
                }
            }

            // An existing game turns the button into continue; otherwise it sends a challenge,
            // both carrying this row's user id and the adapter's gameType.
            if (topRank.gameExists) {
                challengeButton.text = challengeListItemDependencyProvider.resourceManager.getString(R.string.map_available_game_continue)
                challengeButton.setBackgroundResource(R.drawable.bg_indigo_two_rad_5)
                challengeButton.setOnClickListener { challengeListItemDependencyProvider.onContinue(topRank.id, gameType) }
            } else {
                challengeButton.text = challengeListItemDependencyProvider.resourceManager.getString(R.string.challenge_challenge)
                challengeButton.setBackgroundResource(R.drawable.bg_violet_blue_rad_5)
                challengeButton.setOnClickListener { challengeListItemDependencyProvider.onChallenge(topRank.id, gameType) }
            }

            // With five items, only position 4 is LAST_ITEM and gets the highlight color.
            if (getItemViewType(position) == LAST_ITEM) {
                mainHolder.setBackgroundColor(challengeListItemDependencyProvider.resourceManager.getColor(R.color.purply_blue))
            } else {
                mainHolder.setBackgroundColor(challengeListItemDependencyProvider.resourceManager.getColor(R.color.challenge_recycler_background))
            }
            // Hides the button on the user's own row; selfUserId must already be set when rows
            // bind.
            challengeButton.setVisibility(topRank.id != challengeListItemDependencyProvider.selfUserId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeListItemViewHolder {
        return ChallengeListItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.challenge_person_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChallengeListItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        // For an empty list size - 1 is -1, which matches no position.
        return if (position == list.size - 1) LAST_ITEM else NORMAL_ITEM
    }

    /**
     * Linear scan returning the first matching index, so with duplicate ids only the first row is
     * found; null when the id is absent.
     */
    fun getItemPositionByUserId(userId: String): Int? {
        list.forEachIndexed { index, topRank ->
            if (topRank.id == userId) {
                return index
            }
        }
        return null
    }

    fun notifyChangeInStoryView(userId: String) {
        val itemPosition = getItemPositionByUserId(userId)
        if (itemPosition != null) {
            // Forcing VIEWED changes the ring and makes later avatar taps open the profile; ids
            // not in the list are ignored.
            list[itemPosition].hasStory = StoryViewTypes.VIEWED.key
            notifyItemChanged(itemPosition)
        }
    }

    fun updateChallengeState(userId: String, gameExists: Boolean) {
        Timber.i("updateChallengeState")
        val itemPosition = getItemPositionByUserId(userId)
        if (itemPosition != null) {
            // Updates the flag in place and rebinds that row so the button text, color and action
            // follow; unknown ids do nothing.
            list[itemPosition].gameExists = gameExists
            notifyItemChanged(itemPosition)
        }
    }

}
