/*
 * Shows in-app notifications in a RecyclerView and turns a tap into navigation. Each row is bound
 * by NotificationItemViewHolder from one InAppNotifications item: photo via Glide, message with
 * the username in a custom font, relative time, and seen or unseen styling. A click marks the item
 * seen in place, restyles the row directly and opens ProfileActivity for a profile, photo or
 * story, using the Context captured when holders are created. addData appends further pages to the
 * same list and rebinds all rows.
 */
package com.evviren.hola.app.mvvm.inappnotification

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.InAppNotificationNavTo
import com.evviren.hola.app.data.network.response.InAppNotifications
import com.evviren.hola.app.databinding.ItemNotificationBinding
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.ui.CustomTypefaceSpan

import de.hdodenhof.circleimageview.CircleImageView

/**
 * dataList is the caller's ArrayList itself, so addData also grows the list the caller holds.
 */
class InAppNotificationAdapter(
    private var dataList : ArrayList<InAppNotifications>,
    private val iANDependencyProvider: InAppNotificationDependencyProvider )
    : RecyclerView.Adapter<InAppNotificationAdapter.NotificationItemViewHolder>(){

    /**
     * Set from the parent in onCreateViewHolder; the colour lookup and the three start methods
     * read it, which works because they only run for holders that already exist, after the first
     * assignment.
     */
    private lateinit var context : Context

    private val resouceManager by lazy {
        iANDependencyProvider.resourceManager
    }

    inner class NotificationItemViewHolder(private val itemNotificationBinding: ItemNotificationBinding)
        : RecyclerView.ViewHolder(itemNotificationBinding.root){

        fun bind(item : InAppNotifications){

            itemNotificationBinding.itemInAppNotification = item

            setPhoto(itemNotificationBinding.civNotification, item)

            setNotificationExplanationText(itemNotificationBinding.tvNotificationExplanation, item)

            setNotificationTimeText(itemNotificationBinding.tvNotificationTime,item)

            setNotificationBackground(itemNotificationBinding.clItem,item)

            setItemViewClickListener(itemNotificationBinding.root,item)

            // Applies the binding variable set above right away, so the row shows the new item now
            // rather than on a later frame.
            itemNotificationBinding.executePendingBindings()
        }

        private fun setPhoto(civNotification: CircleImageView, item: InAppNotifications) {
            // A per-notification photoURL wins; when it is null, the sender's profile photo
            // display URL is used, and the placeholder shows while Glide loads.
            val photoURL: String = item.photoURL?:item.with.photo.displayUrl

            // load profile photo
            Glide.with(civNotification.context)
                .load(photoURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.profile_pic_placeholder)
                .into(civNotification)
        }

        private fun setNotificationExplanationText(tvNotificationExplanation: TextView, item: InAppNotifications) {
            // Only the first occurrence of the username gets the span: for message "anna liked
            // your photo" and username "anna", the range is 0 to 4. A null username, or a message
            // that does not contain it, is shown as plain text.
            item.with.username?.let { username ->
                val stringMessage = if(item.message.contains(username)){
                    SpannableString(item.message).also { sp ->

                        // To avoid spannable crash, checking if the custom font is available on the device or not
                        val typeface = try {
                            resouceManager.getFont(R.font.nunito_black)
                        } catch (e: Exception) {
                            null
                        }
                        // If the font lookup failed, the SpannableString is still shown, just
                        // without styling.
                        typeface?.let{
                                sp.setSpan(CustomTypefaceSpan(it),item.message.indexOf(username),
                                    item.message.indexOf(username)+username.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    }
                } else{
                    item.message
                }
                tvNotificationExplanation.text = stringMessage
            }?: kotlin.run {
                tvNotificationExplanation.text = item.message
            }
        }

        private fun setNotificationTimeText(notificationTime: TextView, item: InAppNotifications) {
            // The text is ResourceManager's formatting of createdAt; unseen items get pinky_red
            // and seen ones get notification_seen_color.
            notificationTime.text = resouceManager.getTimeDifferenceText(item.createdAt)
            notificationTime.setTextColor(
                if(item.seen) context.getColor(R.color.notification_seen_color) else context.getColor(R.color.pinky_red )
            )
        }

        private fun setNotificationBackground(layout: ConstraintLayout, item: InAppNotifications) {
            // this determines whether the notification is seen or not
            // its corresponding background needs to be set accordingly

            layout.setBackgroundResource(
                if (item.seen) R.drawable.bg_notification_item_card_seen else R.drawable.bg_notification_item_card
            )
        }

        private fun setItemViewClickListener(itemView: View, item: InAppNotifications) {
            itemView.setOnClickListener {
                // whenever the notification item is clicked
                //  1)set the notification seen in the local data list
                //  2)set the notification seen in the UI
                //  3)go to the profile or photo or story

                setHasSeenUI(itemView, item)
                // PHOTO and STORY need their id in the payload; when photoId or storyId is null,
                // the tap only marks the item seen and nothing opens.
                when(item.navTo){
                    InAppNotificationNavTo.PROFILE -> {
                        startProfileActivity(item.payload.userId)
                    }
                    InAppNotificationNavTo.PHOTO -> {
                        item.payload.photoId?.let {
                            startProfileActivity(item.payload.userId,it)
                        }
                    }
                    InAppNotificationNavTo.STORY -> {
                        item.payload.storyId?.let {
                            startStoryWithProfile(item.payload.userId,it)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        private fun setHasSeenUI(itemView: View, item: InAppNotifications) {
            // This changes the list element itself, so a later rebind of this position also shows
            // it as seen without notifying the adapter; this holder's views are restyled directly
            // below.
            item.seen = true

            // seen was just set to true, so this always hides the unseen marker.
            itemNotificationBinding.ivSeen.visible = !item.seen
            setNotificationTimeText(itemNotificationBinding.tvNotificationTime,item)

            setNotificationBackground(itemNotificationBinding.clItem,item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationItemViewHolder {
        context = parent.context
        val itemNotificationBinding : ItemNotificationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false)

        return NotificationItemViewHolder(itemNotificationBinding)
    }

    override fun getItemCount(): Int  = dataList.size

    override fun onBindViewHolder(holder: NotificationItemViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * New items go after the existing ones, so pages keep the order they arrived in;
     * notifyDataSetChanged rebinds every row, including unchanged ones.
     */
    fun addData(list : List<InAppNotifications>){
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    private fun startProfileActivity(userId : String,profileId : String){
        ProfileActivity.start(context,userId,profileId)
    }
    private fun startProfileActivity(userId : String){
        ProfileActivity.start(context,userId)
    }
    private fun  startStoryWithProfile(userId: String, storyId: String) {
        ProfileActivity.startStoryPlayer(context,userId,storyId)
    }

}
