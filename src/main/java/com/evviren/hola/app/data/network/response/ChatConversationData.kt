/*
 * Holds one page of chat messages, whether more exist, and flags and pricing for translation,
 * gifts and read receipts.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message

data class ChatConversationData(
    val messages: ArrayList<Message>,
    val hasMore: Boolean,
    val translatable: Boolean,
    val displayGiftsIfEmpty: Boolean?,
    val readReceiptActive: Boolean,
    val readReceiptPrice: Int,
    val unawareUser: String?,
)
