package com.evviren.hola.stub.backend

/** Test helper: what the backend keeps of photo reports and reactions. */
object DiscoverFixture {

    /** The users who reported a photo. */
    fun photoReporters(backend: StubBackend, photoId: String): Set<String> = synchronized(backend.state) {
        ProfileApi.profiles(backend.state).photoReports[photoId]?.toSet() ?: emptySet()
    }

    /** The photo reactions one user sent another in their conversation, as reaction types. */
    fun photoReactionMessages(backend: StubBackend, fromId: String, toId: String): List<String> = synchronized(backend.state) {
        ChatApi.chats(backend.state).conversations.values.flatMap { it.messages }
            .filter { it["type"] == "photoReaction" && it["userId"] == fromId && it["withId"] == toId }
            .mapNotNull { (it["photoReaction"] as? Map<*, *>)?.get("type") as? String }
    }
}
