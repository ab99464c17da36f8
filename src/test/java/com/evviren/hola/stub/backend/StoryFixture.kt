package com.evviren.hola.stub.backend

import com.evviren.hola.app.BackendUser
import java.io.ByteArrayOutputStream

/**
 * Test helper: what another user's phone would have done before a test looks at it, and what the
 * backend then keeps about stories.
 */
object StoryFixture {

    /** A photo story of user: the photo as their upload left it in the storage, then posted. */
    fun share(backend: StubBackend, user: State.User, session: State.Session, elements: String? = null): String {
        val filename = "${user.id}-${System.nanoTime()}.png"
        StorageApi.storage(backend.state).objects["${StoryApi.PHOTO_BUCKET}/$filename"] =
            StorageApi.StoredObject(png(), "image/png", user.id)
        val body = """{"photo":{"size":{"width":4,"height":4},"mimeType":"image/png","filename":"$filename"}""" +
            (elements?.let { ""","elements":$it}""" } ?: "}")
        BackendUser.api(backend, session, "v1/story/post", body)
        return storyIds(backend, user.id).last()
    }

    /** The ids of a user's stories (deleted ones included), oldest first. */
    fun storyIds(backend: StubBackend, userId: String): List<String> = synchronized(backend.state) {
        StoryApi.stories(backend.state).byId.values.filter { it.userId == userId }.map { it.id }
    }

    fun viewers(backend: StubBackend, id: String): Set<String> = synchronized(backend.state) { story(backend, id).views.keys.toSet() }

    fun reporters(backend: StubBackend, id: String): Set<String> = synchronized(backend.state) { story(backend, id).reporters.toSet() }

    fun isDeleted(backend: StubBackend, id: String): Boolean = synchronized(backend.state) { story(backend, id).deleted }

    fun isBoosted(backend: StubBackend, id: String): Boolean = synchronized(backend.state) { story(backend, id).boostedAt != null }

    fun photoFilename(backend: StubBackend, id: String): String = synchronized(backend.state) { story(backend, id).photo["filename"] as String }

    fun video(backend: StubBackend, id: String): Map<String, Any?> = synchronized(backend.state) { story(backend, id).video }

    /** The ids of the stories the profile shows as a user's highlights. */
    fun highlights(backend: StubBackend, userId: String): List<String> = synchronized(backend.state) {
        val user = backend.state.user(userId)
        StoryApi.highlights(backend.state, user, userId).map { it["id"] as String }
    }

    /** The server's live-story limit (a setting of the stand-in). */
    fun setMaxLiveStories(backend: StubBackend, max: Int) = synchronized(backend.state) {
        StoryApi.stories(backend.state).maxLiveStories = max
    }

    private fun story(backend: StubBackend, id: String) = StoryApi.stories(backend.state).byId.getValue(id)

    fun storedObject(backend: StubBackend, bucket: String, key: String): ByteArray? =
        StorageApi.storage(backend.state).objects["$bucket/$key"]?.data

    /** A 4x4 PNG of one opaque colour, a picture that shows. */
    private fun png(): ByteArray = ByteArrayOutputStream().also { out ->
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
    }.toByteArray()
}
