/*
 * Shows gift choices in a RecyclerView, with each row inflated from gift_selection_item and bound
 * to one GiftSelectionItemViewModel. Callers pass a fresh model list to updateGiftList, which
 * replaces the backing list and redraws. getItemCount and onBindViewHolder then read rows from
 * that same list by position.
 */
package com.evviren.hola.app.mvvm.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GiftSelectionItemBinding

class GiftListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = arrayListOf<GiftSelectionItemViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<GiftSelectionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.gift_selection_item,
                parent,
                false
            )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        // the generated binding variable that receives the item model
        (holder as BindingHolder).binding.setVariable(BR.viewModel, model)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateGiftList(giftList: List<GiftSelectionItemViewModel>) {
        list.clear()
        /**
         * Rows are ordered by each gift's own index field, not by the order in which they were
         * received.
         */
        list.addAll(giftList.sortedBy { it.giftInfo.index })
        notifyDataSetChanged()
    }

    fun getMinimumGiftCredit(): Int {
        // Returns the smallest credit across all rows, parsed from the credit strings. For credits
        // "50" and "20" it gives 20, and an empty list gives 0.
        return list.minOfOrNull { it.giftCredit.get()!!.toInt() } ?: 0
    }
}
