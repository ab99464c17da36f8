/*
 * Shows a fixed list of avatars with one AvatarViewHolder per row, and passes each row's avatar
 * and both callbacks into bind on every binding.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.provider.model.data.Avatar

class AvatarListAdapter(
    private val list: List<Avatar>,
    val clickListener: (Avatar) -> Unit,
    val deleteAvatarListener: (Avatar) -> Unit
) : RecyclerView.Adapter<AvatarViewHolder>() {
    init {
        // Stable ids let RecyclerView match rows across data changes, using getItemId below.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AvatarViewHolder(inflater, parent)
    }

    override fun getItemId(position: Int): Long {
        // Derived from the url's hashCode, so the id follows the avatar's url rather than its
        // position.
        return list[position].url.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only at the same position.
        return position
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bind(list[position], clickListener, deleteAvatarListener)
    }

    override fun getItemCount(): Int = list.size
}
