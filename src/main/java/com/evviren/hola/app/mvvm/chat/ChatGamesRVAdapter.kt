/*
 * Binds item view models into a grid of game cells. updateGameList copies the items and stores a
 * callback. A click on a cell first tells its item view model which game key was chosen, then runs
 * that callback.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ItemChatGamesBinding
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel

class ChatGamesRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = arrayListOf<GameSelectionItemViewModel>()
    /**
     * updateGameList assigns this before notifying, so cells bound from its list find it set.
     */
    lateinit var onGameClick: () -> Unit

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemChatGamesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_games,
                parent,
                false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = this.list[position]
        (holder as BindingHolder).binding
                .also { binding ->
                    binding.setVariable(BR.viewModel, viewModel)
                    // The listener is replaced on every bind, so a recycled cell always reports
                    // the item now at its position.
                    binding.root.findViewById<LinearLayout>(R.id.ll_chat_game_item).setOnClickListener {
                        viewModel.onGameSelectionItemClicked(viewModel.gameInfo.key)
                        onGameClick()
                    }
                }
    }

    fun updateGameList(gameList: List<GameSelectionItemViewModel>, onGameClick: () -> Unit) {
        // Clearing before adding replaces the items rather than appending. notifyDataSetChanged
        // then rebinds every cell.
        list.clear()
        list.addAll(gameList)
        this.onGameClick = onGameClick
        notifyDataSetChanged()
    }
}
