/*
 * Holds one conversation identifier that cannot be reassigned.
 */
package com.evviren.hola.app.data.network.request

data class ReadConversationRequest(val conversationId: String)
