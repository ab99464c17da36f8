/*
 * Binds one received-gift row: a greeting line and a reply-button label built from the sender's
 * name and gift name, the sender's photo cropped to a circle, the gift icon, and a button that
 * sends a gift back. Gift names and icons are looked up through a ResourceManager made once per
 * holder, while views are looked up by id on every bind. The click listener is replaced on each
 * bind, so it always uses the latest item's user id. The repository is reached through the
 * dependency provider only when the button is clicked.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.ReceivedGift

class ReceivedGiftViewHolder(
  private val discoverDependencyProvider: DiscoverDependencyProvider,
  itemView: View,
) : RecyclerView.ViewHolder(itemView) {

  /**
   * Made once from the row's context and reused across binds to map a gift type to its name string
   * and icon resource.
   */
  private val resourceManager = ResourceManager(itemView.context)

  /**
   * Call on each (re)bind: every step overwrites what a previous item left in the recycled views.
   */
  fun bind(item: ReceivedGift) {
    bindText(item.username, item.giftType)
    bindUserPhoto(item.userPhotoUrl)
    bindGiftImage(item.giftType)
    setSendGiftButtonOnClickListener(item.userId)
  }

  /**
   * The gift name is resolved from the type before it goes into the format string, so the text
   * shows a readable name rather than the raw type; username may be null.
   */
  private fun bindText(username: String?, giftType: String) {
    itemView.findViewById<TextView>(R.id.received_gift_text).text =
      itemView.context.getString(
        R.string.discover_send_gift_text,
        username,
        getGiftName(giftType)
      )
    itemView.findViewById<TextView>(R.id.send_gift_button_text).text =
      itemView.context.getString(R.string.discover_send_gift_button, username)
  }

  /**
   * CircleCrop is applied as a bitmap transform, so the loaded photo is drawn as a circle; Glide
   * ties the request to the row's context.
   */
  private fun bindUserPhoto(photoUrl: String?) {
    Glide.with(itemView.context)
      .load(photoUrl)
      .apply((RequestOptions.bitmapTransform(CircleCrop())))
      .into(itemView.findViewById<ImageView>(R.id.user_image))
  }

  private fun bindGiftImage(giftType: String) {
    itemView.findViewById<ImageView>(R.id.gift_image).setImageDrawable(getGiftImageDrawable(
      giftType))
  }

  /**
   * Setting a new listener replaces the earlier one, so a recycled row never sends to the previous
   * item's user.
   */
  private fun setSendGiftButtonOnClickListener(userId: String) {
    itemView.findViewById<LinearLayout>(R.id.send_gift_button).setOnClickListener {
      discoverDependencyProvider.discoverRepository.sendGift(userId)
    }
  }

  /**
   * The resource id comes from ResourceManager; the result is nullable, and a null drawable clears
   * the ImageView.
   */
  private fun getGiftImageDrawable(giftType: String): Drawable? {
    return ContextCompat.getDrawable(itemView.context, resourceManager.getGiftIconResource(giftType))
  }

  private fun getGiftName(giftType: String): String {
    return resourceManager.getGiftNameString(giftType)
  }

}
