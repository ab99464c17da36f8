package com.evviren.hola.stub.backend

import java.net.HttpURLConnection
import java.net.URL

/** Test helper: what the backend keeps of conversations, and what another user's phone does in them. */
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

    /** The messages from one user to another, oldest first, as the backend keeps them. */
    fun messages(backend: StubBackend, fromId: String, toId: String): List<Map<String, Any?>> = synchronized(backend.state) {
        ChatApi.chats(backend.state).conversations.values.flatMap { it.messages }
            .filter { it["userId"] == fromId && it["withId"] == toId }
    }

    /** Another user with a profile photo and a session, as their own phone left it. */
    fun user(backend: StubBackend, name: String, gender: String = "female", country: String = "DE", language: String = "en"):
        Pair<State.User, State.Session> = synchronized(backend.state) {
        val user = backend.state.userForIdentity("google", "chat-$name-${System.nanoTime()}", country, language)
        user.username = name
        user.gender = gender
        user.termsAccepted = true
        StreamFixture.withPhoto(backend, user)
        user to backend.state.newSession(user, "device-$name")
    }

    /** The user's app sends a message of the given JSON fields (withId, type, ...); the backend's answer. */
    fun send(backend: StubBackend, session: State.Session, body: String): String =
        call(backend, session, "POST", "v1/chat/message", body)

    fun call(backend: StubBackend, session: State.Session, method: String, path: String, body: String? = null): String {
        val connection = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer ${session.token}")
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
    }

    /** An ended call between the two, as the call parts record it. */
    fun call(backend: StubBackend, callerId: String, calleeId: String) = synchronized(backend.state) {
        val end = java.time.Instant.now().minusSeconds(5)
        ChatApi.chats(backend.state).addCall(callerId, calleeId, end.minusSeconds(60), end)
    }

    /** The reasons of the reports one user made of another. */
    fun reportReasons(backend: StubBackend, reporterId: String, withId: String): List<String> = synchronized(backend.state) {
        ProfileApi.profiles(backend.state).reports.values.filter { it.reporterId == reporterId && it.withId == withId }.map { it.reason }
    }

    /** The readers who revealed the private photo or video of the message. */
    fun revealedBy(backend: StubBackend, messageId: String): Set<String> = synchronized(backend.state) {
        ChatApi.chats(backend.state).conversations.values.flatMap { it.revealed[messageId] ?: emptySet() }.toSet()
    }

    /** The user's saved translation choices, language -> always/default/never. */
    fun translationPreferences(backend: StubBackend, userId: String): Map<String, String> = synchronized(backend.state) {
        ChatApi.chats(backend.state).translationPreferences[userId]?.toMap() ?: emptyMap()
    }

    /** Whether the user bought read receipts for the conversation with the other. */
    fun hasReadReceipts(backend: StubBackend, userId: String, withId: String): Boolean = synchronized(backend.state) {
        ChatApi.chats(backend.state).find(userId, withId)?.readReceipts?.contains(userId) == true
    }

    /** The state of the regular game of the type between the two, null when there is none. */
    fun gameState(backend: StubBackend, a: String, b: String, type: String): String? = synchronized(backend.state) {
        GameApi.games(backend.state).between(a, b, type, "regular")?.state
    }
}
