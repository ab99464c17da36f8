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
            // The id is read before the row is removed; a null user turns into the text "null".
            blockedUsersRecyclerListener.deleteUser(list[position].with?.id.toString())
            list.removeAt(position)
            // Every row is rebound, so the remaining click listeners pick up their new positions.
            notifyDataSetChanged()
            blockedUsersRecyclerListener.fetchBlockedUsers()
        }
    }

    /**
     * An empty adapter takes the whole list. A later list is appended only when its last item
     * differs from the current last one, so the same list delivered again adds nothing. An empty
     * incoming list never adds rows.
     */
    fun updateList(list: List<Ban>) {
        if (this.list.isEmpty()) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }
        if (this.list.isNotEmpty() && list.isNotEmpty() && (this.list.last() != list.last())) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    class BlockedUsersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(ban: Ban) {
            itemView.apply {
                findViewById<TextView>(R.id.tv_blocked_users_username).text =
                    ban.with?.username ?: ""

                // The placeholder image is shown until the photo loads.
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
