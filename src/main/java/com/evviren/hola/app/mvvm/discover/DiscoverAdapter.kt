/*
 * Feeds a RecyclerView with a mixed discover feed: a horizontal spotlight strip, stories, photos,
 * streams, gifts, winners, popular users and a trailing loading row. Content changes go into
 * discoverList, the master list, and updateList copies it into itemList, which is what the count,
 * view types and binding read. Some story and photo updates skip that copy and edit the shared
 * objects or both lists in place, then notify single rows. getItemViewType maps each element's
 * class to a constant, onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * the element at that position back to the class. Paging callers check isAvailableForNewRequest,
 * toggle the loader with setLoadingStatus and append pages with addDiscoverItems.
 */
package com.evviren.hola.app.mvvm.discover

import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.databinding.ItemDiscoverStreamBinding
import com.evviren.hola.app.mvvm.discover.adapter.BrowseItem
import com.evviren.hola.app.mvvm.discover.adapter.InstagramAdapter
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.adapter.SpotlightListRecyclerViewAdapter
import com.evviren.hola.app.mvvm.discover.model.ConnectedInstagram
import com.evviren.hola.app.mvvm.discover.model.DiscoverStream
import com.evviren.hola.app.mvvm.discover.model.LatestWinners
import com.evviren.hola.app.mvvm.discover.model.LoadingIndicator
import com.evviren.hola.app.mvvm.discover.model.MayLike
import com.evviren.hola.app.mvvm.discover.model.Photo
import com.evviren.hola.app.mvvm.discover.model.PopularUsers
import com.evviren.hola.app.mvvm.discover.model.ReceivedGift
import com.evviren.hola.app.mvvm.discover.model.Story
import com.evviren.hola.app.mvvm.discover.viewholder.ConnectedInstagramViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.LatestWinnerListViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.LoadingIndicatorViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.MayLikeViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.PhotoViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.PopularUsersViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.ReceivedGiftViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.StoryViewHolder
import com.evviren.hola.app.mvvm.discover.viewholder.StreamViewHolder
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener

import java.security.InvalidParameterException
import java.util.HashSet

/**
 * The three listeners and moreSpotLightAction are passed straight to the view holders built in
 * onCreateViewHolder; the adapter itself never calls them.
 */
class DiscoverAdapter(
    private val discoverDependencyProvider: DiscoverDependencyProvider,
    private val popularUsersEventListener: PopularUsersItemEventListener,
    private val spotLightClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
    private val streamItemClickListener: StreamItemClickListener,
    private val moreSpotLightAction: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isNotified = false

    /**
     * Set by notifyAllData. setSpotLightItems and addMoreSpotLightItem change its data in place,
     * so the strip changes without rebuilding discoverList. Both do nothing while this is null.
     */
    private var spotLightItem: BrowseItem.SpotLightListItem? = null
    /**
     * Reassigned on every bind of a spotlight row, so it points at the most recently bound
     * spotlight holder; addMoreSpotLightItem appends through it.
     */
    private var spotlightListViewHolder: SpotLightListItemViewHolder? = null

    private val items by lazy {
        arrayListOf<BrowseItem>()
    }
    /**
     * Snapshot read by getItemCount, getItemViewType and onBindViewHolder. Only updateList
     * refreshes it, so positions given to notify calls must be positions in this list.
     */
    private val itemList = ArrayList<Any>()

    /**
     * Content is inserted before the loading indicator, and setLoadingStatus casts the last
     * element, so a LoadingIndicator has to stay at the end of this list.
     */
    private val discoverList = arrayListOf<Any>(LoadingIndicator(false))

    /**
     * itemList size recorded by isAvailableForNewRequest; 0 means no request has been allowed
     * since the last clear.
     */
    private var lastRetrievedDiscoverItemPosition = 0

    /**
     * One instance is handed to every ConnectedInstagramViewHolder this adapter creates.
     */
    private val instagramAdapter = InstagramAdapter(discoverDependencyProvider)

    /**
     * Passed to the spotlight holder on each bind, so a change reaches the strip only when row 0
     * is rebound.
     */
    private var canBoostProfile: Boolean = false

    /**
     * BOOSTED_PHOTO and NEW_PHOTO share one layout and holder class. Any type without a branch,
     * INVALID included, throws InvalidParameterException, so every class getItemViewType
     * recognises needs a case here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SPOTLIGHT_LIST -> {
                val view =
                    inflater.inflate(R.layout.view_browse_spotlightlist_item, parent, false)
                SpotLightListItemViewHolder(view, spotLightClickListener, moreSpotLightAction)
            }
            STORY -> {
                val view = inflater.inflate(R.layout.item_discover_story, parent, false)
                val viewHolderDependencyProvider =
                    discoverDependencyProvider.storyViewHolderDependencyProvider
                StoryViewHolder(view, viewHolderDependencyProvider)
            }
            BOOSTED_PHOTO, NEW_PHOTO -> {
                val view = inflater.inflate(R.layout.item_discover_photo, parent, false)
                PhotoViewHolder(discoverDependencyProvider, view)
            }
            MAY_LIKE -> {
                val view = inflater.inflate(R.layout.item_discover_may_like, parent, false)
                MayLikeViewHolder(discoverDependencyProvider, view)
            }
            INSTAGRAM -> {
                val view = inflater.inflate(
                    R.layout.item_discover_connected_instagram,
                    parent,
                    false
                )
                ConnectedInstagramViewHolder(
                    discoverDependencyProvider,
                    instagramAdapter,
                    view
                )
            }
            GIFT -> {
                val view = inflater.inflate(
                    R.layout.item_discover_received_gift,
                    parent,
                    false
                )
                ReceivedGiftViewHolder(discoverDependencyProvider, view)
            }
            WINNERS -> {
                val view = inflater.inflate(
                    R.layout.item_discover_latest_winner_list,
                    parent,
                    false
                )
                LatestWinnerListViewHolder(discoverDependencyProvider, view)
            }
            LOADER -> {
                val view = inflater.inflate(
                    R.layout.item_discover_loading_indicator,
                    parent,
                    false
                )
                LoadingIndicatorViewHolder(view)
            }
            POPULAR_USERS -> {
                val view = inflater.inflate(
                    R.layout.item_discover_popular_users,
                    parent,
                    false
                )
                PopularUsersViewHolder(popularUsersEventListener, view, true)
            }
            STREAM -> {
                // The stream row is built from a view binding and not from an inflated View like
                // the other rows.
                val viewBinding = ItemDiscoverStreamBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StreamViewHolder(viewBinding, streamItemClickListener)
            }
            else -> {
                throw InvalidParameterException("Discover item type is invalid.")
            }
        }
    }

    /**
     * Each branch casts both the holder and itemList[position] to the pair that getItemViewType
     * ties to that constant, so the two methods must be changed together.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            SPOTLIGHT_LIST -> {
                spotlightListViewHolder = viewHolder as SpotLightListItemViewHolder
                val item = itemList[position] as BrowseItem.SpotLightListItem
                spotlightListViewHolder?.bindData(item, canBoostProfile)
            }
            STORY -> {
                val item = itemList[position] as Story
                val placement = getStoryPlacement(item.id)

                val storyViewHolder = viewHolder as StoryViewHolder
                storyViewHolder.bind(item, placement)
            }
            BOOSTED_PHOTO, NEW_PHOTO -> {
                val item = itemList[position] as Photo
                val photoViewHolder = viewHolder as PhotoViewHolder
                photoViewHolder.bind(item)
                // A new listener is made on every bind and captures this holder, so a reaction
                // result updates the holder the photo was last bound to.
                photoViewHolder.setReactionOnSuccessListener(
                    getReactionOnSuccessListenerForPhotoItem(photoViewHolder))
            }
            MAY_LIKE -> {
                val item = itemList[position] as MayLike
                val mayLikeViewHolder = viewHolder as MayLikeViewHolder
                mayLikeViewHolder.bind(item)
            }
            INSTAGRAM -> {
                val item = itemList[position] as ConnectedInstagram
                val connectedInstagramViewHolder =
                    viewHolder as ConnectedInstagramViewHolder
                connectedInstagramViewHolder.bind(item)
            }
            GIFT -> {
                val item = itemList[position] as ReceivedGift
                val receivedGiftViewHolder = viewHolder as ReceivedGiftViewHolder
                receivedGiftViewHolder.bind(item)
            }
            WINNERS -> {
                val item = itemList[position] as LatestWinners
                val latestWinnerListViewHolder = viewHolder as LatestWinnerListViewHolder
                latestWinnerListViewHolder.bind(item)
            }
            LOADER -> {
                val item = itemList[position] as LoadingIndicator
                val loaderViewHolder = viewHolder as LoadingIndicatorViewHolder
                loaderViewHolder.bind(item)
            }
            POPULAR_USERS -> {
                val item = itemList[position] as PopularUsers
                val viewHolder = viewHolder as PopularUsersViewHolder
                viewHolder.bindData(item.users)
            }
            STREAM -> {
                val item = itemList[position] as DiscoverStream
                val streamViewHolder = viewHolder as StreamViewHolder
                // The stream's column within its run of streams is passed on, computed the same
                // way as for stories.
                streamViewHolder.bind(item, getStreamPlacement(item.streamId))
            }
            else -> {
                // Invalid viewType
            }
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * Classes not listed here yield INVALID, which onCreateViewHolder rejects.
     */
    override fun getItemViewType(position: Int): Int =
        when (itemList[position]) {
            is BrowseItem.SpotLightListItem -> SPOTLIGHT_LIST
            is Story -> STORY
            is Photo -> {
                // Boosted and new photos get different type constants even though they share one
                // holder.
                if ((itemList[position] as Photo).boosted) BOOSTED_PHOTO else NEW_PHOTO
            }
            is MayLike -> MAY_LIKE
            is ConnectedInstagram -> INSTAGRAM
            is ReceivedGift -> GIFT
            is LatestWinners -> WINNERS
            is LoadingIndicator -> LOADER
            is PopularUsers -> POPULAR_USERS
            is DiscoverStream -> STREAM
            else -> INVALID
        }

    /**
     * Inserts the page just before the last element, the loader. Example: [A, B, Loader] has size
     * 3, so the page goes in at index 2 and the loader stays last. With size 0 or 1 the page goes
     * in at index 0.
     */
    fun addDiscoverItems(list: ArrayList<Any>) {
        val updateIndex = if (discoverList.size == 0 || discoverList.size == 1) 0 else discoverList.size - 1
        discoverList.addAll(updateIndex, list)
        updateList()
    }

    /**
     * Leaves only an in-progress LoadingIndicator and resets the request marker, so the next
     * isAvailableForNewRequest returns true.
     */
    fun clearList() {
        clearDiscoverList()
        updateList()
        isNotified = false
    }

    private fun clearDiscoverList() {
        lastRetrievedDiscoverItemPosition = 0
        discoverList.clear()
        discoverList.add(LoadingIndicator(true))
    }

    /**
     * Returns null for out-of-range positions and for rows that are not streams.
     */
    fun getItemAtPosition(position: Int): DiscoverStream? {
        return itemList.getOrNull(position) as? DiscoverStream
    }

    /**
     * The photo is found again by its remote id because its position may have moved since binding.
     * The reaction is stored on the Photo object, which both lists share. A cleared reaction
     * rebinds the row at once. Nothing happens when the id is null or no photo matches.
     */
    private fun getReactionOnSuccessListenerForPhotoItem(viewHolder: PhotoViewHolder): ReactionOnSuccessListener {
        return object : ReactionOnSuccessListener {
            override fun onSuccess(remotePhotoId: String?, currentReaction: String?) {
                if (remotePhotoId == null) return

                getPhotoItemPosition(remotePhotoId)?.let { pos ->
                    (itemList[pos] as Photo).reaction = currentReaction
                    if (currentReaction != null) {
                        viewHolder.onReactionSent()
                        // Handler() with no argument posts to the calling thread's Looper. The
                        // rebind of this row is held back 1.5 s after onReactionSent, and the
                        // row's index is looked up again when it runs.
                        Handler().postDelayed({
                            getPhotoItemPosition(remotePhotoId)?.let { notifyItemChanged(it) }
                        }, 1500L)
                    } else {
                        notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    /**
     * Linear scan by id, then a second scan for the index; null when no Photo matches.
     */
    private fun getPhotoItemPosition(id: String): Int? {
        return itemList.find { item -> item is Photo && item.id == id }?.let { item ->
            itemList.indexOf(item)
        }
    }

    /**
     * Same lookup as getPhotoItemPosition, for stories.
     */
    private fun getStoryItemPosition(id: String): Int? {
        return itemList.find { item -> item is Story && item.id == id }?.let { item ->
            itemList.indexOf(item)
        }
    }

    // Column of the story within its run of consecutive stories
    private fun getStoryPlacement(storyId: String): Int {
        var pos = 0
        for (item in itemList) {
            if (item is Story) {
                if (item.id == storyId) {
                    // Example: [Spotlight, S1, S2, S3, S4, Photo, S5] gives S1 0, S2 1, S3 2, S4
                    // 0, and S5 0 because the Photo reset the count. An id that is not found also
                    // gives 0.
                    return pos % 3
                }
                pos += 1
            } else {
                pos = 0
            }
        }
        return 0
    }

    // Column of the stream within its run of consecutive streams
    private fun getStreamPlacement(streamId: String): Int {
        var pos = 0
        for (item in itemList) {
            if (item is DiscoverStream) {
                if (item.streamId == streamId) {
                    return pos % 3
                }
                pos += 1
            } else {
                pos = 0
            }
        }
        return 0
    }

    /**
     * Allows a request only when itemList has grown since the last allowed one, and records the
     * new size. Example: the first call records 21 and returns true. Later calls return false
     * until a page raises the size, say to 41.
     */
    fun isAvailableForNewRequest(): Boolean {
        return when {
            lastRetrievedDiscoverItemPosition == 0 -> {
                lastRetrievedDiscoverItemPosition = itemList.size
                true
            }
            lastRetrievedDiscoverItemPosition < itemList.size -> {
                lastRetrievedDiscoverItemPosition = itemList.size
                true
            }
            else -> false
        }
    }

    /**
     * Requires discoverList to be non-empty with a LoadingIndicator last; otherwise the call
     * throws. It sends no notify, so the row shows the new state only on its next bind.
     */
    fun setLoadingStatus(status: Boolean) {
        (discoverList.last() as LoadingIndicator).inProgress = status
    }

    /**
     * Reads discoverList, so it includes stories added since the last updateList.
     */
    fun getStoryIds(): ArrayList<String> {
        val result = ArrayList<String>()
        discoverList.forEach {
            if (it is Story) {
                result.add(it.id)
            }
        }
        return result
    }

    /**
     * Scans backwards, returning the story nearest the end, or null when there is none.
     */
    fun getLastStory(): Story? {
        var position = discoverList.size - 1
        while (position >= 0) {
            if (discoverList[position] is Story) {
                return discoverList[position] as Story
            }
            position--
        }
        return null
    }

    /**
     * Entries that are not Strings, or match no story, are skipped. The viewed flag is set on the
     * Story object that both lists hold.
     */
    fun setStoriesViewed(viewedStories: HashSet<*>) {
        viewedStories.forEach {
            if (it is String) {
                getStoryItemPosition(it)?.let { position ->
                    (itemList[position] as Story).viewed = true
                    notifyItemChanged(position)
                }
            }
        }
    }

    fun setStoriesDeleted(deletedStories: HashSet<*>) {
        deletedStories.forEach {
            if (it is String) {
                getStoryItemPosition(it)?.let { position ->
                    discoverList.remove(itemList.removeAt(position))
                    notifyItemRemoved(position)

                    // Rebinds up to five rows on each side of the gap so neighbouring stories can
                    // take new placements. Example: position 10 with 30 rows left gives start 5
                    // and end 15, 11 rows. Position 27 gives start 22 and end 29, 8 rows.
                    var _startPos = position
                    if (_startPos > 5) {
                        _startPos -= 5
                    } else {
                        _startPos = 0
                    }

                    var _endPos = position
                    if (_endPos < itemList.size - 6) {
                        _endPos += 5
                    } else {
                        _endPos = itemList.size - 1
                    }
                    notifyItemRangeChanged(_startPos, _endPos - _startPos + 1)
                }
            }
        }
    }

    /**
     * Works like setStoriesViewed but sets the boosted flag.
     */
    fun setStoriesBoosted(boostedStories: HashSet<*>) {
        boostedStories.forEach {
            if (it is String) {
                getStoryItemPosition(it)?.let { position ->
                    (itemList[position] as Story).boosted = true
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Rebuilds the whole list so the spotlight row is rebound with the new flag.
     */
    fun notifyCanBoostProfile(canBoostProfile: Boolean) {
        this.canBoostProfile = canBoostProfile
        updateList()
    }

    /**
     * Puts a single spotlight item at index 0 of discoverList, ahead of all content;
     * setSpotLightItems relies on it being row 0.
     */
    fun notifyAllData(spotLightUsers: ArrayList<Users>) {
        items.clear()

        spotLightItem = BrowseItem.SpotLightListItem(spotLightUsers)
        items.add(spotLightItem!!)

        discoverList.addAll(0, items)
        updateList()
    }

    /**
     * Only row 0 is notified, which assumes the spotlight row sits first.
     */
    fun setSpotLightItems(spotLightUsers: ArrayList<Users>, canBoostProfile: Boolean) {
        this.canBoostProfile = canBoostProfile
        spotLightItem?.data = spotLightUsers
        notifyItemChanged(0)
    }

    /**
     * Sends no notify. It appends to the stored item's data for later binds and to the last bound
     * holder's inner adapter for the visible strip.
     */
    fun addMoreSpotLightItem(moreUsers: List<Users>) {
        spotLightItem?.data?.addAll(moreUsers)
        spotlightListViewHolder?.addMore(moreUsers)
    }

    /**
     * Any element in discoverList but not yet in itemList appears on screen only after this copy.
     */
    fun updateList() {
        itemList.clear()
        itemList.addAll(discoverList)
        notifyDataSetChanged()
    }

    /**
     * The id equals the position, so a row's id changes whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * View-type constants returned by getItemViewType; the two negative ones mark the spotlight
     * strip and an unknown class.
     */
    companion object {
        const val INVALID = -2
        const val SPOTLIGHT_LIST = -1
        const val STORY = 1
        const val BOOSTED_PHOTO = 2
        const val NEW_PHOTO = 3
        const val MAY_LIKE = 4
        const val INSTAGRAM = 5
        const val GIFT = 6
        const val WINNERS = 7
        const val LOADER = 8
        const val POPULAR_USERS = 9
        const val STREAM = 10
    }

    /**
     * Inner class, so each holder keeps a reference to this adapter. It owns a horizontal
     * SpotlightListRecyclerViewAdapter that is created once per holder and refilled on every bind.
     */
    inner class SpotLightListItemViewHolder(
        view: View,
        private val clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
        private val moreAction: () -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private var spotLightAdapter: SpotlightListRecyclerViewAdapter

        init {
            val spotlightRecyclerView: RecyclerView = view.findViewById(R.id.spotlightRecyclerView)
            spotlightRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Keep the parent list from taking over horizontal drags
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    // Returning false lets touches go on to the strip's own children and
                    // scrolling.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            spotLightAdapter = SpotlightListRecyclerViewAdapter(clickListener, moreAction)
            spotlightRecyclerView.adapter = spotLightAdapter
            spotlightRecyclerView.layoutManager =
                LinearLayoutManager(spotlightRecyclerView.context, RecyclerView.HORIZONTAL, false)
        }

        /**
         * Replaces the strip's contents with the item's users and the current boost flag.
         */
        fun bindData(item: BrowseItem.SpotLightListItem, canBoostProfile: Boolean) {
            spotLightAdapter.setItems(item.data, canBoostProfile)
        }

        /**
         * Adds users to the end of the strip without replacing the ones already shown.
         */
        fun addMore(moreUsers: List<Users>) {
            spotLightAdapter.addMoreItem(moreUsers)
        }
    }
}
