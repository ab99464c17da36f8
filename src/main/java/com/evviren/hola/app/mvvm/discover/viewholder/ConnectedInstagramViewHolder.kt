/*
 * Binds one connected Instagram entry to a row showing a username, a circular profile photo, a
 * horizontal strip of photos and a more button. The photo strip is driven by the InstagramAdapter
 * passed into the constructor, which this holder keeps for its lifetime. Clicks are routed to
 * discoverDependencyProvider.discoverRepository. Because the holder is recycled across entries,
 * every listener and visibility value is set again on each bind.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.adapter.InstagramAdapter
import com.evviren.hola.app.mvvm.discover.model.ConnectedInstagram
import com.evviren.hola.app.mvvm.discover.model.Photo
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils

class ConnectedInstagramViewHolder(
    private val discoverDependencyProvider: DiscoverDependencyProvider,
    private val instagramAdapter: InstagramAdapter, itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * The background is built once, when the holder is created, from white and 10 dp converted to
     * pixels. It does not depend on the bound item.
     */
    init {
        itemView.findViewById<View>(R.id.connected_instagram_background).background =
            DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(itemView.context, R.color.white),
                DisplayUtils.dpToPx(10f, itemView.context)
            )
    }

    /**
     * setUserId runs before bindInstagramPhotos, so the adapter holds this entry's userId before
     * its photo list is updated.
     */
    fun bind(item: ConnectedInstagram) {
        setUserId(item.userId)
        bindUsername(item.username)
        bindProfilePhoto(item.profilePhotoUrl)
        bindInstagramPhotos(item.photos)
        setProfilePhotoOnClickListener(item.userId)
        setMoreButtonOptions(item.userId)
    }

    private fun setUserId(userId: String) {
        instagramAdapter.setUserId(userId)
    }

    private fun bindUsername(username: String) {
        itemView.findViewById<TextView>(R.id.username).text = username
    }

    private fun bindProfilePhoto(profilePhotoUrl: String) {
        Glide.with(itemView.context)
            .load(profilePhotoUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(itemView.findViewById<ImageView>(R.id.user_profile_photo))
    }

    private fun bindInstagramPhotos(list: ArrayList<Photo>) {
        itemView.findViewById<RecyclerView>(R.id.instagram_photo_list).apply {
            // The layout manager and the same adapter are assigned again on every bind, and a new
            // LinearLayoutManager is created each time.
            layoutManager = LinearLayoutManager(itemView.context,
                LinearLayoutManager.HORIZONTAL, false)
            adapter = instagramAdapter
        }
        instagramAdapter.updatePhotoList(list)
    }

    private fun setProfilePhotoOnClickListener(userId: String) {
        // The listener is replaced on each bind and captures the current userId, so a recycled row
        // opens the profile of the entry it now shows.
        itemView.findViewById<ImageView>(R.id.user_profile_photo).setOnClickListener {
            discoverDependencyProvider.discoverRepository.displayProfile(userId)
        }
    }

    private fun setMoreButtonOptions(userId: String) {
        itemView.findViewById<ImageView>(R.id.instagram_more_button)
            .apply {
                // The button is hidden when the entry's userId equals the repository's
                // getUserId().
                if(userId == discoverDependencyProvider.discoverRepository.getUserId()) {
                    visibility = View.GONE
                } else {
                    // VISIBLE has to be set explicitly, because a holder last bound to the
                    // matching user would otherwise keep GONE.
                    visibility = View.VISIBLE
                    setOnClickListener {
                        discoverDependencyProvider.discoverRepository.displayInstagramMenu(userId)
                    }
                }
            }
    }
}
