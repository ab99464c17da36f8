package com.evviren.hola.stub.backend

/** Test helper: what the backend keeps of conversations. */
object ChatFixture {

    /** The texts of the story replies from one user to another. */
    fun storyReplies(backend: StubBackend, fromId: String, toId: String): List<String> = synchronized(backend.state) {
        ChatApi.chats(backend.state).conversations.values.flatMap { it.messages }
            .filter { it["type"] == "story" && it["userId"] == fromId && it["withId"] == toId }
            .mapNotNull { (it["storyReaction"] as? Map<*, *>)?.get("text") as? String }
    }

    /** The types of the messages from one user to another, oldest first. */
    fun messageTypes(backend: StubBackend, fromId: String, toId: String): List<String> = synchronized(backend.state) {
        ChatApi.chats(backend.state).conversations.values.flatMap { it.messages }
            .filter { it["userId"] == fromId && it["withId"] == toId }
            .map { it["type"] as String }
    }
}
