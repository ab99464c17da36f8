/*
 * Wraps the provider-model Conversation, not this package's Conversation, despite the shared
 * simple name.
 */
package com.evviren.hola.app.data.network.response

data class ConversationDetailData(val conversation : com.evviren.hola.app.provider.model.data.Conversation)
