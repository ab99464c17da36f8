/*
 * Empty view holders for the chat list's opponent-typing row and for messages that cannot be
 * shown.
 */
package com.evviren.hola.app.mvvm.chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

object ChatViewHolders {
    class OpponentTypingViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView)

    class InvalidMessageViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView)
}
