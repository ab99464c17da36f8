/*
 * Backs a RecyclerView that shows profile detail rows followed by at most one Instagram photo
 * block. Setters and mutators store state in `profileItemList`, `instagramPhotos`, the connect
 * flag and the username. Each of them except the click-listener setter rebuilds the flat `list`
 * through `updateList` and triggers a full refresh. The view type of each position comes from the
 * runtime class of its entry, and binding casts to match. The Instagram holder builds a horizontal
 * two-row photo grid with a snap helper and a tab-based page indicator. It also shows a connect
 * prompt that depends on the connect flag and a stored preference.
 */
package com.evviren.hola.app.mvvm.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.extensions.setStartDrawable
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.provider.model.data.ProfileItem
import timber.log.Timber

class ProfileListAdapter(private val profileDependencyProvider: ProfileDependencyProvider):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the two view type codes and the drawable icons that callers pass to `add` and
     * `remove`.
     */
    companion object {
        const val PROFILE_ITEM = 0
        const val INSTAGRAM = 1

        @JvmField
        @DrawableRes
        val ABOUT = R.drawable.ic_call_about
        @JvmField
        @DrawableRes
        val JOB = R.drawable.ic_call_job
        @JvmField
        @DrawableRes
        val COLLEGE = R.drawable.ic_call_college
        @JvmField
        @DrawableRes
        val COMPANY = R.drawable.ic_call_company
        @JvmField
        @DrawableRes
        val FEMALE = R.drawable.ic_call_female
        @JvmField
        @DrawableRes
        val MALE = R.drawable.ic_call_male
        @JvmField
        @DrawableRes
        val CONNECTION = R.drawable.ic_call_connecting
    }

    /**
     * `setProfileItemList` stores the caller's list by reference, so later calls to `add`,
     * `remove` or `clearProfileItems` also change that caller's list.
     */
    private var profileItemList = ArrayList<ProfileItem>()
    private var connectVisible: Boolean = false
    private var instagramPhotos: InstagramPhotos? = null
    /**
     * Defaults to a no-op listener, so a bind that happens before a listener is set still has
     * something to attach.
     */
    private var connectButtonClickListener: View.OnClickListener = View.OnClickListener { }
    private var username: String = ""
    /**
     * The flat list that positions index into: profile items come first, then the optional
     * Instagram entry. Only `updateList` and `changeFollowProfileItem` write to it.
     */
    private val list = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than `PROFILE_ITEM` produces an Instagram holder.
        return if(viewType == PROFILE_ITEM) {
            ProfileItemViewHolder(
                layoutInflater.inflate(R.layout.profile_item, parent, false))
        }else {
            InstagramViewHolder(
                profileDependencyProvider,
                layoutInflater.inflate(
                    R.layout.profile_item_instagram,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == INSTAGRAM) {
            val instagramPhotos = list[position] as InstagramPhotos
            (holder as InstagramViewHolder).bind(instagramPhotos, connectVisible, username)
            // The listener is attached on every bind.
            holder.bindConnectButtonClickListener(connectButtonClickListener)
        } else {
            val profileItem = list[position] as ProfileItem
            (holder as ProfileItemViewHolder).bind(profileItem)
        }
    }

    fun setProfileItemList(profileItemList: ArrayList<ProfileItem>) {
        this.profileItemList = profileItemList
        updateList()
    }

    fun setConnectVisible(connectVisible: Boolean) {
        this.connectVisible = connectVisible
        updateList()
    }

    /**
     * This setter does not refresh the list, so a listener set after the last bind takes effect
     * only on the next bind of the Instagram row.
     */
    fun setConnectButtonClickListener(listener: View.OnClickListener) {
        this.connectButtonClickListener = listener
    }

    fun setInstagramPhotos(instagramPhotos: InstagramPhotos?) {
        this.instagramPhotos = instagramPhotos
        updateList()
    }

    fun setUsername(username: String) {
        this.username = username
        updateList()
    }

    fun addProfileItem(item: ProfileItem) {
        profileItemList.add(item)
        updateList()
    }

    fun removeProfileItem(item: ProfileItem) {
        profileItemList.remove(item)
        updateList()
    }

    /**
     * When `instagramPhotos` or its `photos` is null nothing is added, but the list is still
     * rebuilt and refreshed.
     */
    fun addInstagramPhoto(photo: PhotoResponse) {
        this.instagramPhotos?.photos?.add(photo)
        updateList()
    }

    fun removeInstagramPhoto(photo: PhotoResponse) {
        this.instagramPhotos?.photos?.remove(photo)
        updateList()
    }

    fun getInstagramPhotos(): ArrayList<PhotoResponse>? {
        return this.instagramPhotos?.photos
    }

    fun clearProfileItems() {
        profileItemList.clear()
        updateList()
    }

    /**
     * Replaces position 0 directly and leaves `profileItemList` unchanged, so the next
     * `updateList` brings back the stored item. It throws if `list` is empty.
     */
    fun changeFollowProfileItem(profileItem: ProfileItem) {
        list[0] = profileItem
        notifyItemChanged(0)
    }

    /**
     * With a position, the item is inserted at that index of `profileItemList`. For example,
     * `add(text, JOB, 0)` places the row first. An index larger than the list size makes
     * `ArrayList.add` throw.
     */
    fun add(text: String, @DrawableRes icon: Int, position: Int? = null) {
        if (position == null) {
            profileItemList.add(ProfileItem(text, icon))
        } else {
            profileItemList.add(position, ProfileItem(text, icon))
        }
        updateList()
    }

    /**
     * Removes the first stored item that equals a new `ProfileItem(text, icon)` according to
     * `ProfileItem`'s `equals`. If nothing matches, the list is only refreshed.
     */
    fun remove(text: String, @DrawableRes icon: Int) {
        profileItemList.remove(ProfileItem(text, icon))
        updateList()
    }

    /**
     * Rebuilds the whole list in a fixed order. For example, with three profile items and
     * Instagram photos, positions 0 to 2 are rows and position 3 is the photo block.
     */
    private fun updateList() {
        list.clear()
        list.addAll(profileItemList)
        instagramPhotos?.let { list.add(it) }
        notifyDataSetChanged()
    }

    /**
     * The type depends only on the entry's class, so this decision and the casts in
     * `onBindViewHolder` must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return if(list[position] is InstagramPhotos) {
            INSTAGRAM
        } else {
            PROFILE_ITEM
        }
    }

    /**
     * IDs follow positions, not content, so an entry gets a new ID whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ProfileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val profileItemText: TextView = itemView.findViewById(R.id.profile_item_text)

        fun bind(item: ProfileItem) {
            profileItemText.text = item.text
            profileItemText.setStartDrawable(item.iconRes)
        }
    }

    class InstagramViewHolder(
        private val profileDependencyProvider: ProfileDependencyProvider,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        private var indicator: TabLayout? = null
        /**
         * `onBlockSnapped` maps a snap position to an indicator tab with six photos per tab. For
         * example, snap position 12 selects tab 2.
         */
        private val snapBlockCallback = object : InstagramSnapHelper.SnapBlockCallback {
            override fun onBlockSnap(snapPosition: Int) {
                Timber.d("onBlockSnap - snapPosition: $snapPosition")
            }

            override fun onBlockSnapped(snapPosition: Int) {
                Timber.d("onBlockSnapped - snapPosition: $snapPosition")
                indicator?.getTabAt(snapPosition / 6)?.select()
            }
        }

        /**
         * Every bind looks up the indicator again and creates a fresh adapter and layout manager
         * for the inner grid.
         */
        fun bind(instagramPhotos: InstagramPhotos, connectVisible: Boolean, username: String) {
            indicator = itemView.findViewById(R.id.instagram_photos_page_indicator)

            val instagramRecycler: RecyclerView = itemView.findViewById(R.id.profile_instagram)
            val instagramPhotoListAdapter = InstagramPhotoListAdapter(profileDependencyProvider, instagramPhotos.photos)

            // Two spans laid out horizontally give two rows that scroll sideways.
            instagramRecycler.layoutManager = GridLayoutManager(
                itemView.context,
                2,
                GridLayoutManager.HORIZONTAL,
                false
            )
            instagramRecycler.adapter = instagramPhotoListAdapter

            // `attachToRecyclerView` throws `IllegalStateException` when the RecyclerView already
            // has an `OnFlingListener`. In that case the exception is logged and the indicator is
            // not initialised, because that call comes later in the same try block.
            try {
                InstagramSnapHelper(3).apply {
                    setSnapBlockCallback(snapBlockCallback)
                    attachToRecyclerView(instagramRecycler)
                }
                // A partial page gets its own tab: 14 photos give 3 tabs, and 5 photos give
                // one.
                initializeIndicator((instagramPhotos.photos.size + 5) / 6)
            } catch (e: IllegalStateException) {
                Timber.e("RecyclerView fling listener exception: ${e.message}")
            }

            // The connect prompt appears only when the adapter flag is on and the stored
            // preference reports that Instagram is not connected.
            setConnectButtonVisibility(connectVisible && !SharedPrefRepository().getInstagramConnected())
            setConnectText(username)
        }

        fun bindConnectButtonClickListener(listener: View.OnClickListener) {
           itemView.findViewById<LinearLayout>(R.id.instagram_connect_button)
               .setOnClickListener(listener)
        }

        private fun setConnectButtonVisibility(visible: Boolean) {
            if (visible) itemView.findViewById<LinearLayout>(R.id.instagram_connect_field)
                .visibility = View.VISIBLE
            else itemView.findViewById<LinearLayout>(R.id.instagram_connect_field)
                .visibility = View.GONE
        }

        private fun setConnectText(username: String) {
            itemView.findViewById<TextView>(R.id.connect_description_text)
                .text = itemView.context.getString(R.string.share_instagram_photos, username)
        }

        /**
         * Returns early when the indicator view was not found. Otherwise it adds one tab per page
         * and then resizes every tab view.
         */
        private fun initializeIndicator(itemCount: Int) {
            val pageIndicator = indicator ?: return

            repeat(itemCount) {
                pageIndicator.addTab(pageIndicator.newTab())
            }

            // Assumes the `TabLayout`'s first child is the `ViewGroup` that holds the tab views.
            val slidingTabStrip = pageIndicator.getChildAt(0) as ViewGroup

            for (i in 0 until slidingTabStrip.childCount) {
                val margin = profileDependencyProvider.resourceManager
                    .getDimen(R.dimen.instagram_page_indicator_margin)
                    .toInt()
                val size = profileDependencyProvider.resourceManager
                        .getDimen(R.dimen.instagram_page_indicator_margin)
                        .toInt()
                // Each tab view gets equal start and end margins and a square size, and then the
                // indicator is asked to lay out again.
                slidingTabStrip.getChildAt(i).also {
                    (it.layoutParams as LinearLayout.LayoutParams)
                        .apply {
                            marginEnd = margin
                            marginStart = margin
                            width = size
                            height = size
                            it.layoutParams = this
                            pageIndicator.requestLayout()
                        }
                }
            }
        }
    }
}
