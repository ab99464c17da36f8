package com.evviren.hola.stub.backend

import java.time.Instant

/** Test helper: follows as other users' follow buttons leave them, and what the backend keeps of a user's app settings. */
object SettingsFixture {

    fun follow(backend: StubBackend, fromId: String, toId: String) {
        ProfileApi.profiles(backend.state).follows.getOrPut(fromId) { LinkedHashMap() }[toId] = Instant.now()
    }

    /** callGenderPreference and appSettings (timerPreference, faceDetectProtection ...). */
    fun settings(backend: StubBackend, user: State.User): Map<String, Any?> = CallApi.userSettings(backend.state, user)
}
