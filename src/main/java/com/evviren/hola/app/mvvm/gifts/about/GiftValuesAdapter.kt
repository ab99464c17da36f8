/*
 * Shows gift types as rows, each with a localized name, an icon and a diamond count.
 * setGiftItemList replaces the adapter's own list with a copy sorted by index and redraws every
 * row. Each row's bind looks up the name and icon through ResourceManager using the item's type
 * string.
 */
package com.evviren.hola.app.mvvm.gifts.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.managers.ResourceManager

class GiftValuesAdapter : RecyclerView.Adapter<GiftValuesAdapter.GiftValuesViewHolder>() {

    inner class GiftValuesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: GiftItem) {
            bindGiftName(item.type)
            bindGiftIcon(item.type)
            bindValue(item.diamonds)
        }

        private fun bindGiftName(type: String) {
            // A fresh ResourceManager is built on each bind, and bindGiftIcon builds another, so
            // nothing resource-related is cached between rows.
            val resourceManager = ResourceManager(itemView.context)
            getGiftNameTextView().text = resourceManager.getGiftNameString(type)
        }

        private fun bindGiftIcon(type: String) {
            val resourceManager = ResourceManager(itemView.context)
            val drawableRes = resourceManager.getGiftIconResource(type)
            // The drawable id from ResourceManager is resolved against the row's own context.
            getGiftIconView().setImageDrawable(ContextCompat.getDrawable(itemView.context, drawableRes))
        }

        private fun bindValue(value: Int) {
            // The count is shown as a bare number, e.g. 150 becomes "150".
            getGiftValueTextView().text = value.toString()
        }

        /**
         * Views are found again on every bind rather than being held in fields.
         */
        private fun getGiftNameTextView(): TextView = itemView.findViewById(R.id.gift_type_name)
        private fun getGiftIconView(): ImageView = itemView.findViewById(R.id.gift_type_icon)
        private fun getGiftValueTextView(): TextView = itemView.findViewById(R.id.gift_value)
    }

    private val list: MutableList<GiftItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftValuesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_values, parent, false)
        return GiftValuesViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: GiftValuesViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun setGiftItemList(giftItemList: List<GiftItem>) {
        list.clear()
        // Items are copied, so later changes to the caller's list do not reach the adapter.
        // sortedBy is stable: indexes 3, 1, 1 show as the two 1s in input order, then 3. An empty
        // input empties the adapter.
        list.addAll(giftItemList.sortedBy { it.index })
        notifyDataSetChanged()
    }
}
