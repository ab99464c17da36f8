package com.evviren.hola.stub.backend

/** Test helper: what the backend keeps of games, and a game brought to its end by the scores. */
object GamesFixture {

    val types: List<String> get() = GameApi.TYPES

    /** The users' games: type, state, and who hid them. */
    fun games(backend: StubBackend, userId: String): List<Triple<String, String, Set<String>>> = synchronized(backend.state) {
        GameApi.games(backend.state).games.values.filter { it.has(userId) }.map { Triple(it.type, it.state, it.hiddenFor.toSet()) }
    }

    /** The user's Match & Play wait runs out now, as the queue's timer ends it; and whether the user waits in the queue. */
    fun queueTimeOut(backend: StubBackend, userId: String) = synchronized(backend.state) {
        GameApi.timeOut(backend.state, userId, GameApi.games(backend.state).queue.values.first { it["userId"] == userId }["id"] as String)
    }

    fun queued(backend: StubBackend, userId: String): Boolean =
        synchronized(backend.state) { GameApi.games(backend.state).queue.values.any { it["userId"] == userId } }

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

    /**
     * Draws every line of the two users' Boxes game but the given ones (row to column), and gives the
     * boxes they close, in order, first to [a] ([aBoxes] of them), then to [b]; the scores follow.
     */
    fun boxesDrawnBut(backend: StubBackend, a: String, b: String, horizontal: List<Pair<Int, Int>>, vertical: List<Pair<Int, Int>>, aBoxes: Int, mode: String = "regular") {
        synchronized(backend.state) {
            val game = GameApi.games(backend.state).between(a, b, "Boxes", mode)!!
            val h = GameApi.Boxes.lines(game, "horizontalLines")
            val v = GameApi.Boxes.lines(game, "verticalLines")
            for (i in 0 until 42) {
                h[i] = if (i / 6 to i % 6 in horizontal) null else b
                v[i] = if (i / 7 to i % 7 in vertical) null else b
            }
            var closed = 0
            for (box in 0 until 36) {
                val owner = if (closed < aBoxes) a else b
                closed += GameApi.Boxes.close(game, box / 6, box % 6, owner)
            }
            game.score[a] = minOf(closed, aBoxes)
            game.score[b] = closed - game.score[a]!!
        }
    }

    /** The two users' match-3 game as the backend holds it: tiles, whose turn, state and moves made. */
    class Crush(val tiles: IntArray, val turn: String, val state: String, val winner: String?, val updatedAt: Any)

    fun crush(backend: StubBackend, a: String, b: String, type: String): Crush = synchronized(backend.state) {
        val game = GameApi.games(backend.state).between(a, b, type, "regular")!!
        Crush((game.board["crush"] as CrushApi.Board).tiles.clone(), game.turn, game.state, game.winner, game.updatedAt)
    }

    /** Leaves the two users' Diamonds game the given number of moves. */
    fun diamondsMovesLeft(backend: StubBackend, a: String, b: String, moves: Int) {
        synchronized(backend.state) { GameApi.games(backend.state).between(a, b, "Diamonds", "regular")!!.board["movesLeft"] = moves }
    }

    /** The two users' game of the type is going and its move time ran out a minute ago. */
    fun moveTimeRunOut(backend: StubBackend, a: String, b: String, type: String) {
        synchronized(backend.state) {
            val game = GameApi.games(backend.state).between(a, b, type, "regular")!!
            game.state = "active"
            game.expiresAt = java.time.Instant.now().minusSeconds(60)
        }
    }

    fun winner(backend: StubBackend, a: String, b: String, type: String): String? =
        synchronized(backend.state) { GameApi.games(backend.state).between(a, b, type, "regular")!!.winner }
}
