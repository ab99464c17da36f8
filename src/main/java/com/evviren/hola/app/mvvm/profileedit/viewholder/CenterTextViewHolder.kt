/*
 * Shows a CenterText model's string in the row's center_text view, which is looked up again on
 * every bind; a null text leaves the view empty.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.CenterText

class CenterTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: CenterText) {
        bindCenterText(item.text)
    }

    private fun bindCenterText(centerText: String?) {
        itemView.findViewById<TextView>(R.id.center_text).text = centerText
    }
}
