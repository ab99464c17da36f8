/*
 * Lists blocked accounts as rows with a username and a profile photo. Pages arrive through
 * updateList, which appends only the new tail. Tapping a row's tv_blocked_users view reports the
 * id to the listener, removes the row locally, and then asks the listener to update its count.
 */
package com.evviren.hola.app.mvvm.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Ban

class BlockedUsersRVAdapter(val blockedUsersRecyclerListener: BlockedUsersRecyclerListener) :
    RecyclerView.Adapter<BlockedUsersRVAdapter.BlockedUsersViewHolder>() {

    private val list: ArrayList<Ban> = ArrayList()
    /**
     * Size of the list last passed to updateList; local removals do not lower it.
     */
    private var taken = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUsersViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.blocked_users_item, parent, false)
        return BlockedUsersViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BlockedUsersViewHolder, position: Int) {
        holder.bind(list[position])
        holder.itemView.findViewById<TextView>(R.id.tv_blocked_users).setOnClickListener {
            // The id is read before removeAt, while list[position] still holds the tapped row.
            // notifyDataSetChanged rebinds every row, so each click listener captures its current
            // position.
            blockedUsersRecyclerListener.deleteUser(list[position].with?.id.toString())
            list.removeAt(position)
            notifyDataSetChanged()
            blockedUsersRecyclerListener.fetchBlockedUsers()
        }
    }

    /**
     * Each list holds every page loaded so far. Only the part past the list taken last is
     * appended, so the same list delivered again adds nothing and a new adapter takes it whole.
     */
    fun updateList(list: List<Ban>) {
        // Example: with taken at 20, a list of 30 appends items 20 to 29.
        if (list.size > taken) {
            this.list.addAll(list.subList(taken, list.size))
            notifyDataSetChanged()
        }
        // Set even when the list shrank: 30 then 10 sets taken to 10 without removing any row.
        taken = list.size
    }

    class BlockedUsersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(ban: Ban) {
            itemView.apply {
                findViewById<TextView>(R.id.tv_blocked_users_username).text =
                    ban.with?.username ?: ""

                Glide.with(context)
                    .load(ban.with?.photo?.displayUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_img)
                    .into(findViewById<ImageView>(R.id.iv_blocked_users_profile))
            }
        }
    }

    interface BlockedUsersRecyclerListener {
        fun deleteUser(id: String)
        fun fetchBlockedUsers()
    }
}
