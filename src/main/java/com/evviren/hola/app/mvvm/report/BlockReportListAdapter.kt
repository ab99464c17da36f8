/*
 * Shows BlockReportItem rows in a RecyclerView, all using one layout. Each row's text view gets
 * the item's label, end icon and click listener.
 */
package com.evviren.hola.app.mvvm.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.setEndDrawable

class BlockReportListAdapter(
    private val list: List<BlockReportItem>
) : RecyclerView.Adapter<BlockReportListAdapter.ChatTextItemWithIconViewHolder>() {

    class ChatTextItemWithIconViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes viewRes: Int
    ) : RecyclerView.ViewHolder(inflater.inflate(viewRes, parent, false)) {

        private val textView: TextView = itemView.findViewById(R.id.text_view)

        fun bind(item: BlockReportItem) {
            textView.text = item.text
            textView.setEndDrawable(item.iconRes)
            // The listener is set on the text view found by id, not on itemView.
            textView.setOnClickListener(item.clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatTextItemWithIconViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChatTextItemWithIconViewHolder(
            inflater = inflater,
            parent = parent,
            viewRes = R.layout.item_block_report
        )
    }

    override fun onBindViewHolder(holder: ChatTextItemWithIconViewHolder, position: Int) {
        // Positions map straight to list indexes, and the list is never changed here, so the count
        // below stays fixed.
        holder.bind(item = list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
