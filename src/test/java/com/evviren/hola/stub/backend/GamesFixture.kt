package com.evviren.hola.stub.backend

/** Test helper: what the backend keeps of games, and a game brought to its end by the scores. */
object GamesFixture {

    val types: List<String> get() = GameApi.TYPES

    /** The users' games: type, state, and who hid them. */
    fun games(backend: StubBackend, userId: String): List<Triple<String, String, Set<String>>> = synchronized(backend.state) {
        GameApi.games(backend.state).games.values.filter { it.has(userId) }.map { Triple(it.type, it.state, it.hiddenFor.toSet()) }
    }

    /** The game reports sent, as reason to message. */
    fun reports(backend: StubBackend): List<Pair<Any?, Any?>> = synchronized(backend.state) {
        GameApi.games(backend.state).reports.map { it["reason"] to it["message"] }
    }

    /** Ends the two users' game of the type, the first one winning by the given score. */
    fun finish(backend: StubBackend, winnerId: String, loserId: String, type: String, mode: String = "regular", points: Int = 3) {
        synchronized(backend.state) {
            val game = GameApi.games(backend.state).between(winnerId, loserId, type, mode)!!
            game.score[winnerId] = points
            GameApi.endByScore(backend.state, game)
            GameApi.changed(backend.state, game)
        }
    }

    /** A photo file of the user's as the app's upload leaves it in the storage; its filename. */
    fun storedPhoto(backend: StubBackend, userId: String): String {
        val filename = "$userId-${System.nanoTime()}.jpg"
        synchronized(backend.state) {
            StorageApi.storage(backend.state).objects["${ProfileApi.PHOTO_BUCKET}/$filename"] =
                StorageApi.StoredObject(ByteArray(16), "image/jpeg", userId)
        }
        return filename
    }
}
