/*
 * Shows or hides a whole list row depending on whether the bound LoadingIndicator reports that
 * loading is in progress.
 */
package com.evviren.hola.app.mvvm.discover.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.discover.model.LoadingIndicator

internal class LoadingIndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(loadingIndicator: LoadingIndicator) { itemView.visible = loadingIndicator.inProgress }
}
