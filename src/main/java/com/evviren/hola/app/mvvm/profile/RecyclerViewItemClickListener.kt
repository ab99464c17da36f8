/*
 * Callback contract passing a clicked RecyclerView holder of type T and its position.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewItemClickListener<T : RecyclerView.ViewHolder> {
    fun onItemClick(viewHolder: T, position: Int)
}
