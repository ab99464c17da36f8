/*
 * Shows a titled, horizontally scrolling row of popular users inside a parent list. The holder
 * sets up its RecyclerView and PopularUsersRecyclerViewAdapter once, in init, and the bindData
 * overloads only swap the adapter's data. The adapter's "more" callback forwards the index stored
 * by the most recent bindData(PopularUsersItem) to moreAction.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersRecyclerViewAdapter
import com.evviren.hola.app.mvvm.main.calls.RecentListItem
import com.evviren.hola.app.mvvm.util.DrawableUtil

/**
 * isLightMode is read only during construction, where it sets the adapter's mode and the title
 * colour, so changing it later restyles nothing already built.
 */
class PopularUsersViewHolder(private val eventListener: PopularUsersItemEventListener,
                             view: View, var isLightMode: Boolean = false,
                             private var moreAction: ((indexInMap: Int?) -> Unit)? = null
): RecyclerView.ViewHolder(view) {
    private lateinit var listAdapter: PopularUsersRecyclerViewAdapter
    private var indexInMap: Int? = null

    init {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        with(itemView.findViewById<RecyclerView>(R.id.popularUsersList)) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
            addItemDecoration(
                DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                    // Spaces the horizontal items with a separator drawable built from the value
                    // 10f.
                    setDrawable(DrawableUtil.getHorizontalSeparator(context,10f))
                }
            )
            // The lambda reads indexInMap when it is invoked, not when it is created, so it passes
            // the index of the item bound last. The value is null if only the List overload has
            // ever been used.
            listAdapter = PopularUsersRecyclerViewAdapter(eventListener, {
                moreAction?.invoke(indexInMap)
            })
            listAdapter.isLightMode = isLightMode
            adapter = listAdapter
            itemView.findViewById<AppCompatTextView>(R.id.title).setTextColor(
                ContextCompat.getColor(itemView.context, if (isLightMode) R.color.deep_lavender else R.color.white))
        }
    }

    /**
     * Replaces the list without touching indexInMap, which keeps any index stored by an earlier
     * bind.
     */
    fun bindData(data: List<PopularUser>) = listAdapter.setData(data)

    /**
     * The cast is unchecked, so the elements of data.data are not verified to be PopularUser at
     * this point.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindData(data: RecentListItem.PopularUsersItem) {
        indexInMap = data.indexInMap
        listAdapter.setData(data.data as List<PopularUser>)
    }

}
