package com.evviren.hola.app.mvvm.setup.language

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * layoutResId is the layout resource inflated for every row; the viewType parameter is ignored,
 * and every row gets the same layout.
 */
class LanguageListAdapter(private val layoutResId: Int, private val list: List<Pair<String, Boolean>>, val clickListener: (String, Boolean) -> Unit) : RecyclerView.Adapter<LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(layoutResId, LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(list[position], clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
