/*
 * Renders one latest-winner card in the discover list, with the winner's circular photo, an icon
 * for the game type and a play button. The card and button backgrounds are built once in init, and
 * bind() fills in the content for each item. Clicking the photo opens the winner's profile and
 * clicking the play button sends a game request, both through the discover repository. The play
 * button is hidden when the winner is the signed-in user.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Winner
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils

class LatestWinnerViewHolder(
    private val discoverDependencyProvider: DiscoverDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The rounded backgrounds are the same for every item, so they are built once per holder
     * rather than on each bind: a white card with 10dp corners and a pale-grey play button with
     * 5dp corners.
     */
    init {
        itemView.background = DrawableUtil.getGradientDrawable(
            ContextCompat.getColor(itemView.context, R.color.white),
            DisplayUtils.dpToPx(10f, itemView.context)
        )
        itemView.findViewById<LinearLayout>(R.id.play_button).background =
            DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(itemView.context, R.color.pale_grey_three),
                DisplayUtils.dpToPx(5f, itemView.context)
            )
    }

    /**
     * Every call replaces the click listeners, so the ids they capture always belong to the item
     * bound last, even after the holder is recycled.
     */
    fun bind(item: Winner) {
        bindUserPhoto(item.photoUrl, item.userId)
        bindGameIcon(item.gameType)
        setPlayButtonOnClickListener(item.userId)
        // Compares the repository's current user id with the winner's id, so a user never sees a
        // play button on their own card.
        setPlayButtonVisibility(discoverDependencyProvider.discoverRepository.getUserId() != item.userId)
    }

    private fun bindUserPhoto(url: String, id: String) {
        itemView.findViewById<ImageView>(R.id.user_image).let {
            // Shows the placeholder drawable until the image has loaded, then crops the photo to a
            // circle.
            Glide.with(itemView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.drawable.placeholder_img))
                .into(itemView.findViewById<ImageView>(R.id.user_image))
            it.setOnClickListener {
                discoverDependencyProvider.discoverRepository.displayProfile(id)
            }
        }
    }

    private fun bindGameIcon(gameType: String) {
        itemView.findViewById<ImageView>(R.id.game_image).setImageDrawable(getGameImageDrawable(gameType))
    }

    private fun setPlayButtonOnClickListener(userId: String) {
        itemView.findViewById<LinearLayout>(R.id.play_button).setOnClickListener {
            discoverDependencyProvider.discoverRepository.sendGameRequest(userId)
        }
    }

    /**
     * ResourceManager maps the gameType string to a drawable resource id, which is then resolved
     * against the item view's context.
     */
    private fun getGameImageDrawable(gameType: String) = ContextCompat.getDrawable(
        itemView.context,
        ResourceManager(itemView.context).getGameIconResource(gameType)
    )

    private fun setPlayButtonVisibility(visible: Boolean) {
        itemView.findViewById<LinearLayout>(R.id.play_button).visibility =
            if (visible) View.VISIBLE else View.GONE
    }
}
