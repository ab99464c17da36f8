/*
 * Shows players waiting for a match in a RecyclerView, one row per player and game type. The owner
 * passes whole snapshots to updateList, which diffs them against the held list so RecyclerView
 * animates only the rows that changed. Each bound row shows a game icon from the provider's
 * resource manager and the player's photo loaded by Glide, and sends taps to the provider's
 * onClickWplItem with that row's player.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.WaitingPlayer
import de.hdodenhof.circleimageview.CircleImageView

class WaitingPlayerListAdapter(var waitingPlayerDependencyProvider: WaitingPlayerDependencyProvider) :
    RecyclerView.Adapter<WaitingPlayerListAdapter.WaitingPlayerViewHolder>() {

    val list = ArrayList<WaitingPlayer>()

    inner class WaitingPlayerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(waitingPlayer: WaitingPlayer) {
            // The listener is set again on every bind because holders are recycled, so a reused
            // row does not keep the previous player as its click target.
            itemView.setOnClickListener {
                waitingPlayerDependencyProvider.onClickWplItem(waitingPlayer)
            }

            val gameIcon = itemView.findViewById<CircleImageView>(R.id.wpli_game_icon)
            val profilePhoto = itemView.findViewById<CircleImageView>(R.id.wpli_profile_image)

            gameIcon.setImageResource(
                waitingPlayerDependencyProvider.resourceManager.getGameIconResource(
                    waitingPlayer.gameType
                )
            )

            Glide.with(itemView.context)
                .load(waitingPlayer.photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_img)
                .centerCrop()
                .into(profilePhoto)

        }

    }

    fun updateList(list: List<WaitingPlayer>) {
        // The diff is calculated before the clear because the callback holds a reference to this
        // same list; calculateDiff runs synchronously, so it reads the old rows first, and
        // clearing first would make the old side empty.
        val diffResult = DiffUtil.calculateDiff(WPListDiffCallback(this.list, list))
        this.list.clear()
        this.list.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class WPListDiffCallback(val oldList: List<WaitingPlayer>, val newList: List<WaitingPlayer>) :
        DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A row is identified by user and game type together, so user "a" waiting in two game
            // types gives two rows, and changing either key counts as a removal plus an insertion.
            return oldList[oldItemPosition].userId == newList[newItemPosition].userId
                    && oldList[oldItemPosition].gameType == newList[newItemPosition].gameType
        }

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are compared on the same two keys, so a changed photoUrl alone does not
            // make DiffUtil rebind the row.
            return oldList[oldItemPosition].userId == newList[newItemPosition].userId
                    && oldList[oldItemPosition].gameType == newList[newItemPosition].gameType
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingPlayerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.waiting_player_list_item, parent, false)

        return WaitingPlayerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WaitingPlayerViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
