/*
 * Binds a LeftText model by writing its text into the row's left_text view, which is looked up on
 * each bind; a null text leaves the view empty.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.LeftText

class LeftTextViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: LeftText) {
        bindLeftText(item.text)
    }

    private fun bindLeftText(leftText: String?) {
        itemView.findViewById<TextView>(R.id.left_text).text = leftText
    }
}
