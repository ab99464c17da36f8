/*
 * Wraps a non-null list of Conversation entries with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class ConversationData(val conversations:List<Conversation>, val hasMore : Boolean)
