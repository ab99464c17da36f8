/*
 * Base RecyclerView holder; each subclass fills itemView from one item of type T in bind.
 */
package com.evviren.hola.app.mvvm.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
