/*
 * Binds one story tile: story image, username, circular profile photo, a viewed/unviewed
 * indicator, grid margins and an optional boosted border. Child views are looked up once when the
 * holder is built. On a tap, the story is passed to the provider, marked viewed on the model, and
 * shortly afterward the indicator turns passive. boundItem records which story the holder shows,
 * so that delayed update is skipped if the holder has been rebound to another story in the
 * meantime.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bosphere.fadingedgelayout.FadingEdgeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.setBackgroundDrawableRes
import com.evviren.hola.app.mvvm.discover.model.Story

class StoryViewHolder(
  itemView: View,
  private var dependencyProvider: StoryViewHolderDependencyProvider,
) : RecyclerView.ViewHolder(itemView) {

  private val storyImageView = itemView.findViewById<ImageView>(R.id.story_image)
  private val usernameField = itemView.findViewById<TextView>(R.id.username)
  private val userImageView = itemView.findViewById<ImageView>(R.id.user_image)
  private val storyIndicator = itemView.findViewById<View>(R.id.story_indicator)
  private val boostedBorder = itemView.findViewById<FadingEdgeLayout>(R.id.boosted_border)
  /**
   * Holds the story set by the latest bind; compared by identity in the delayed click callback.
   */
  private var boundItem: Story? = null

  fun bind(item: Story, storyIndex: Int) {
    boundItem = item
    bindUsername(item.username)
    bindStoryImage(item.storyDisplayUrl)
    bindUserProfilePhoto(item.userProfilePhotoDisplayUrl)
    // The indicator is active only while the story has not been viewed.
    setStoryIndicator(!item.viewed)
    setOnStoryClickListener(item)
    // storyIndex is the column within a row of three, not the adapter position.
    setHorizontalSpacing(storyIndex)
    setBoostedBorderVisible(item.boosted)
  }

  private fun bindStoryImage(imageUrl: String?) {
    Glide.with(itemView.context)
      .load(imageUrl)
      .into(storyImageView)
  }

  private fun bindUsername(username: String?) {
    usernameField.text = username
  }

  private fun bindUserProfilePhoto(photoUrl: String?) {
    Glide.with(itemView.context)
      .load(photoUrl)
      .apply((RequestOptions.bitmapTransform(CircleCrop())))
      .into(userImageView)
  }

  private fun setStoryIndicator(isActiveStory: Boolean) {
    storyIndicator.setBackgroundDrawableRes(if (isActiveStory) R.drawable.bg_story_indicator_active_story else R.drawable.bg_story_indicator_passive_story)
  }

  /**
   * The model is mutated here, so a later rebind of the same story draws the passive indicator
   * without waiting for new data.
   */
  private fun setOnStoryClickListener(item: Story) {
    storyImageView.setOnClickListener {
      dependencyProvider.onClickStoryItem(item)
      item.viewed = true
      // After 200 ms the indicator is set passive, but only if this holder still shows the same
      // Story object; a rebound holder keeps its new item's indicator.
      Handler().postDelayed({
        if (boundItem === item) setStoryIndicator(false)
      }, 200L)
    }
  }

  /**
   * Requires the row to be laid out by a GridLayoutManager, or the cast throws. Column 0 gets 16dp
   * start and 0 end, 1 gets 8dp both sides, 2 gets 0 start and 16dp end; getDimension returns
   * pixels and toInt truncates. Any other value leaves the existing margins untouched.
   */
  private fun setHorizontalSpacing(position: Int) {
    val params = itemView.layoutParams as GridLayoutManager.LayoutParams
    when (position) {
      0 -> {
        params.marginStart = itemView.context.resources.getDimension(R.dimen.dimen_16_dp).toInt()
        params.marginEnd = 0
      }
      1 -> {
        params.marginStart = itemView.context.resources.getDimension(R.dimen.dimen_8_dp).toInt()
        params.marginEnd = itemView.context.resources.getDimension(R.dimen.dimen_8_dp).toInt()
      }
      2 -> {
        params.marginStart = 0
        params.marginEnd = itemView.context.resources.getDimension(R.dimen.dimen_16_dp).toInt()
      }
    }
    // Reassigning the params makes the view request a new layout with the changed margins.
    itemView.layoutParams = params
  }

  /**
   * A boosted story shows the border with fading only on the third edge passed to setFadeEdges,
   * sized by a dimension resource; otherwise the border is GONE and takes no space.
   */
  private fun setBoostedBorderVisible(isVisible: Boolean) {
    if (isVisible) {
      with(boostedBorder) {
        visibility = View.VISIBLE
        setFadeEdges(false, false, true, false)
        setFadeSizes(0, 0, itemView.resources.getDimension(R.dimen.fade_size_top_item_discover_story).toInt(), 0)
      }
    } else {
      boostedBorder.visibility = View.GONE
    }
  }

}
