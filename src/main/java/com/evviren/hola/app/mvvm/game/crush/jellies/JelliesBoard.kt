/*
 * Jellies version of the crush board: next to the tile board it keeps an 8x8 grid of jelly block
 * values, filled from a level template or a flat array, and lowers a cell's value each time the
 * tile on it explodes. Board generation can walk the columns backwards. The hint getter scores
 * candidate moves and caches its pick against the board's hash.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.graphics.Point
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import java.util.Arrays
import timber.log.Timber

class JelliesBoard : CrushBoard() {
    /**
     * Returns the cached hint while the board's deep hash still equals hintHash; otherwise it
     * picks one of the candidates from the four pair finders, as passed through clearSubsets.
     */
    override val suggestion: Set<Point>
        get() {
            val currentHash = Arrays.deepHashCode(board)
            if (currentHash == hintHash) {
                return latestHintSuggestion
            }
            val sortedPossibleHints = clearSubsets(
                this.horizontalSeparatedPairs(), this.verticalSeparatedPairs(),
                this.horizontalConsecutivePairs(), this.verticalConsecutivePairs()
            )

            var selectsHint: Set<Point>? = null
            var maxAverageX = -99.0f
            // The first candidate is taken without a score; each later one replaces the pick when
            // its mean x offset from the centre beats the best score so far, which starts at -99.
            // With BOARD_SIZE 8 the centre is 3.5, so points at x 5, 6 and 7 score (1.5 + 2.5 +
            // 3.5) / 3 = 2.5.
            for (possibleHint in sortedPossibleHints) {
                if (selectsHint == null) {
                    selectsHint = possibleHint
                } else {
                    var averageXofHint = 0.0f
                    for (point in possibleHint) {
                        averageXofHint += point.x - ((BOARD_SIZE - 1) / 2.0f)
                    }
                    averageXofHint /= possibleHint.size.toFloat()
                    if (averageXofHint > maxAverageX) {
                        selectsHint = possibleHint
                        maxAverageX = averageXofHint
                    }
                }

            }

            // The cache and its hash change only when a hint was found, so an empty result is
            // worked out again on the next call.
            if (selectsHint != null) {
                latestHintSuggestion = HashSet()
                latestHintSuggestion += selectsHint
                hintHash = currentHash
            }
            // With no candidates, selectsHint is still null here and the non-null assertion
            // throws.
            return selectsHint!!
        }
    /**
     * When true, generateBoard fills the columns from right to left.
     */
    var isReverse = false

    // jelly block values are between 0 and 5
    private val BLOCKS_LEVEL_1 = arrayOf(
        intArrayOf(0, 0, 4, 4, 4, 4, 0, 0),
        intArrayOf(0, 0, 4, 4, 4, 4, 0, 0),
        intArrayOf(0, 0, 4, 4, 4, 4, 0, 0),
        intArrayOf(0, 0, 4, 4, 4, 4, 0, 0),
        intArrayOf(0, 0, 1, 1, 1, 1, 0, 0),
        intArrayOf(0, 0, 1, 1, 1, 1, 0, 0),
        intArrayOf(0, 0, 1, 1, 1, 1, 0, 0),
        intArrayOf(0, 0, 1, 1, 1, 1, 0, 0)
    )

    private val BLOCKS_LEVEL_2 = arrayOf(
        intArrayOf(0, 0, 4, 4, 4, 4, 0, 0),
        intArrayOf(0, 0, 5, 5, 5, 5, 0, 0),
        intArrayOf(0, 0, 5, 5, 5, 5, 0, 0),
        intArrayOf(0, 0, 5, 5, 5, 5, 0, 0),
        intArrayOf(0, 0, 2, 2, 2, 2, 0, 0),
        intArrayOf(0, 0, 2, 2, 2, 2, 0, 0),
        intArrayOf(0, 0, 2, 2, 2, 2, 0, 0),
        intArrayOf(0, 0, 1, 1, 1, 1, 0, 0)
    )

    private val BLOCKS_LEVEL_3 = arrayOf(
        intArrayOf(0, 0, 5, 5, 5, 5, 0, 0),
        intArrayOf(0, 0, 5, 5, 5, 5, 0, 0),
        intArrayOf(0, 0, 5, 5, 5, 5, 0, 0),
        intArrayOf(0, 0, 5, 5, 5, 5, 0, 0),
        intArrayOf(0, 0, 2, 2, 2, 2, 0, 0),
        intArrayOf(0, 0, 2, 2, 2, 2, 0, 0),
        intArrayOf(0, 0, 2, 2, 2, 2, 0, 0),
        intArrayOf(0, 0, 2, 2, 2, 2, 0, 0)
    )

    private var blocks: Array<IntArray> =
        Array(BOARD_SIZE) {
            IntArray(
                BOARD_SIZE
            )
        }

    override fun set(board: IntArray) {
        super.set(board)
    }

    /**
     * The flat array is read column by column: element i goes to blocks[i % 8][i / 8], so index 8
     * lands in blocks[0][1].
     */
    fun setBlocks(blocks: IntArray) {
        var i = 0
        for (x in 0 until 8) {
            for (y in 0 until 8) {
                this.blocks[y][x] = blocks[i++]
            }
        }
    }

    /**
     * Exact inverse of setBlocks, so a flat array comes back unchanged after a set and a get.
     */
    fun getBlocks(): IntArray {
        val result = IntArray(64)
        var i = 0
        for (x in 0 until 8) {
            for (y in 0 until 8) {
                result[i++] = blocks[y][x]
            }
        }
        return result
    }

    /**
     * Any level other than 1, 2 or 3 falls back to the level-1 layout.
     */
    fun setInitialBlocks(level: Int) {
        when (level) {
            1 -> blocks = BLOCKS_LEVEL_1.clone()
            2 -> blocks = BLOCKS_LEVEL_2.clone()
            3 -> blocks = BLOCKS_LEVEL_3.clone()
            else -> blocks = BLOCKS_LEVEL_1.clone()
        }
    }

    /**
     * Each generateNewTile call gets the seed returned by the call before it, so the column order
     * decides which seed each cell receives. The seed left after the last of the 64 cells is
     * returned.
     */
    override fun generateBoard(seedValues: IntArray, seed: Int): Int {
        var currentSeed = seed
        for (i in 0 until 8) {
            val x = if (isReverse) {
                BOARD_SIZE - i - 1
            } else {
                i
            }
            for (y in 0 until 8) {
                currentSeed = generateNewTile(x, y, seedValues, currentSeed)
            }
        }
        return currentSeed
    }


    override fun checkAndExplodeDiamonds(listener: ExplosionCalculationListener) {
        Timber.i("checkandexplodediamonds called")
        // ****  DO diamond explosion ****
        // check board for explosions
        val board: JelliesBoard = this

        // The work runs on a new thread, so this method returns before the board changes and the
        // listener is called off the caller's thread. Both explosion lists are built before any
        // tile is cleared.
        val job = Thread {
            val horizontalExplosionPoints = board.getHorizontalExplosions()
            val verticalExplosionPoints = board.getVerticalExplosions()
            for (explodedSequence: Explosion in horizontalExplosionPoints) {
                val horizontalExplodedTiles = explodedSequence.explodedTiles
                for (horizontalTile: Point in horizontalExplodedTiles) {
                    board.board[horizontalTile.x][horizontalTile.y] = board.EMPTY_TILE
                    board.explodeBlock(horizontalTile)
                }
            }

            for (explodedSequence: Explosion in verticalExplosionPoints) {
                val verticalExplodedTiles = explodedSequence.explodedTiles
                for (verticalTile: Point in verticalExplodedTiles) {
                    // Tiles that are already empty are skipped, so a cell where two runs cross
                    // lowers its jelly only once.
                    if (board.board[verticalTile.x][verticalTile.y] != board.EMPTY_TILE) {
                        board.board[verticalTile.x][verticalTile.y] = board.EMPTY_TILE
                        board.explodeBlock(verticalTile)
                    }
                }
            }
            // The listener receives the horizontal list with the vertical explosions appended to
            // it.
            horizontalExplosionPoints.addAll(verticalExplosionPoints)
            listener.onCalculated(horizontalExplosionPoints)
        }
        job.start()

    }

    private fun explodeBlock(
        explosionPlace: Point
    ) {
        // Only values whose remainder mod 3 is 1 or 2 drop by one: 5 goes to 4 and then 3, and 2
        // goes to 1 and then 0, while 0 and 3 never change.
        val currentBlock = blocks[explosionPlace.x][explosionPlace.y]
        if (currentBlock % 3 == 1 || currentBlock % 3 == 2) {
            // decrement jelly color value
            blocks[explosionPlace.x][explosionPlace.y]--
        }
    }
}
