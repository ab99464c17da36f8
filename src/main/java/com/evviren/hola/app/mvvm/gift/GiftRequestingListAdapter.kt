/*
 * Lists gifts that can be requested, inflating gift_requesting_selection_item for each row and
 * binding it to a GiftRequestSelectionItemViewModel through the viewModel variable. updateGiftList
 * swaps the whole backing list and redraws every row, and getItemCount and onBindViewHolder read
 * that same list.
 */
package com.evviren.hola.app.mvvm.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GiftRequestingSelectionItemBinding

class GiftRequestingListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = arrayListOf<GiftRequestSelectionItemViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<GiftRequestingSelectionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.gift_requesting_selection_item,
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

    /**
     * The holder keeps the generic binding type so that onBindViewHolder can set the viewModel
     * variable without the generated class.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateGiftList(giftList: List<GiftRequestSelectionItemViewModel>) {
        list.clear()
        /**
         * Sorts credits as numbers, so "100" comes after "20". Every credit must be a non-null
         * integer string, otherwise the sort throws.
         */
        list.addAll(giftList.sortedBy { it.giftCredit.get()!!.toIntOrNull()!! })
        notifyDataSetChanged()
    }


}
