/*
 * Fills one profile-edit button row from a Button model. bind writes the text, the optional icon,
 * the optional description, the optional background and the click listener onto views it looks up
 * in the item view on every call. Because holders are reused, the icon and description are shown
 * or hidden on each bind, so nothing from a previous item lingers.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Button

class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Button) {
        bindButtonText(item.text)
        bindButtonIcon(item.icon)
        bindButtonDesc(item.description)
        // Only a non-null background is applied; with null, the item view keeps whatever
        // background it already has.
        item.background?.let { bindButtonBackground(it) }
        bindButtonClickListener(item.clickListener)
    }

    private fun bindButtonText(buttonText: String?) {
        itemView.findViewById<TextView>(R.id.button_text).text = buttonText
    }

    private fun bindButtonIcon(buttonIcon: Drawable?) {
        itemView.findViewById<ImageView>(R.id.button_icon).apply {
            // The icon is hidden when null and made visible again otherwise, since an earlier bind
            // of this reused row may have hidden it.
            if (buttonIcon == null) {
                visibility = View.GONE
            } else {
                setImageDrawable(buttonIcon)
                visibility = View.VISIBLE
            }
        }
    }

    private fun bindButtonDesc(buttonDescription: String?) {
        itemView.findViewById<TextView>(R.id.button_description).apply {
            if (buttonDescription == null) {
                visibility = View.GONE
            } else {
                text = buttonDescription
                visibility = View.VISIBLE
            }
        }
    }

    private fun bindButtonBackground(buttonBackground: Drawable) {
        itemView.background = buttonBackground
    }

    private fun bindButtonClickListener(listener: View.OnClickListener?) {
        itemView.setOnClickListener(listener)
    }
}
