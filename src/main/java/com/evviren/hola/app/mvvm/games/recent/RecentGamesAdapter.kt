/*
 * Lists the user's recent games as swipeable rows that reveal hide and end-game actions. Pages
 * arrive through updateList, which only appends, while updateItem, the remove methods and
 * resetList edit the list in place and post the new size to listSizeLiveData. bind fills each row
 * from a GameItem using the provider's resource manager and sends every tap back to the provider
 * with the item or opponent id. A ViewBinderHelper keyed per item and status keeps swipe state
 * across recycling.
 */
package com.evviren.hola.app.mvvm.games.recent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameItem
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.story.StoryViewTypes

class RecentGamesAdapter(var recentGameItemDependencyProvider: RecentGameItemDependencyProvider) :
    RecyclerView.Adapter<RecentGamesAdapter.RecentGamesItemViewHolder>() {
    val listSizeLiveData: MutableLiveData<Int> = MutableLiveData(0)
    val list = ArrayList<GameItem>()
    private val viewBinderHelper = ViewBinderHelper()

    init {
        // One helper shared by all rows remembers which swipe layouts are open; with this flag,
        // opening one row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    inner class RecentGamesItemViewHolder(itemView: View, var recentGameItemDependencyProvider: RecentGameItemDependencyProvider) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: GameItem) {
            val mainLayout = itemView.findViewById<LinearLayout>(R.id.rgi_main_layout)
            val withPhoto = itemView.findViewById<ImageView>(R.id.rgi_with_photo)
            val withName = itemView.findViewById<TextView>(R.id.rgi_with_name_text)
            val description = itemView.findViewById<TextView>(R.id.rgi_description)
            val statusIcon = itemView.findViewById<ImageView>(R.id.rgi_status_icon)
            val gameName = itemView.findViewById<TextView>(R.id.rgi_game_text)
            val gameIcon = itemView.findViewById<ImageView>(R.id.rgi_game_icon)
            val hideHolder = itemView.findViewById<FrameLayout>(R.id.rgi_hide_holder)
            val endGameHolder = itemView.findViewById<FrameLayout>(R.id.rgi_force_end_holder)
            val gameModeIcon = itemView.findViewById<ImageView>(R.id.rgi_game_mode_indicator)
            val storyHolder = itemView.findViewById<FrameLayout>(R.id.rgi_story_holder)

            withName.text = item.with.username

            Glide.with(itemView.context).load(item.with.photo?.displayUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(withPhoto)

            gameIcon.setImageResource(
                recentGameItemDependencyProvider.resourceManager.getGameIconResource(
                    item.type
                )
            )
            gameName.text = recentGameItemDependencyProvider.resourceManager.getGameNameString(
                item.type
            )

            gameModeIcon.setImageResource(
                recentGameItemDependencyProvider.resourceManager.getGameModeImageResource(
                    item.mode
                )
            )

            // The status is computed with the current user's id; a null status blanks the icon and
            // description and hides the end-game button.
            val status = item.getStatus(recentGameItemDependencyProvider.getUserId())

            status?.also {
                // A status without an icon clears the image with 0 so a recycled row does not keep
                // the previous game's icon.
                it.statusIconResource?.let { statusNonNull -> statusIcon.setImageResource(statusNonNull) }
                    ?: kotlin.run { statusIcon.setImageResource(0) }
                description.text =
                    recentGameItemDependencyProvider.resourceManager.getString(it.descriptionResource)
            } ?: kotlin.run {
                statusIcon.setImageResource(0)
                description.text = ""
                endGameHolder.setVisibility(false)
            }

            // The end-game visibility is decided here, after the status block. Example: user "u1",
            // turn "u2", canGameEnd true, state "active" shows it; turn "u1" or state "ended"
            // hides it, as does a null user id.
            recentGameItemDependencyProvider.getUserId()?.also {
                //show the end game button
                val shouldShow = (item.turn != it) && item.canGameEnd && item.state != "ended"
                endGameHolder.setVisibility(shouldShow)
            } ?: kotlin.run {
                endGameHolder.setVisibility(false)
            }

            endGameHolder.setOnClickListener { recentGameItemDependencyProvider.onClickEndGame(item.id) }
            hideHolder.setOnClickListener { recentGameItemDependencyProvider.onClickHide(item.id) }
            mainLayout.setOnClickListener {
                recentGameItemDependencyProvider.onClickGameItem(
                    item.gameId,
                    item.with.id, item.mode, item.type
                )
            }

            // hasStory picks the ring and the photo's tap target: an unviewed story opens the
            // story, any other value opens the profile, and background 0 removes a ring left by a
            // recycled row.
            when (item.with.hasStory){
                StoryViewTypes.NOT_VIEWED.key -> {
                    storyHolder.setBackgroundResource(R.drawable.bg_story_not_viewed_games)
                    withPhoto.setOnClickListener { recentGameItemDependencyProvider.onClickStoryCircle(item.with.id) }
                }
                StoryViewTypes.VIEWED.key -> {
                    storyHolder.setBackgroundResource(R.drawable.bg_story_viewed_games)
                    withPhoto.setOnClickListener { recentGameItemDependencyProvider.onClickProfilePhoto(item.with.id) }
                }
                else -> {
                    storyHolder.setBackgroundResource(0)
                    withPhoto.setOnClickListener { recentGameItemDependencyProvider.onClickProfilePhoto(item.with.id) }
                }
            }



        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentGamesItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recent_game_item, parent, false)

        return RecentGamesItemViewHolder(view, recentGameItemDependencyProvider)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecentGamesItemViewHolder, position: Int) {
        val swipeLayout = holder.itemView.findViewById<SwipeRevealLayout>(R.id.rgi_swipe_layout)
        // The swipe key joins the item id and its status name, so a row whose status changes gets
        // a fresh key, while an unchanged row keeps its open or closed state across recycling.
        viewBinderHelper.bind(
            swipeLayout, list[position].id + list[position].getStatus(
                recentGameItemDependencyProvider.getUserId()
            )?.name
        )
        holder.bind(list[position])
    }

    fun updateList(list: List<GameItem>) {
        // Appends pages and never replaces rows; an empty page is ignored, and resetList clears
        // the list so a fresh start is possible.
        if (list.isEmpty()) {
            return
        }

        // A page whose last id equals the current last id is treated as already added. Example:
        // held rows ending in "g9" and an incoming page ending in "g9" leave the list unchanged.
        if (this.list.isNotEmpty() && this.list.last().id == list.last().id) {
            return
        }

        this.list.addAll(list)
        notifyDataSetChanged()
        listSizeLiveData.postValue(this.list.size)
    }

    fun updateItem(item: GameItem): Boolean {
        // Moves a game to the top: any row with the same id is removed first, then the item goes
        // in at 0; the result tells whether it was already listed.
        val removed = removeItemById(item.id)
        list.add(0, item)
        notifyItemInserted(0)
        listSizeLiveData.postValue(list.size)
        return removed
    }

    fun removeItemById(id: String): Boolean {
        getItemPositionById(id)?.also {
            list.removeAt(it)
            notifyItemRemoved(it)
            notifyItemRangeChanged(it, list.size)
            listSizeLiveData.postValue(list.size)
            return true
        }
        return false
    }

    fun removeItemByPosition(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, list.size)
        listSizeLiveData.postValue(list.size)
    }

    fun getItemPositionById(id: String): Int? {
        for (i in list.indices) {
            if (list[i].id == id) {
                return i
            }
        }
        return null
    }

    /**
     * Collects every row whose opponent is userId, in ascending position order, or an empty list
     * when none match.
     */
    fun getItemPositionsByUserId(userId: String): List<Int> {
        val positions = ArrayList<Int>()
        for (i in list.indices) {
            if (list[i].with.id == userId) {
                positions.add(i)
            }
        }
        return positions
    }

    fun notifyChangeInStoryView(userId: String) {
        // Marks the opponent's story as viewed in each of their rows and rebinds them, which
        // switches the ring and points the photo tap at the profile.
        val itemPositions = getItemPositionsByUserId(userId)
        for (itemPosition in itemPositions) {
            list[itemPosition].with.hasStory = StoryViewTypes.VIEWED.key
            notifyItemChanged(itemPosition)
        }
    }

    fun resetList() {
        list.clear()
        notifyDataSetChanged()
        listSizeLiveData.postValue(list.size)
    }

    fun removeItemsByWithId(withId: String) {
        val positions = getItemPositionsByUserId(withId)

        // Removing from the highest position down keeps the remaining lower positions valid; going
        // upward would shift later rows and remove the wrong ones.
        positions.reversed().forEach {
            removeItemByPosition(it)
        }
    }
}
