/*
 * Supplies the resource manager and the conversations repository shared by the conversation
 * classes.
 */
package com.evviren.hola.app.mvvm.conversations

import com.evviren.hola.app.managers.ResourceManager

interface ConversationsDependencyProvider {
    val resourceManager: ResourceManager
    val conversationsRepository: ConversationsRepository
}
