package com.evviren.hola.app.mvvm.games

import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job K6: two users swap jellies turn by turn; the board the screen works out by its own rules is the
 * backend's before each move. Waits in src/test/pending: the screen draws the new tiles of a refill
 * column by column in an order fixed by the viewer (right to left when the viewer's id is the
 * greater, JelliesGameController.mirror), whoever moved, while the backend follows the mover; after
 * a rival's move whose refill spans two columns or more the two boards part (the screen never
 * checks a rival's move against the event: mustCheckValidity is never set).
 */
@RunWith(RobolectricTestRunner::class)
class JelliesJobsTest : GamesTestBase() {

    @Test
    fun jelliesSwapsGoBothWaysAndTheBoardsAgree() {
        val rival = account("ira")
        val me = signIn(account("oz", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Jellies","gameMode":"regular"}""")
        val game = openGame("Jellies", "regular", rival, me).game() as JelliesFragment

        val last = playCrush("Jellies", me, rival, game, 3)

        assertNotEquals("ended", last.state)
    }
}
