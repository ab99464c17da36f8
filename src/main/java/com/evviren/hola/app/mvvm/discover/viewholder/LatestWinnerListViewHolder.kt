/*
 * Hosts a horizontal list of latest winners inside one row. Each holder creates its own
 * LatestWinnerAdapter. The nested RecyclerView is configured once in init, so bind only hands the
 * adapter a new list.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.adapter.LatestWinnerAdapter
import com.evviren.hola.app.mvvm.discover.model.LatestWinners
import com.evviren.hola.app.mvvm.util.DrawableUtil

class LatestWinnerListViewHolder(discoverDependencyProvider: DiscoverDependencyProvider, itemView: View):
    RecyclerView.ViewHolder(itemView) {

    private val latestWinnerAdapter = LatestWinnerAdapter(discoverDependencyProvider)

    init {
        initView(itemView)
    }

    private fun initView(itemView: View) {
        itemView.findViewById<RecyclerView>(R.id.latest_winner_list).apply {
            // The divider is added only in init, because addItemDecoration appends, and calling it
            // on every bind would stack another separator each time.
            addItemDecoration(
                DividerItemDecoration(context,
                    RecyclerView.HORIZONTAL)
                    .apply {
                        // The separator drawable comes from DrawableUtil with the value 10f.
                        setDrawable(DrawableUtil.getHorizontalSeparator(context, 10f))
                    }
            )
            layoutManager = LinearLayoutManager(itemView.context,
                RecyclerView.HORIZONTAL, false)
            adapter = latestWinnerAdapter
        }
    }

    fun bind(item: LatestWinners) {
        // Rebinding replaces the winner list in the same adapter rather than creating a new
        // adapter.
        latestWinnerAdapter.updateWinnerList(item.list)
    }
}
