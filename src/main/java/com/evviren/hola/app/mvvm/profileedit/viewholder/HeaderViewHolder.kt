/*
 * Binds a Header model by writing its text into the row's header_text view, which is looked up on
 * each bind; a null text leaves the view empty.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Header

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Header) {
        bindHeaderText(item.text)
    }

    private fun bindHeaderText(headerText: String?) {
        itemView.findViewById<TextView>(R.id.header_text).text = headerText
    }
}
