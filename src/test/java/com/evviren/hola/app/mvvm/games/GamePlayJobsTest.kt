package com.evviren.hola.app.mvvm.games

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.widget.doAfterTextChanged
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two users play a game turn by turn, the signed-in one on the game screen and the rival
 * through the stand-in's REST API; each move goes through the game's request and socket event, and
 * the board on the screen follows the game's own rules to the end, where the end screen offers a new game.
 */
@RunWith(RobolectricTestRunner::class)
class GamePlayJobsTest : GamesTestBase() {

    @Test
    fun boxesLinesGoBothWaysAndTheLastBoxEndsTheGame() {
        val rival = account("eda")
        val me = signIn(account("can", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Boxes","gameMode":"regular"}""")
        // all but the three boxes at the bottom right are taken, 17 of them mine
        GamesFixture.boxesDrawnBut(backend, me.id, rival.id, listOf(6 to 3, 6 to 4, 6 to 5), listOf(5 to 4, 5 to 5), 17)
        val boxes = openGame("Boxes", "regular", rival, me).game() as BoxesFragment
        await("the board") { runCatching { boxes.controller }.getOrNull()?.boxesGameState?.isHasInitialized() == true }
        val game = boxes.controller.boxesGameState
        val ready = { game.isHasInitialized() && !game.isLoading && boxes.viewController.canTouch } // canTouch: my last move has its answer
        assertEquals(17 to 16, game.myScore to game.rivalScore)
        // each row's right-most line shows whole: the lines-and-boxes layer, narrower than the box rows, does not cut it
        val layer = boxes.requireView().findViewById<ViewGroup>(R.id.boxes_gameViewLinesAndBoxes_game)
        AppHost.runUntil { layer.width > 0 }
        assertBoardOnItsGround(boxes)
        val rightMost = layer.children.mapNotNull { (it as ViewGroup).children.lastOrNull() }.toList()
        assertTrue(rightMost.all { line -> Rect().also { line.getGlobalVisibleRect(it) }.width() == line.width })
        val rivalDraws = { row: Int, column: Int, direction: String ->
            api(rival, "POST", "v1/boxes/move", """{"withId":"${me.id}","gameMode":"regular","row":$row,"column":$column,"direction":"$direction"}""")
        }

        boxes.draw(6, 3, vertical = false) // closes nothing: the rival's turn
        await("the rival's turn") { ready() && !game.isMyTurn }
        assertPlayerbar(boxes, mine = false)
        rivalDraws(5, 4, "vertical") // closes box (5, 3): the rival goes on
        await("the rival's box") { ready() && !game.isMyTurn && game.rivalScore == 17 }
        rivalDraws(6, 4, "horizontal")
        await("my turn again") { ready() && game.isMyTurn }
        assertPlayerbar(boxes, mine = true)
        boxes.draw(5, 5, vertical = true) // closes box (5, 4): I go on
        await("my box") { ready() && game.isMyTurn && game.myScore == 18 }
        boxes.draw(6, 5, vertical = false) // the last box

        await("the end") { boxes.childFragmentManager.fragments.any { it is GameEndFragment } ||
            boxes.parentFragmentManager.fragments.any { it is GameEndFragment } }
        assertEquals(19 to 17, game.myScore to game.rivalScore)
        assertEquals(true, game.isGameEnded)
        val end = (boxes.parentFragmentManager.fragments + boxes.childFragmentManager.fragments).filterIsInstance<GameEndFragment>().first()
        assertEquals(1, end.requireArguments().getInt("winner"))
    }

    @Test
    fun aBoxesMoveTheServerRefusesGivesTheBoardBack() {
        val rival = account("ida")
        val me = signIn(account("tom", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Boxes","gameMode":"regular"}""")
        val boxes = openGame("Boxes", "regular", rival, me).game() as BoxesFragment
        await("the board") { runCatching { boxes.controller }.getOrNull()?.boxesGameState?.isHasInitialized() == true }
        // my move time ran out and the rival ended the game, which the open board is not told of
        GamesFixture.moveTimeRunOut(backend, me.id, rival.id, "Boxes")
        api(rival, "POST", "v1/games/${boxes.controller.boxesGameState.id}/forceEnd")

        boxes.draw(0, 0, vertical = false) // the server refuses it: the game is over

        await("the board to take touches again") { boxes.viewController.canTouch }
    }

    @Test
    fun diamondsSwapsGoBothWaysTheBoardsAgreeAndTheLastMoveEndsTheGame() {
        val rival = account("ela")
        val me = signIn(account("ali", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Diamonds","gameMode":"regular"}""")
        GamesFixture.diamondsMovesLeft(backend, me.id, rival.id, 4)
        val holder = openGame("Diamonds", "regular", rival, me)
        val game = holder.game() as DiamondsFragment
        // every count of moves left the toolbar shows, down to the last
        val movesLeft = mutableListOf<String>()
        holder.findViewById<TextView>(R.id.tv_game_toolbar_subtitle).doAfterTextChanged { movesLeft += it.toString() }

        val last = playCrush("Diamonds", me, rival, game, 6)

        assertEquals("ended", last.state)
        assertTrue(movesLeft.toString(), "Moves left: 1" in movesLeft)
        assertToolbar(holder.window.decorView)
        await("the end screen") { game.parentFragmentManager.fragments.any { it is GameEndFragment } }
    }

    @Test
    fun gameEndPlayAgainAsksTheRivalForANewGameAndShowsItsBoard() {
        val rival = account("eva")
        val me = signIn(account("jon", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Boxes","gameMode":"regular"}""")
        GamesFixture.boxesDrawnBut(backend, me.id, rival.id, listOf(6 to 5), emptyList(), 20)
        val boxes = openGame("Boxes", "regular", rival, me).game() as BoxesFragment
        await("the board") { runCatching { boxes.controller }.getOrNull()?.boxesGameState?.isHasInitialized() == true }
        boxes.draw(6, 5, vertical = false) // the last box: I win 21 to 15
        lateinit var end: GameEndFragment
        await("the end screen") { boxes.parentFragmentManager.fragments.filterIsInstance<GameEndFragment>().firstOrNull()?.also { end = it }?.view != null }
        assertEquals(app.getString(R.string.end_screen_win), end.requireView().findViewById<TextView>(R.id.endResult).text.toString())
        assertEndScreenReads(end.requireView())

        AppHost.tap(end.requireView().findViewById(R.id.tv_play_again))

        await("the new game") { GamesFixture.games(backend, me.id).count { it.first == "Boxes" && it.second == "requested" } == 1 }
        await("its board") { boxes.parentFragmentManager.fragments.none { it is GameEndFragment } &&
            boxes.controller.boxesGameState.let { it.isHasInitialized() && !it.isGameEnded && it.myScore == 0 && it.rivalScore == 0 } }
        assertEquals(rival.id, boxes.controller.boxesGameState.turnUserId)
        // the screen shows one board, none of its boxes filled, and the new scores
        val room = boxes.requireView().findViewById<ViewGroup>(R.id.fl_game)
        assertEquals(1, room.childCount)
        val filled = setOf(R.drawable.boxes_blue_box, R.drawable.boxes_red_box)
        assertTrue(room.descendants.none { v -> v.background?.let { shadowOf(it).createdFromResId } in filled })
        assertEquals(listOf("0", "0"), listOf(R.id.tv_my_score, R.id.tv_rival_score).map { boxes.requireView().findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun backgammonTurnsGoBothWaysAndBothBoardsFollowTheMoves() {
        val rival = account("nil")
        val me = signIn(account("efe", "male"))
        api(rival, "POST", "v1/game/request", """{"withId":"${me.id}","gameType":"Backgammon","gameMode":"regular"}""")
        val holder = openGame("Backgammon", "regular", rival, me)
        val game = holder.game() as BackgammonFragment
        AppHost.runUntil { runCatching { game.viewModel.backgammonViewIsInitialized }.getOrDefault(false) }
        val vm = game.viewModel
        val board = game.field("backgammonView") as BackgammonView
        val idle = { vm.progressBarVisibility.value == false }
        val onScreen = { at: Rect -> AppHost.box(board).let { Rect(at).apply { offset(it.left, it.top) } } }
        // a finger on the window, where the board lies on the screen
        val touch = { action: Int, at: Rect -> onScreen(at).let { holder.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, it.exactCenterX(), it.exactCenterY(), 0)) } }

        // the one asked plays white and rolls first; each checker is dragged to a point the dice allow
        AppHost.runUntil { idle() && vm.isMyTurn && vm.rollButtonVisible && board.width > 0 }
        assertTrue(vm.isWhite)
        assertPlayerbar(game, mine = true)
        // my two checkers on the right-most point lie whole in the board's room on the screen
        val room = Rect().also { board.getGlobalVisibleRect(it) }
        assertEquals(listOf(true, true), board.myRects.filter { it.row == 0 }.map { room.contains(onScreen(it.rect)) })
        val roll = board.field("rollButtonRect") as Rect
        touch(MotionEvent.ACTION_DOWN, roll)
        touch(MotionEvent.ACTION_UP, roll)
        AppHost.runUntil { idle() && vm.gameData.dice.isNotEmpty() }
        var moves = 0
        while (vm.isMyTurn) {
            val (from, to) = vm.gameData.possibleMoves.let { m -> m.firstOrNull { it[0] == 0 } ?: m.first() }.let { it[0] to it[1] }
            val state = vm.gameData.stateIndex
            touch(MotionEvent.ACTION_DOWN, board.myRects.filter { it.row == from && it.column < 5 }.maxBy { it.column }.rect)
            @Suppress("UNCHECKED_CAST")
            touch(MotionEvent.ACTION_UP, (board.field("boardHitboxCurrent") as List<RectWithPosition>).first { it.row == to }.rect)
            AppHost.runUntil { idle() && vm.gameData.stateIndex > state }
            moves++
        }
        assertTrue(moves >= 1)
        assertPlayerbar(game, mine = false)

        // the rival rolls and plays through the API until the turn comes back
        var rivalGame = api(rival, "POST", "v1/backgammon/roll", """{"withId":"${me.id}","gameMode":"regular"}""").getAsJsonObject("game")
        while (rivalGame.get("turn").asString == rival.id) {
            val move = rivalGame.getAsJsonArray("possibleMoves").firstOrNull()?.asJsonArray
            rivalGame = if (move != null) {
                api(rival, "POST", "v1/backgammon/move", """{"withId":"${me.id}","gameMode":"regular","from":${move[0]},"to":${move[1]}}""")
            } else {
                api(rival, "POST", "v1/backgammon/place", """{"withId":"${me.id}","gameMode":"regular","to":${rivalGame.getAsJsonArray("possiblePlaces")[0]}}""")
            }.getAsJsonObject("game")
        }
        val white = rivalGame.getAsJsonArray("whiteBoard").map { it.asInt }
        val black = rivalGame.getAsJsonArray("blackBoard").map { it.asInt }
        AppHost.runUntil { idle() && vm.isMyTurn && vm.myBoard.toList() == white && vm.rivalBoard.toList() == black }
        assertEquals(15, white.sum() + rivalGame.get("whiteHit").asInt)
        assertTrue(vm.rollButtonVisible)
        // one tap on the toolbar's back closes the game
        AppHost.tap(holder.findViewById<Toolbar>(R.id.game_toolbar).children.first { it is ImageButton })
        assertTrue(holder.isFinishing)
    }
}
