/*
 * Shows the latest winners as a list, each bound by a holder that gets the dependency provider;
 * updateWinnerList swaps the whole list and redraws it.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.discover.DiscoverDependencyProvider
import com.evviren.hola.app.mvvm.discover.model.Winner
import com.evviren.hola.app.mvvm.discover.viewholder.LatestWinnerViewHolder

class LatestWinnerAdapter(private val discoverDependencyProvider: DiscoverDependencyProvider) :
    RecyclerView.Adapter<LatestWinnerViewHolder>() {

    /**
     * Owned by the adapter and filled only by updateWinnerList, which copies the given list into
     * it.
     */
    private val winnerList: ArrayList<Winner> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatestWinnerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_discover_latest_winner, parent, false)
        return LatestWinnerViewHolder(discoverDependencyProvider, view)
    }

    override fun onBindViewHolder(holder: LatestWinnerViewHolder, position: Int) {
        holder.bind(winnerList[position])
    }

    override fun getItemCount(): Int {
        return winnerList.size
    }

    fun updateWinnerList(list: ArrayList<Winner>) {
        winnerList.clear()
        winnerList.addAll(list)
        // Every row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
