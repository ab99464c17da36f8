package com.evviren.hola.app.mvvm.games

import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Two users swap jellies turn by turn; the board the screen works out by its own rules is the
 * backend's before each move. The screen draws the new tiles of a refill column by column in an
 * order set by who moved (right to left when the mover's id is the greater), so it is played once
 * with the user on the screen holding the smaller id and once the greater.
 */
@RunWith(RobolectricTestRunner::class)
class JelliesJobsTest : GamesTestBase() {

    @Test
    fun jelliesSwapsGoBothWaysAndTheBoardsAgree() = play(meGreater = false)

    @Test
    fun jelliesBoardsAgreeWhenTheScreensUserHasTheGreaterId() = play(meGreater = true)

    private fun play(meGreater: Boolean) {
        val (smaller, greater) = listOf(account("ira"), account("oz", "male")).sortedBy { it.id }
        val me = signIn(if (meGreater) greater else smaller)
        val rival = if (meGreater) smaller else greater
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Jellies","gameMode":"regular"}""")
        val game = openGame("Jellies", "regular", rival, me).game() as JelliesFragment

        val last = playCrush("Jellies", me, rival, game, 3, cancelFirst = meGreater)

        assertNotEquals("ended", last.state)
    }
}
