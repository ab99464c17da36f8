/*
 * Binds CreditHistory entries to rows that are all inflated from one layout, one row per list
 * entry. The list is read by reference, so the owner's changes appear after it calls a notify
 * method.
 */
package com.evviren.hola.app.mvvm.credithistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.CreditHistory

/**
 * layoutResId holds the layout resource for every row.
 */
class CreditHistoryAdapter(private val layoutResId: Int, private val list: List<CreditHistory>) :
    RecyclerView.Adapter<CreditHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is ignored, so every holder gets the same layout.
        return CreditHistoryViewHolder(layoutResId, inflater, parent)
    }

    override fun onBindViewHolder(holder: CreditHistoryViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size
}
