/*
 * Adapter for the selectable gift grid. Each bound row gets a click listener on
 * cl_gift_selection_item that first passes the gift type to the model's own handler, then calls
 * the screen-level onGiftClick. updateGiftList must run before any row is clicked, because it is
 * the only place that sets the lateinit callback; it also reorders gifts by giftInfo.index.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ItemChatGiftsBinding
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel

class ChatGiftsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list = arrayListOf<GiftSelectionItemViewModel>()
    /**
     * Set only by updateGiftList, and invoked after every gift click.
     */
    lateinit var onGiftClick: () -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<ItemChatGiftsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_gifts,
            parent,
            false
        )

        return BindingHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        with((holder as BindingHolder).binding) {
            setVariable(BR.viewModel, model)
            // The listener is reassigned on every bind because recycled holders get different
            // models.
            setOnClick(this, model)
        }
    }

    private fun setOnClick(binding: ViewDataBinding, giftSelectionItemViewModel: GiftSelectionItemViewModel) {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_gift_selection_item).setOnClickListener {
            // The model's handler runs before onGiftClick, so the selection is recorded before the
            // screen can close.
            giftSelectionItemViewModel.onGiftSelectionItemClicked.invoke(giftSelectionItemViewModel.getGiftType())
            // clicked to fragment
            onGiftClick.invoke()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateGiftList(giftList: List<GiftSelectionItemViewModel>, onGiftClick: () -> Unit) {
        list.clear()
        // Ascending by index, so indexes 3, 1, 2 show as 1, 2, 3; sortedBy is stable, so equal
        // indexes keep their input order.
        list.addAll(giftList.sortedBy { it.giftInfo.index })
        this.onGiftClick = onGiftClick
        // The whole list is redrawn, since no per-item changes are computed.
        notifyDataSetChanged()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
