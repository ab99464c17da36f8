/*
 * Shows gift view models in a RecyclerView, inflating each row from a data-binding layout and
 * binding the model to its viewModel variable. updateGiftList replaces the whole content, ordered
 * by credit, and redraws every row.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ItemChatGiftPlaceholderBinding
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel

class ChatGiftPlaceholderRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list = arrayListOf<GiftSelectionItemViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<ItemChatGiftPlaceholderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_gift_placeholder,
            parent,
            false
        )

        return BindingHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes straight into list, so list must only change through
        // updateGiftList, which notifies the adapter after each change.
        val model = list[position]
        (holder as BindingHolder).binding.setVariable(BR.viewModel, model)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateGiftList(giftList: List<GiftSelectionItemViewModel>) {
        list.clear()
        // Credits are compared as integers, so "2", "5", "10" sort in that order, not as text
        // would sort them; every credit must parse as an Int, or the !! throws.
        list.addAll(giftList.sortedBy { it.giftCredit.get()?.toIntOrNull()!! })
        notifyDataSetChanged()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
