/*
 * Renders the flat tariff list built by PricingActivity as two row kinds, a title row and a
 * title-plus-amount row, told apart only by the amount marker -1. getItemViewType and
 * onBindViewHolder apply the same test, so the holder created for a position is always the one
 * cast at bind time.
 */
package com.evviren.hola.app.mvvm.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TariffSection

class PricingAdapter(private val context: Context, private val tariffSectionList: ArrayList<TariffSection>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_UNIT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TYPE_TITLE and TYPE_UNIT ever come from getItemViewType, so the exception branch is
        // not reached for rows of this list.
        return when (viewType) {
            TYPE_TITLE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_pricing_header, parent, false)
                PricingTitle(view)
            }
            TYPE_UNIT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_pricing, parent, false)
                PricingUnit(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Same -1 test as getItemViewType; if the two tests diverged, these casts would throw
        // ClassCastException.
        if(tariffSectionList[position].amount == -1){
            (holder as PricingTitle).bind(position)
        }
        else{
            (holder as PricingUnit).bind(position)
        }

    }

    override fun getItemCount(): Int {
        return tariffSectionList.size
    }

    // Sections with amount -1 are tariff headers
    override fun getItemViewType(position: Int): Int {
        return if(tariffSectionList[position].amount == -1)
            TYPE_TITLE
        else
            TYPE_UNIT
    }

    /**
     * Inner so bind can read tariffSectionList by position instead of holding its own copy of the
     * row.
     */
    private inner class PricingTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        internal fun bind(position: Int) {
            tvTitle.text = tariffSectionList[position].title
        }
    }

    private inner class PricingUnit(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        internal val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)

        internal fun bind(position: Int) {
            tvTitle.text = tariffSectionList[position].title
            // The amount is shown as its plain integer text, with no currency or grouping.
            tvAmount.text = tariffSectionList[position].amount.toString()
        }
    }
}
