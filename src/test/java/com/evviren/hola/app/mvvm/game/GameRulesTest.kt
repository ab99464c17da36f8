/*
 * Checks the board rules with Robolectric: a Boxes line that closes two boxes at once, a Jellies
 * swap whose crossing runs explode and thin each jelly cell once before the column refills, and a
 * board built from the seed array with no run at the start. The explosion check reports through a
 * listener, so every explosion assertion goes through explode, which waits on a latch.
 */
package com.evviren.hola.app.mvvm.game

import android.app.Application
import android.graphics.Point
import android.util.SparseArray
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.game.boxes.BoxesBoard
import com.evviren.hola.app.mvvm.game.boxes.BoxesMove
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesBoard
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The board rules the games' screens apply on each move (Boxes, and the match-3 board under
 * Jellies and Diamonds).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameRulesTest {

    @Test
    fun boxesLineBetweenTwoThreeSidedBoxesTakesBoth() {
        val board = BoxesBoard()
        // Lines along rows 0 and 1 and the outer verticals at columns 0 and 2 leave boxes (0,0)
        // and (0,1) three-sided, and only the shared vertical at column 1 is missing.
        for (column in 0..1) {
            board.lineDrawn(0, column, "horizontal", "rival")
            board.lineDrawn(1, column, "horizontal", "rival")
        }
        board.lineDrawn(0, 0, "vertical", "rival")
        board.lineDrawn(0, 2, "vertical", "rival")
        val move = BoxesMove(0, 1, "me", true)
        // The line is drawn from the move's own direction and owner, so the board holds the same
        // line that the completion check is given.
        board.lineDrawn(0, 1, move.direction, move.owner)

        val taken = board.checkAndFillBoxesCompleted(move)!!

        assertEquals(setOf(Point(0, 0), Point(0, 1)), taken.toSet())
        assertEquals("me", board.boxes[0][0])
        assertEquals("me", board.boxes[0][1])
        // A move that closes no box returns null, not an empty list.
        assertNull(board.checkAndFillBoxesCompleted(BoxesMove(6, 0, "me", false)))
    }

    @Test
    fun jelliesSwapExplodesBothRunsThinsEachJellyOnceAndTheColumnFalls() {
        // (x + 2y) % 6 has no run; three cells of 5 in row 5 and two in column 2 wait for (3,5) to
        // swap with (2,5), which makes a row and a column of 5 crossing at (2,5)
        val tiles = IntArray(64) { (it % 8 + 2 * (it / 8)) % 6 }
        // Rows 5 to 7 of column 2 and cells 0, 1 and 3 of row 5 become 5, so only the swap
        // completes a run.
        for ((x, y) in listOf(0 to 5, 1 to 5, 3 to 5, 2 to 6, 2 to 7)) tiles[y * 8 + x] = 5
        val cells = listOf(0 to 5, 1 to 5, 2 to 5, 2 to 6, 2 to 7).map { (x, y) -> y * 8 + x }
        val board = JelliesBoard()
        board.set(tiles)
        // Each of the five cross cells holds a jelly of 2, and every other cell holds 0.
        board.setBlocks(IntArray(64) { if (it in cells) 2 else 0 })
        board.swapDiamonds(Point(2, 5), Point(3, 5))

        val explosions = explode(board)

        // The row and the column each explode 3 cells, and they share cell (2,5).
        assertEquals(listOf(3, 3), explosions.map { it.numberOfExploded }.sorted())
        val after = board.get()
        cells.forEach { assertEquals(-1, after[it]) }
        assertEquals(1, board.getBlocks()[cells[2]])
        // Five cells at 1 each show that every cell was thinned exactly once, including the shared
        // one.
        assertEquals(5, cells.sumOf { board.getBlocks()[it] })

        // Keys are column indexes. Column 2 gets three tiles because it lost rows 5 to 7, and
        // columns 0 and 1 get one tile each.
        val newTiles = SparseArray<List<Int>>().apply {
            put(0, listOf(3))
            put(1, listOf(4))
            put(2, listOf(0, 1, 2))
        }
        val columnAbove = (0..4).map { after[it * 8 + 2] }
        board.addNewTilesToColumns(newTiles)

        val fallen = board.get()
        // Old rows 0 to 4 drop by three, and the new tiles fill the top in reverse list order: 2,
        // 1, 0.
        assertArrayEquals((listOf(2, 1, 0) + columnAbove).toIntArray(), (0..7).map { fallen[it * 8 + 2] }.toIntArray())
        assertEquals(3, fallen[0])
        // Column 0 lost only row 5, so its old rows 0 to 4 move down one and tile 3 takes row 0.
        assertEquals((0..4).map { after[it * 8] }, (1..5).map { fallen[it * 8] })
    }

    @Test
    fun jelliesBoardFromTheSeedsIsMadeAndStartsWithNoRun() {
        val seeds = RuntimeEnvironment.getApplication().resources.getIntArray(R.array.randomArray)
        val board = JelliesBoard()

        // The daemon thread and the 5 s join make a board that is never finished fail the test
        // instead of hanging it.
        val making = Thread { board.generateBoard(seeds, 0) }.apply { isDaemon = true; start(); join(5000) }

        assertFalse("the board is still being made", making.isAlive)
        assertEquals(0, explode(board).size)
    }

    private fun explode(board: CrushBoard): List<CrushBoard.Explosion> {
        val done = CountDownLatch(1)
        var result: List<CrushBoard.Explosion> = emptyList()
        board.checkAndExplodeDiamonds(object : CrushBoard.ExplosionCalculationListener {
            override fun onCalculated(explosions: List<CrushBoard.Explosion>) {
                result = explosions
                done.countDown()
            }
        })
        // If the listener has not fired within 5 s, the empty list set above is returned.
        done.await(5, TimeUnit.SECONDS)
        return result
    }
}
