package com.evviren.hola.stub.backend

/**
 * Test helper: a photo file as another user's upload leaves it in the storage, before the app records it.
 */
object ProfileFixture {

    fun storePhoto(backend: StubBackend, userId: String, filename: String, bytes: ByteArray = ByteArray(16)) {
        StorageApi.storage(backend.state).objects["${ProfileApi.PHOTO_BUCKET}/$filename"] =
            StorageApi.StoredObject(bytes, "image/jpeg", userId)
    }
}
