/*
 * Drives the browse grid from two lists: a single spotlight row built from spotlight users, plus
 * one row per browsed user. notifyAllData rebuilds everything, setSpotLightItems swaps the strip's
 * list, and the two addMore methods append pages. The adapter remembers the last bound strip
 * holder, so new spotlight pages reach its nested horizontal adapter without rebinding row 0.
 * Click and load-more callbacks come in through the constructor and are handed on to each holder.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.BrowseUser
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.databinding.ViewBrowseSpotlightlistItemBinding
import com.evviren.hola.app.databinding.ViewBrowseUserItemBinding
import com.evviren.hola.app.mvvm.discover.StoryViewType
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener

/**
 * View type values returned by getItemViewType and switched on in onCreateViewHolder.
 */
const val SPOTLIGHT_LIST = 0
const val BROWSE_USER = 1

/**
 * The browse grid: the spotlight strip as row 0 (the whole width), then one cell per browsed user.
 * Binding the last spotlight or the last user asks for the next page of that list.
 */
class BrowseRecyclerViewAdapter(
    private val spotLightClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val moreSpotLightAction: () -> Unit,
    private val browseUserClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val moreBrowseUserAction: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until notifyAllData runs, so getItemCount is 0 at first; after that row 0 is the
     * spotlight item and every later row is a BrowseUserItem.
     */
    private val items: ArrayList<BrowseItem> = arrayListOf()

    /**
     * The same object that notifyAllData places at items[0]; setSpotLightItems and
     * addMoreSpotLightItem change its data in place.
     */
    private var spotLightItem = BrowseItem.SpotLightListItem(arrayListOf())
    /**
     * Null until row 0 is first bound; addMoreSpotLightItem pushes new users into this holder
     * directly.
     */
    private var spotLightListViewHolder: SpotLightListItemViewHolder? = null
    /**
     * Last value passed to notifyAllData or setSpotLightItems, handed to the strip on each bind.
     */
    private var canBoostProfile = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any type other than SPOTLIGHT_LIST gets a browse user cell.
            SPOTLIGHT_LIST -> SpotLightListItemViewHolder(
                ViewBrowseSpotlightlistItemBinding.inflate(inflater, parent, false)
            )
            else -> BrowseUserItemViewHolder(
                ViewBrowseUserItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpotLightListItemViewHolder -> {
                spotLightListViewHolder = holder
                holder.bindData((items[position] as BrowseItem.SpotLightListItem).data, canBoostProfile)
            }
            is BrowseUserItemViewHolder -> {
                holder.bind((items[position] as BrowseItem.BrowseUserItem).data)
                // Binding the last row asks for more users: with 5 items, binding position 4
                // invokes moreBrowseUserAction.
                if (position == items.size - 1) moreBrowseUserAction.invoke()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is BrowseItem.SpotLightListItem -> SPOTLIGHT_LIST
            is BrowseItem.BrowseUserItem -> BROWSE_USER
        }

    /**
     * Rebuilds the whole grid. The lists are copied: the view model clears its own lists in place
     * when it refreshes.
     */
    fun notifyAllData(
        spotLightUsers: List<Users>,
        browseUsers: List<BrowseUser>,
        canBoostProfile: Boolean
    ) {
        this.canBoostProfile = canBoostProfile
        // A new item replaces the old one, and items[0] is set to it below, so the two refer to
        // the same object again.
        spotLightItem = BrowseItem.SpotLightListItem(ArrayList(spotLightUsers))
        items.clear()
        items.add(spotLightItem)
        items.addAll(browseUsers.map(BrowseItem::BrowseUserItem))
        notifyDataSetChanged()
    }

    fun setSpotLightItems(spotLightUsers: List<Users>, canBoostProfile: Boolean) {
        this.canBoostProfile = canBoostProfile
        // Only row 0 is refreshed; its holder then receives the copied list and the new flag
        // through bindData.
        spotLightItem.data = ArrayList(spotLightUsers)
        notifyItemChanged(0)
    }

    fun addMoreSpotLightItem(moreUsers: List<Users>) {
        // Two steps: the item's data is extended for future binds, and the live holder's nested
        // adapter is extended now. Row 0 itself is not notified, so the strip is not rebound.
        spotLightItem.data.addAll(moreUsers)
        spotLightListViewHolder?.addMore(moreUsers)
    }

    fun addMoreBrowseItem(moreUsers: List<BrowseUser>) {
        // New rows start at the old size: with 10 rows and 4 new users, rows 10 to 13 are reported
        // as inserted.
        val index = items.size
        items.addAll(moreUsers.map(BrowseItem::BrowseUserItem))
        notifyItemRangeInserted(index, moreUsers.size)
    }

    inner class SpotLightListItemViewHolder(binding: ViewBrowseSpotlightlistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each strip holder owns one nested adapter, built with the outer adapter's spotlight
         * click and load-more callbacks.
         */
        private val spotLightAdapter =
            SpotlightListRecyclerViewAdapter(spotLightClickListener, moreSpotLightAction)

        init {
            binding.spotlightRecyclerView.apply {
                addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                    // Returning false leaves every event to the strip itself; the listener only
                    // changes the parent's interception at the start of each gesture.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        // Keeps the grid from taking over the strip's horizontal drags
                        if (e.action == MotionEvent.ACTION_DOWN) {
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }
                })
                adapter = spotLightAdapter
                // Horizontal and not reversed, so the strip scrolls sideways inside a single grid
                // row.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }

        fun bindData(users: List<Users>, canBoostProfile: Boolean) {
            spotLightAdapter.setItems(users, canBoostProfile)
        }

        fun addMore(moreUsers: List<Users>) {
            spotLightAdapter.addMoreItem(moreUsers)
        }
    }

    inner class BrowseUserItemViewHolder(private val binding: ViewBrowseUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on each bind, so it is always the user this cell shows.
         */
        lateinit var userData: BrowseUser
            private set

        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at click time, so the reported position stays correct
                // after rows are inserted above this cell.
                browseUserClickListener.onItemClick(this, adapterPosition)
            }
        }

        fun bind(user: BrowseUser) {
            userData = user
            // ALL caches both the source and the transformed image on disk; the placeholder shows
            // until loading ends.
            Glide.with(itemView.context).load(user.photo.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_img)
                .into(binding.userImage)
            binding.userName.text = user.username
            // GONE rather than INVISIBLE, so a hidden badge takes no room.
            binding.popularIcon.visibility = if (user.popular) View.VISIBLE else View.GONE
            binding.vipIcon.visibility = if (user.subscribed) View.VISIBLE else View.GONE
            // 0: no story; 2: stories all seen; any other value: an unseen story
            if (user.hasStory == StoryViewType.NO_STORY) {
                // INVISIBLE keeps the border's space, so the cell's layout does not shift between
                // users with and without stories.
                binding.border.visibility = View.INVISIBLE
            } else {
                binding.border.visibility = View.VISIBLE
                binding.border.setImageResource(
                    if (user.hasStory == StoryViewType.VIEWED) R.drawable.seen_story_border else R.drawable.unseen_story_border
                )
            }
        }
    }
}
