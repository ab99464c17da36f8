/*
 * Turns the profile edit screen's photos, user info and Instagram state into one flat list of rows
 * for a RecyclerView. The updatePhotos, setInstagramAccount and setUserInfo methods store their
 * input in fields and call updateList, which rebuilds itemList in a fixed order: header, photos,
 * hint or filler, add-photo button, user info, Instagram block and connect button. getItemViewType
 * maps each item's class to a code, and onCreateViewHolder and onBindViewHolder use that code to
 * pick a layout and a holder cast. onPhotoMoved applies a drag to photoList and sends the new id
 * order to the repository.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Button
import com.evviren.hola.app.mvvm.profileedit.model.CenterText
import com.evviren.hola.app.mvvm.profileedit.model.Header
import com.evviren.hola.app.mvvm.profileedit.model.Instagram
import com.evviren.hola.app.mvvm.profileedit.model.LeftText
import com.evviren.hola.app.mvvm.profileedit.model.Photo
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo
import com.evviren.hola.app.mvvm.profileedit.viewholder.ButtonViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.CenterTextViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.HeaderViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.InstagramViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.LeftTextViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.PhotoViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.UserInfoViewHolder

class ProfileEditAdapter(private val profileEditDependencyProvider: ProfileEditDependencyProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type codes returned by getItemViewType. PLACE_HOLDER uses the same layout and
     * holder as PHOTO.
     */
    companion object {
        const val HEADER = 0
        const val CENTER_TEXT = 1
        const val LEFT_TEXT = 2
        const val PHOTO = 3
        const val USER_INFO = 4
        const val INSTAGRAM = 5
        const val BUTTON = 6
        const val PLACE_HOLDER = 7
    }

    /**
     * This list is rebuilt from the fields below on every updateList call, so every adapter
     * position indexes into it.
     */
    private val itemList = ArrayList<Any>()

    /**
     * Along with real photos, this can hold unavailable filler photos added by
     * fillRowWithEmptyItems, and they stay until updatePhotos replaces the list.
     */
    private val photoList = ArrayList<Photo>()

    private var instagram: Instagram = Instagram(false, ArrayList())

    private var userInfo: UserInfo? = null

    /**
     * A single instance is passed to every InstagramViewHolder this adapter creates.
     */
    private val instagramPhotoListAdapter = InstagramPhotoListAdapter(profileEditDependencyProvider)

    fun updateList(notify: Boolean = true) {
        itemList.clear()
        //Start with the photos
        itemList.add(Header(profileEditDependencyProvider.resourceManager.getString(R.string.photoAvatar)))
        itemList.addAll(photoList)
        // The first photo decides the layout: an available one gets the drag hint and the
        // secondary button, while an empty or filler-led list gets the primary button with the
        // subtitle.
        if (photoList.size > 0 && photoList[0].available) {
            //Add hint text
            itemList.add(CenterText(profileEditDependencyProvider.resourceManager.getString(R.string.hold_drag)))
            //Add button
            itemList.add(Button(profileEditDependencyProvider.resourceManager.getString(R.string.add_photo),
                null,
                null,
                profileEditDependencyProvider.resourceManager.getDrawable(R.drawable.add_photo_button_bg_secondary)
            ) { profileEditDependencyProvider.profileEditRepository.displayPhotoDialog() })
        } else {
            //Add filler photos to fill rows
            if (photoList.size == 0) {
                // This only runs when photoList is empty, for example when setUserInfo is called
                // before updatePhotos, and it adds 3 filler photos.
                fillRowWithEmptyItems()
            }
            //Add button
            itemList.add(Button(profileEditDependencyProvider.resourceManager.getString(R.string.add_photo),
                profileEditDependencyProvider.resourceManager.getString(R.string.be_more_visible),
                null,
                profileEditDependencyProvider.resourceManager.getDrawable(R.drawable.add_photo_button_bg_primary)
            ) { profileEditDependencyProvider.profileEditRepository.displayPhotoDialog() })
        }
        // The user info row is left out until setUserInfo has been called.
        if (userInfo != null) {
            itemList.add(userInfo!!)
        }
        itemList.add(instagram)
        if (!instagram.connected) {
            itemList.add(
                Button(
                    profileEditDependencyProvider.resourceManager.getString(R.string.connect_instagram_button),
                    null,
                    profileEditDependencyProvider.resourceManager.getDrawable(R.drawable.insta_connect_icon),
                    profileEditDependencyProvider.resourceManager.getDrawable(R.drawable.instagram_button_bg)
                ) { profileEditDependencyProvider.profileEditRepository.displayInstagramConnectionPage() }
            )
        }
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        when (viewType) {
            HEADER -> {
                view = inflater.inflate(R.layout.profile_edit_item_header, parent, false)
                viewHolder = HeaderViewHolder(view)
            }
            CENTER_TEXT -> {
                view = inflater.inflate(R.layout.profile_edit_item_center_text, parent, false)
                viewHolder = CenterTextViewHolder(view)
            }
            LEFT_TEXT -> {
                view = inflater.inflate(R.layout.profile_edit_item_left_text, parent, false)
                viewHolder = LeftTextViewHolder(view)
            }
            PHOTO, PLACE_HOLDER -> {
                view = inflater.inflate(R.layout.profile_edit_item_photo, parent, false)
                viewHolder = PhotoViewHolder(profileEditDependencyProvider, view)
            }
            USER_INFO -> {
                view = inflater.inflate(R.layout.profile_edit_item_info, parent, false)
                viewHolder = UserInfoViewHolder(profileEditDependencyProvider, view)
            }
            INSTAGRAM -> {
                view = inflater.inflate(R.layout.profile_edit_item_instagram, parent, false)
                viewHolder = InstagramViewHolder(profileEditDependencyProvider, instagramPhotoListAdapter, view)
            }
            else -> {
                // The fallback also covers BUTTON and any code not listed above.
                view = inflater.inflate(R.layout.profile_edit_item_primary_button, parent, false)
                viewHolder = ButtonViewHolder(view)
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Each cast only holds because getItemViewType returns the code from the class of the
            // same itemList entry.
            HEADER -> (holder as HeaderViewHolder).bind(itemList[position] as Header)
            CENTER_TEXT -> (holder as CenterTextViewHolder).bind(itemList[position] as CenterText)
            LEFT_TEXT -> (holder as LeftTextViewHolder).bind(itemList[position] as LeftText)
            PHOTO, PLACE_HOLDER -> (holder as PhotoViewHolder).bind(itemList[position] as Photo)
            USER_INFO -> (holder as UserInfoViewHolder).bind(itemList[position] as UserInfo)
            INSTAGRAM -> (holder as InstagramViewHolder).bind(itemList[position] as Instagram)
            BUTTON -> (holder as ButtonViewHolder).bind(itemList[position] as Button)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = when (itemList[position]) {
            is Header -> HEADER
            is CenterText -> CENTER_TEXT
            is LeftText -> LEFT_TEXT
            is Photo -> if ((itemList[position] as Photo).available) PHOTO else PLACE_HOLDER
            is UserInfo -> USER_INFO
            is Instagram -> INSTAGRAM
            else -> BUTTON
        }
        return viewType
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so an item's id changes when the item moves in the list.
        return position.toLong()
    }

    fun updatePhotos(photos: List<Photo>) {
        photoList.clear()
        photoList.addAll(photos)
        // Pads photoList to whole rows before building the list; an empty input becomes 3 fillers,
        // which keeps the fill branch in updateList from adding more.
        fillRowWithEmptyItems()
        updateList()
    }

    /**
     * When photos is omitted, the current photo list is kept and only the connected flag changes.
     */
    fun setInstagramAccount(connected: Boolean, photos: ArrayList<Photo> = instagram.photoList) {
        instagram = Instagram(connected, photos)
        updateList()
    }

    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        updateList()
    }

    fun onPhotoMoved(fromPosition: Int, toPosition: Int) {
        // fromPosition and toPosition are adapter positions. Because the photos sit in one
        // contiguous block, the offset between them equals the offset within photoList.
        val currentPhoto = itemList[fromPosition]
        val currentIndex = photoList.indexOf(currentPhoto)
        val photoIds = ArrayList<String>()
        photoList.removeAt(currentIndex)
        // For example, with the header at 0, moving position 2 to 4 removes photoList index 1 and
        // inserts it at index 3.
        photoList.add(toPosition - fromPosition + currentIndex, currentPhoto as Photo)
        // Rebuilds itemList to match the new order without calling notifyDataSetChanged.
        updateList(false)
        for (photo in photoList) {
            // Filler photos have a null id, so only real photos are sent, in their new order.
            photo.id?.let { photoIds.add(it) }
        }
        profileEditDependencyProvider.profileEditRepository.updatePhotoOrder(photoIds)
    }

    private fun fillRowWithEmptyItems() {
        val columns = 3
        // Adds columns minus the remainder: 4 photos get 2 fillers (6 total), and 3 or 0 photos
        // get 3 fillers.
        for (i in 1..(columns - (photoList.size % columns))) {
            photoList.add(Photo(null, null, false))
        }
    }
}
