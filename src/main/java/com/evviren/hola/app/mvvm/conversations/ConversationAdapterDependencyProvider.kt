/*
 * Callbacks through which list rows hand navigation, filter and search actions to their
 * implementer.
 */
package com.evviren.hola.app.mvvm.conversations

interface ConversationAdapterDependencyProvider {
    fun startChatActivity(withId: String)
    fun startProfileActivity(withId: String)
    fun openConversationFilter()
    fun searchUserName(name: String)
    fun searchCleared()
}
