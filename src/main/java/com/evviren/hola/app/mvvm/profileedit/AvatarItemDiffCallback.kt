/*
 * Compares two avatar lists for DiffUtil.
 */
package com.evviren.hola.app.mvvm.profileedit

import androidx.recyclerview.widget.DiffUtil
import com.evviren.hola.app.provider.model.data.Avatar

class AvatarItemDiffCallback(
        var oldList: List<Avatar>,
        var newList: List<Avatar>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    /**
     * Identity relies on Avatar's own equals.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * Contents count as unchanged when only the url matches; other fields are ignored.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].url == newList[newItemPosition].url
}
