/*
 * Renders one discover photo card, with the photo, the poster's name and circular avatar, a story
 * ring, boosted and new-photo labels, a more-options button and a reactions bar. bind() first
 * stores the photo id, user id and current reaction, which the click listeners and onUserReaction
 * read later. The holder registers itself as the ReactionsView's ReactionActions, so taps on
 * reactions return to onUserReaction, which sends the reaction through the discover repository.
 * The reactions bar and the more-options button are hidden on the signed-in user's own photos.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.ReactionOnSuccessListener
import com.evviren.hola.app.mvvm.discover.StoryViewType
import com.evviren.hola.app.mvvm.discover.model.Photo
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.ReactionActions
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.profile.ReactionsView

internal class PhotoViewHolder(
    private val discoverDependencyProvider: DiscoverDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView), ReactionActions {

    private val photoView = itemView.findViewById<ImageView>(R.id.photo_view)
    private val usernameField = itemView.findViewById<TextView>(R.id.username)
    private val userImageView = itemView.findViewById<ImageView>(R.id.user_image)
    private val storyIndicator = itemView.findViewById<ImageView>(R.id.story_indicator)
    private val boostPopularIndicator =
        itemView.findViewById<LinearLayout>(R.id.boost_popular_indicator)
    private val boostPopularIcon = itemView.findViewById<ImageView>(R.id.boost_popular_icon)
    private val boostPopularText = itemView.findViewById<TextView>(R.id.boost_popular_text)
    private val newPhotoInformation = itemView.findViewById<TextView>(R.id.new_photo_information)
    private val reactionSent = itemView.findViewById<TextView>(R.id.reaction_sent_information)
    private val reactionsView = itemView.findViewById<ReactionsView>(R.id.photo_reactions_view)

    /**
     * These are set on each bind and read by listeners that fire later, so they always refer to
     * the item bound last.
     */
    private lateinit var photoId: String
    private lateinit var userId: String
    private var reaction: String? = null

    /**
     * The fields must be assigned before initializeReactionsView, which compares userId with the
     * current user. setNewPhoto must run after setBoosted, because a new photo hides the boost
     * label that setBoosted may just have shown.
     */
    fun bind(photo: Photo) {
        photoId = photo.id
        userId = photo.userId
        reaction = photo.reaction
        initializeReactionsView()
        bindPhoto(photo.url)
        bindUsername(photo.username)
        bindUserProfilePhoto(photo.profilePhotoUrl)
        bindReaction(photo.reaction)
        // The ring is shown for any story and looks active only while the story is unviewed. For
        // example, VIEWED gives a visible but passive ring, and NO_STORY hides the ring.
        setStoryIndicator(photo.hasStory != StoryViewType.NO_STORY, photo.hasStory != StoryViewType.VIEWED)
        setBoosted(photo.boosted)
        setNewPhoto(photo.newPhoto)
        setPhotoOnClickListener(photo.url)
        setProfilePhotoOnClickListener(photo.hasStory != StoryViewType.NO_STORY)
        setMoreButtonOptions(photo.userId, photo.id)
    }

    private fun bindPhoto(url: String) {
        Glide.with(itemView.context)
            .load(url)
            .into(photoView)
    }

    private fun bindUsername(username: String) {
        usernameField.text = username
    }

    private fun bindUserProfilePhoto(url: String) {
        Glide.with(itemView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(userImageView)
    }

    /**
     * The bar is cleared first, so a recycled view never keeps a highlight from its previous item.
     * A null reaction leaves every reaction inactive.
     */
    private fun bindReaction(reaction: String?) {
        reactionsView.deactivateReactions()
        reaction?.let {
            reactionsView.activateReaction(it)
        }
    }

    private fun setStoryIndicator(hasStory: Boolean, active: Boolean) {
        storyIndicator.visibility = if (hasStory) View.VISIBLE else View.GONE
        storyIndicator.setImageDrawable(if (active)
            itemView.context.getDrawable(R.drawable.bg_story_indicator_active_boosted_photo)
        else
            itemView.context.getDrawable(R.drawable.bg_story_indicator_passive_boosted_photo))
    }

    /**
     * Both branches set the indicator's visibility, so a recycled view never keeps the state of
     * its previous item.
     */
    private fun setBoosted(boosted: Boolean) {
        if (boosted) {
            boostPopularIcon.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_boosted_bar))
            boostPopularText.text = itemView.context.getString(R.string.discover_photo_boosted)
            boostPopularIndicator.visibility = View.VISIBLE
        } else {
            boostPopularIndicator.visibility = View.GONE
        }
    }

    private fun setNewPhoto(newPhoto: Boolean) {
        if (newPhoto) {
            newPhotoInformation.visibility = View.VISIBLE
            boostPopularIndicator.visibility = View.GONE
        } else {
            newPhotoInformation.visibility = View.GONE
        }
    }

    /**
     * Own photos get no menu. Other photos get a listener that opens the photo menu for that user
     * and photo.
     */
    private fun setMoreButtonOptions(userId: String, photoId: String) {
        val moreOptionsButton = itemView.findViewById<ImageView>(R.id.photo_more_button)
        if (userId == discoverDependencyProvider.discoverRepository.getUserId()) {
            moreOptionsButton.visibility = View.GONE
        } else {
            moreOptionsButton.visibility = View.VISIBLE
            moreOptionsButton.setOnClickListener {
                discoverDependencyProvider.discoverRepository.displayPhotoMenu(userId, photoId)
            }
        }
    }

    /**
     * Reactions are made clickable again here because onUserReaction turns them off after a tap.
     * The "reaction sent" note is also hidden until onReactionSent runs.
     */
    private fun initializeReactionsView() {
        reactionsView.initActions(this)
        reactionsView.setReactionsClickableTrue()
        reactionSent.visibility = View.GONE
        if (discoverDependencyProvider.discoverRepository.getUserId() == userId) {
            reactionsView.visibility = View.GONE
        } else {
            reactionsView.visibility = View.VISIBLE
        }
    }

    private fun setPhotoOnClickListener(url: String) {
        photoView.setOnClickListener {
            discoverDependencyProvider.discoverRepository.displayPhoto(url, userId)
        }
    }

    /**
     * With a story, the tap opens the story player and, after 200 ms, sets the ring to its passive
     * look. Without a story, the tap opens the profile.
     */
    private fun setProfilePhotoOnClickListener(hasStory: Boolean) {
        userImageView.setOnClickListener {
            if (hasStory) {
                ProfileActivity.startStoryPlayer(itemView.context, userId)
                // Switch the indicator to the passive look once the story player has opened
                Handler().postDelayed(Runnable { setStoryIndicator(true, false) }, 200L)
            } else {
                discoverDependencyProvider.discoverRepository.displayProfile(userId)
            }
        }
    }

    /**
     * Public so that code outside the holder can show the "reaction sent" note.
     */
    fun onReactionSent() {
        reactionSent.visibility = View.VISIBLE
    }

    /**
     * Must be set before the user taps a reaction, because onUserReaction dereferences it with !!.
     */
    private var reactionOnSuccessListener: ReactionOnSuccessListener? = null
    fun setReactionOnSuccessListener(listener: ReactionOnSuccessListener) {
        reactionOnSuccessListener = listener
    }

    /**
     * The reaction is sent first. A tap on the reaction that was already stored from bind clears
     * the bar, and any other reaction animates as the active one. The bar then stops taking clicks
     * until the next bind.
     */
    override fun onUserReaction(reactionType: ReactionType) {
        discoverDependencyProvider.discoverRepository.sendPhotoReaction(photoId, reactionType, userId, reactionOnSuccessListener!!)
        if (reaction != reactionType.value) {
            reactionsView.animateReactionActive(
                reactionType,
                itemView.findViewById<ViewGroup>(R.id.discover_photo_item)
            )
        } else {
            reactionsView.deactivateReactions()
        }
        reactionsView.setReactionsClickableFalse()
    }


}
