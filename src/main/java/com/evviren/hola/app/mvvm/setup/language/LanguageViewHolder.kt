/*
 * Inflates one row and binds a language name and its ticked state to the row's checkbox. The
 * adapter callback gets the checkbox text and new state, and only for ticks the user makes after
 * binding.
 */
package com.evviren.hola.app.mvvm.setup.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R

class LanguageViewHolder(layoutResId: Int, inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(layoutResId, parent, false)) {

    /**
     * Nullable lookup: if the layout has no view with this id, every step in bind does nothing.
     */
    private var mCheckBox = itemView.findViewById<CheckBox?>(R.id.checkbox)


    fun bind(lang: Pair<String, Boolean>, clickListener: (String, Boolean) -> Unit) {
        mCheckBox?.text = lang.first

        // The tick shows the row's data without reporting it; only the user's ticks reach the listener.
        mCheckBox?.setOnCheckedChangeListener(null)
        mCheckBox?.isChecked = lang.second
        mCheckBox?.setOnCheckedChangeListener { button, isChecked ->
            clickListener.invoke(button.text.toString(), isChecked)
        }
    }
}
