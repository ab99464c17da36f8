/*
 * Plays a live Boxes game between a signed-in user on the screen and a rival acting through the
 * REST API up to its last box, then checks the end screen and Play again. Both users request the
 * same live game, so it is already accepted before GameHolderActivity opens, and the fixture lays
 * a board left one line short of its end. The rival's second request shows as an offer on the end
 * screen. Approving it must yield exactly one new active Boxes game and a fresh board.
 */
package com.evviren.hola.app.mvvm.games

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.evviren.hola.app.AppHost
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonView
import com.evviren.hola.app.mvvm.game.backgammon.RectWithPosition
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.stub.backend.GamesFixture
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A live game's end: the rival's new request on the end screen, approved by Play again, and the new game's board.
 */
@RunWith(RobolectricTestRunner::class)
class LiveGameEndTest : GamesTestBase() {

    @Test
    fun liveGameEndTakesTheRivalsNewRequestAndPlaysIt() {
        val rival = account("ada")
        val me = signIn(account("kai", "male"))
        val live = """{"withId":"${me.id}","gameType":"Boxes","gameMode":"live"}"""
        api(rival, "POST", "v1/game/request", live)
        // A request back to the rival accepts the first one.
        api(me, "POST", "v1/game/request", """{"withId":"${rival.id}","gameType":"Boxes","gameMode":"live"}""") // accepted, as in the call
        // Leaves the horizontal line at row 6, column 5 undrawn, so the user's one draw closes the
        // game.
        GamesFixture.boxesDrawnBut(backend, me.id, rival.id, listOf(6 to 5), emptyList(), 10, "live")
        val boxes = openGame("Boxes", "live", rival, me).game() as BoxesFragment
        // runCatching covers the controller not being ready yet; polling stops only once the game
        // state reports it has initialized.
        await("the board") { runCatching { boxes.controller }.getOrNull()?.boxesGameState?.isHasInitialized() == true }
        boxes.draw(6, 5, vertical = false) // the last box: the rival wins 25 to 11
        lateinit var end: GameEndFragment
        // The end screen sits in the same fragment manager as the board, and its view must exist
        // before its words are read.
        await("the end screen") { boxes.parentFragmentManager.fragments.filterIsInstance<GameEndFragment>().firstOrNull()?.also { end = it }?.view != null }
        assertEquals(app.getString(R.string.end_screen_lose), end.requireView().findViewById<TextView>(R.id.endResult).text.toString())

        api(rival, "POST", "v1/game/request", live)
        val offer = end.requireView().findViewById<TextView>(R.id.tv_play_offer)
        await("the rival's offer") { offer.visibility == View.VISIBLE }
        assertEndScreenReads(end.requireView())
        // the io thread held back until the end screen has closed, as a slow network would: the approval still goes out
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        AppHost.tap(end.requireView().findViewById(R.id.tv_play_again))
        shadowOf(Looper.getMainLooper()).idle()
        RxJavaPlugins.setIoSchedulerHandler(null)
        io.triggerActions()

        // One active Boxes game proves the approval reached the backend despite the closed screen.
        await("the new game") { GamesFixture.games(backend, me.id).count { it.first == "Boxes" && it.second == "active" } == 1 }
        await("its board") { boxes.parentFragmentManager.fragments.none { it is GameEndFragment } &&
            boxes.controller.boxesGameState.let { it.isHasInitialized() && !it.isGameEnded && it.myScore == 0 && it.isMyTurn } }
    }
}
