package com.evviren.hola.app.mvvm.games

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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

    /** A jelly under the finger shows darker while pressed, and as it was once the press ends. */
    @Test
    fun aPressedJellyIsDimmedUntilThePressEnds() {
        val rival = account("ida")
        val me = signIn(account("al", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Jellies","gameMode":"regular"}""")
        val game = openGame("Jellies", "regular", rival, me).game() as JelliesFragment
        await("the board") { runCatching { game.field("gameController") }.getOrNull()?.field("isPerformingAction") == false }
        val side = (game.field("calculations") as CrushCalculations).tileWidthHeight.toFloat()
        @Suppress("UNCHECKED_CAST")
        val tiles = (game.field("crushViewController") as CrushViewController).crushView.field("tiles") as Array<Array<ImageView?>>
        val shown = { (tiles[0][0]!!.drawable as BitmapDrawable).bitmap }
        val brightness = { b: Bitmap -> (0 until b.width * b.height).sumOf { b.getPixel(it % b.width, it / b.width).let { c -> Color.red(c) + Color.green(c) + Color.blue(c) } } }
        val front = game.requireView().findViewById<View>(R.id.viewGameDiamonds_Layout_Level_3)
        val finger = { action: Int -> front.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, side / 2, side / 2, 0)) }
        val picture = shown()

        finger(MotionEvent.ACTION_DOWN)
        assertTrue(brightness(shown()) < brightness(picture))
        finger(MotionEvent.ACTION_CANCEL)
        assertSame(picture, shown())
    }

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
