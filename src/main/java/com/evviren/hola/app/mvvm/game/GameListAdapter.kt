/*
 * Shows a list of GameSelectionItemViewModel rows through data binding: each row inflates
 * game_selection_item, and its view model is set as the binding's viewModel variable.
 * updateGameList replaces the whole list and redraws every row.
 */
package com.evviren.hola.app.mvvm.game

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GameSelectionItemBinding

class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so any direct change must be followed by a notify call, or the
     * RecyclerView and the list disagree.
     */
    val list = ArrayList<GameSelectionItemViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemDataBinding: GameSelectionItemBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.game_selection_item,
                parent, false
            )
        return BindingHolder(itemDataBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast holds because onCreateViewHolder only returns BindingHolder.
        val bindingHolder: BindingHolder = holder as BindingHolder
        // data-binding variable id of the item's view model
        bindingHolder.binding.setVariable(BR.viewModel, item)
    }

    fun updateGameList(gameList: List<GameSelectionItemViewModel>) {
        // Passing the adapter's own list empties it, because it is cleared before the copy.
        list.clear()
        list.addAll(gameList)
        // Rebinds every visible row with no item animations.
        notifyDataSetChanged()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
