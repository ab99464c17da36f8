package com.evviren.hola.app.mvvm.game.crush

import android.graphics.Point
import android.util.SparseArray
import timber.log.Timber

/**
 * Abstract class for all game board calculations.
 */
abstract class CrushBoard {
    /**
     * Generated tile types are seedIndex % 6, which is 0 to 5 for any valid array index, so -1
     * never matches a real tile.
     */
    protected val EMPTY_TILE = -1
    /**
     * set, get and generateBoard loop over a literal 8 (and 64), so changing this value alone puts
     * them out of step with the scans.
     */
    protected val BOARD_SIZE = 8
    /**
     * Runs shorter than this never explode; the start limit in both explosion scans is derived
     * from it.
     */
    private val MIN_EXPLOSION_COUNT = 3

    // the game board values that keep characters
    protected var board = Array(BOARD_SIZE) { IntArray(
        BOARD_SIZE
    ) }

    protected var hintHash = -1
    protected var latestHintSuggestion: Set<Point> = HashSet()


    /**
     * Calculates the horizontal explosions and returns a list of Explosion objects.
     */
    protected fun getHorizontalExplosions(): MutableList<Explosion> {
        // Walks each board[i] along its second index and records cells as Point(i, j), so a Point
        // holds (first index, second index).
        val explosions: MutableList<Explosion> =
            ArrayList()
        for (i in 0 until BOARD_SIZE) {
            var j = 0
            // A run of 3 must start at index 5 or earlier (8 - 3), so later starts are not tried.
            while (j <= BOARD_SIZE - MIN_EXPLOSION_COUNT) {
                val arr = IntArray(BOARD_SIZE)
                arr[0] = board[i][j]
                // Cells past the end of the line read as EMPTY_TILE, so the count stops at the
                // board edge.
                if ((j + 1) % BOARD_SIZE == 0 || j + 1 >= BOARD_SIZE)
                    arr[1] = EMPTY_TILE
                else
                    arr[1] = board[i][j + 1]

                if ((j + 2) % BOARD_SIZE == 0 || j + 2 >= BOARD_SIZE)
                    arr[2] = EMPTY_TILE
                else
                    arr[2] = board[i][j + 2]

                if ((j + 3) % BOARD_SIZE == 0 || j + 3 >= BOARD_SIZE)
                    arr[3] = EMPTY_TILE
                else
                    arr[3] = board[i][j + 3]

                if ((j + 4) % BOARD_SIZE == 0 || j + 4 >= BOARD_SIZE)
                    arr[4] = EMPTY_TILE
                else
                    arr[4] = board[i][j + 4]

                if ((j + 5) % BOARD_SIZE == 0 || j + 5 >= BOARD_SIZE)
                    arr[5] = EMPTY_TILE
                else
                    arr[5] = board[i][j + 5]

                if ((j + 6) % BOARD_SIZE == 0 || j + 6 >= BOARD_SIZE)
                    arr[6] = EMPTY_TILE
                else
                    arr[6] = board[i][j + 6]

                if ((j + 7) % BOARD_SIZE == 0 || j + 7 >= BOARD_SIZE)
                    arr[7] = EMPTY_TILE
                else
                    arr[7] = board[i][j + 7]

                // The count is always at least 1, so j always advances and the while loop ends.
                val explosionCount = utilHowManyEqualToFirst(*arr.copyOf(BOARD_SIZE))

                // if there are at least as many matching members as needed,
                // we need an explosion
                if (explosionCount >= MIN_EXPLOSION_COUNT) {
                    val explosion =
                        Explosion()
                    // j is advanced here, once per exploded cell, and the continue skips the j +=
                    // below. For [2,2,2,5,...] at j = 0, the cells (i,0), (i,1) and (i,2) explode
                    // and the scan resumes at j = 3.
                    for (counter in 0 until explosionCount) {
                        explosion.explodedTiles.add(
                            Point(i, j)
                        )
                        j++
                    }
                    explosions.add(explosion)
                    continue
                }

                // Skipping the whole short run is safe: any run starting inside it would be
                // shorter still.
                j += explosionCount
            }
        }

        Timber.i("horizontal explosions size is ${explosions.size}")
        return explosions
    }

    /**
     * Calculates the vertical explosions and returns a list of Explosion objects.
     */
    protected fun getVerticalExplosions(): MutableList<Explosion> {
        // Same scan as the horizontal one, but along the first index (board[j][i]), recording
        // Point(j + counter, i).
        val explosions: MutableList<Explosion> =
            ArrayList()
        for (i in 0 until BOARD_SIZE) {
            var j = 0
            while (j <= BOARD_SIZE - MIN_EXPLOSION_COUNT) {
                val arr = IntArray(BOARD_SIZE)
                arr[0] = board[j][i]
                if (j + 1 >= BOARD_SIZE)
                    arr[1] = EMPTY_TILE
                else
                    arr[1] = board[j + 1][i]

                if (j + 2 >= BOARD_SIZE)
                    arr[2] = EMPTY_TILE
                else
                    arr[2] = board[j + 2][i]

                if (j + 3 >= BOARD_SIZE)
                    arr[3] = EMPTY_TILE
                else
                    arr[3] = board[j + 3][i]

                if (j + 4 >= BOARD_SIZE)
                    arr[4] = EMPTY_TILE
                else
                    arr[4] = board[j + 4][i]

                if (j + 5 >= BOARD_SIZE)
                    arr[5] = EMPTY_TILE
                else
                    arr[5] = board[j + 5][i]

                if (j + 6 >= BOARD_SIZE)
                    arr[6] = EMPTY_TILE
                else
                    arr[6] = board[j + 6][i]

                if (j + 7 >= BOARD_SIZE)
                    arr[7] = EMPTY_TILE
                else
                    arr[7] = board[j + 7][i]

                val explosionCount =
                    utilHowManyEqualToFirst(*arr.copyOf(BOARD_SIZE))

                // if there are at least as many similar members as needed,
                // we need an explosion
                if (explosionCount >= MIN_EXPLOSION_COUNT) {
                    val explosion =
                        Explosion()
                    for (counter in 0 until explosionCount) {
                        explosion.explodedTiles.add(
                            Point(
                                (j + counter),
                                i
                            )
                        )
                    }
                    explosions.add(explosion)
                }

                // Here j skips the run in both cases, so no tile of an exploded run is scanned
                // again.
                j += explosionCount
            }
        }
        Timber.i("number of vertical explosions is ${explosions.size}")
        return explosions
    }

    /**
     * Sets the board to the given array.
     *
     * @param board the 64 elements to be used in an 8x8 square matrix.
     */
    open fun set(board: IntArray) {
        // Flat index k goes to board[k % 8][k / 8]. For example, index 10 lands in board[2][1],
        // matching convertPointToIndex(Point(2, 1)) = 10. The array needs at least 64 elements;
        // any beyond 64 are ignored.
        var pointer = 0
        for (i in 0 until 8) {
            for (j in 0 until 8) {
                this.board[j][i] = board[pointer++]
            }
        }
    }

    /**
     * Returns the 8x8 board elements in a single, 64-element array.
     */
    fun get(): IntArray {
        // This is the inverse of set: get() after set(a) returns the first 64 values of a.
        val result = IntArray(64)
        var pointer = 0
        for (i in 0 until 8) {
            for (j in 0 until 8) {
                result[pointer++] = board[j][i]
            }
        }
        return result
    }

    /**
     * Returns the diamond type (i.e. character) at the specified row and column.
     */
    private fun getDiamondTypeAt(
        column: Int,
        row: Int
    ): Int {
        return board[column][row]
    }

    /**
     * Sets the type (i.e. character) of the diamond at the specified row and column.
     */
    private fun setDiamondTypeAt(
        column: Int,
        row: Int,
        type: Int
    ) {
        board[column][row] = type
    }

    /**
     * Swaps the diamonds at the specified indexes.
     */
    fun swapDiamonds(
        firstIndex: Point,
        secondIndex: Point
    ) {
        // There is no adjacency check here; any two cells are exchanged.
        val temp =
            getDiamondTypeAt(
                firstIndex.x,
                firstIndex.y
            )
        setDiamondTypeAt(
            firstIndex.x,
            firstIndex.y, getDiamondTypeAt(
                secondIndex.x,
                secondIndex.y
            )
        )
        setDiamondTypeAt(
            secondIndex.x,
            secondIndex.y, temp
        )
    }

    /**
     * Calculates the explosions on a background thread, clears the exploded tiles
     * and reports all explosions to the listener.
     */
    open fun checkAndExplodeDiamonds(listener: ExplosionCalculationListener) {
        // The listener is called on this new thread, not the caller's, so UI work must be moved to
        // the main thread by the listener.
        Thread(
            Runnable {

                // calculate all vertical and horizontal eliminations
                // that may occur from a swap. Firstly calculate the
                // horizontal ones.
                val horizontalExplosions =
                    getHorizontalExplosions()
                // now, the vertical ones.
                val verticalExplosions = getVerticalExplosions()
                // explode everything in the explosions list
                for (explosion in horizontalExplosions) {
                    // Both scans finish before any cell is cleared. Cleared cells become
                    // EMPTY_TILE, and emptied cells would match each other if the vertical scan
                    // ran afterwards. A cell in both a horizontal and a vertical run is listed in
                    // both explosions.
                    for (point in explosion.explodedTiles) {
                        board[point.x][point.y] = EMPTY_TILE
                    }
                }
                for (explosion in verticalExplosions) {
                    for (point in explosion.explodedTiles) {
                        board[point.x][point.y] = EMPTY_TILE
                    }
                }
                // The combined list has the horizontal explosions first, then the vertical ones.
                horizontalExplosions.addAll(verticalExplosions)
                listener.onCalculated(horizontalExplosions)
            }).start()
    }

    /**
     * Returns the number of tiles that are equal to the first element in the given array
     * and stop counting when it encounters a different tile.
     *
     * @return Number of consecutive tiles equal to the first one, starting from left.
     */
    private fun utilHowManyEqualToFirst(vararg array: Int): Int {
        // The array must hold at least one element; the result is between 1 and array.size.
        val first = array[0]
        var count = 1
        val size = array.size
        var i = 1
        while (i < size && array[i] == first) {
            count++
            i++
        }
        return count
    }

    /**
     * Calculates the current location of the existing tiles on the board by adding the new tiles from top.
     *
     * @param columnsAndNewTiles a SparseArray object that has the column numbers (0-7) as keys
     * and the new tiles for each of those columns as values
     */
    fun addNewTilesToColumns(columnsAndNewTiles: SparseArray<out List<Int>>) {

        // process the board elements column-wise
        for (i in 0 until columnsAndNewTiles.size()) {
            // SparseArray keys are iterated in ascending order, so columns are filled from lowest
            // to highest key.
            val column = columnsAndNewTiles.keyAt(i)
            addNewTilesToColumn(column, columnsAndNewTiles[column])
        }
    }

    /**
     * Adds new tiles to a specified column by setting the given values on that column on top.
     *
     * @param column The column number.
     * @param newTiles The new tiles to be added.
     */
    private fun addNewTilesToColumn(
        column: Int,
        newTiles: List<Int>
    ) {
        // Counts filled cells up from index 7 until the first EMPTY_TILE. The column must hold at
        // least one EMPTY_TILE, or the index passes 0 and the access throws.
        var topOfBoardIndex = 0
        while (board[column][BOARD_SIZE - 1 - topOfBoardIndex] != EMPTY_TILE) {
            topOfBoardIndex++
        }
        // Now holds the highest index that is empty, e.g. 4 for [a,b,E,c,E,d,e,f].
        topOfBoardIndex = BOARD_SIZE - 1 - topOfBoardIndex

        // we pull eligible tiles from bottom to top. For every empty
        // tile, find the first non-empty tile above it
        var candidateIndex = topOfBoardIndex
        // Slides filled tiles toward index 7, keeping their order. [a,b,E,c,E,d,e,f] becomes
        // [E,E,a,b,c,d,e,f], and the loop stops when no filled tile is left above.
        while (candidateIndex > 0) {
            var indexBelowCandidate = candidateIndex - 1
            while (indexBelowCandidate >= 0 && board[column][indexBelowCandidate] == EMPTY_TILE) {
                indexBelowCandidate--
            }
            // if there are no non-empty tiles remaining, stop pulling
            // else, swap
            if (indexBelowCandidate < 0) break
            val temp = board[column][candidateIndex]
            board[column][candidateIndex] = board[column][indexBelowCandidate]
            board[column][indexBelowCandidate] = temp
            candidateIndex--
        }
        // Indices 0 until newTiles.size are overwritten whatever they hold, so the list should be
        // as long as the number of empty cells. The last list element lands at index 0, and the
        // first one sits lowest.
        for (i in newTiles.indices) {
            board[column][i] = newTiles[newTiles.size - 1 - i]
        }
    }

    /**
     * Generates an 8x8 board with the given seed.
     *
     * @param seedValues Table of seed values, each one pointing to the next index.
     * @param seed Start index to be used on the seed table.
     *
     * @return The next seed index.
     */
    open fun generateBoard(
        seedValues: IntArray,
        seed: Int
    ): Int {
        // Each seedValues entry is the next index to read, so every entry must be a valid index
        // into seedValues. Rejected tiles also consume entries, so the returned index depends on
        // how many retries happened.
        var seedIndex = seed
        for (i in 0 until 8) {
            for (j in 0 until 8) {
                seedIndex = generateNewTile(i, j, seedValues, seedIndex)
            }
        }
        return seedIndex
    }

    /**
     * Generates a new tile but makes sure we have no initial eliminations at this situation.
     *
     * @return seedIndex updated seedIndex.
     */
    protected fun generateNewTile(
        i: Int,
        j: Int,
        seedValues: IntArray,
        seedIndex: Int
    ): Int {
        var currentSeedIndex = seedIndex

        // generate a value, then check if placing it breaks the jelly.
        // if so, generate another and try again
        do {
            // For example, seedIndex 13 gives type 1 and then moves to seedValues[13].
            board[i][j] = currentSeedIndex % 6
            currentSeedIndex = seedValues[currentSeedIndex]
        } while (!isSuitableAsInitialJelly(i, j))
        return currentSeedIndex
    }

    /**
     * Returns whether the generated tile avoids a jelly at the initial move.
     */
    private fun isSuitableAsInitialJelly(
        i: Int,
        j: Int
    ): Boolean {
        // just check if there would be any explosions if this card is
        // the last tile to be set.
        return isHorizontallySuitableAsInitialJelly(
            j,
            i
        ) && isVerticallySuitableAsInitialJelly(j, i)
    }

    /**
     * Returns whether the generated tile avoids a horizontal jelly at the initial move.
     */
    private fun isHorizontallySuitableAsInitialJelly(
        column: Int,
        row: Int
    ): Boolean {
        var column = column
        // Compares the cells at lower second indexes of board[row] with this one. A value is
        // rejected only when the two nearest cells both match it; a single match is allowed
        // because a pair does not explode.
        val compare = board[row][column] // take note of the value that will
        // be checked against
        var leftCount = 0
        var keepLooking = true
        var result = true
        while (keepLooking) {
            if (column > 0) {
                column--
                if (board[row][column] == compare) {
                    leftCount++
                    if (leftCount > 1) {
                        // if we have two consecutive matches on the left side,
                        // the chosen value is NOT suitable
                        result = false
                        keepLooking = false
                    }
                    continue
                }
            }
            keepLooking = false
        }
        return result
    }

    /**
     * Returns whether the generated tile avoids a vertical jelly at the initial move.
     */
    private fun isVerticallySuitableAsInitialJelly(
        column: Int,
        row: Int
    ): Boolean {
        var row = row
        // Same rule along the first index: rejected only when the two nearest cells at lower first
        // indexes both match.
        val compare = board[row][column] // take note of the value that will
        // be checked against
        var topCount = 0
        var keepLooking = true
        var result = true
        while (keepLooking) {
            if (row > 0) {
                row--
                if (board[row][column] == compare) {
                    topCount++
                    if (topCount > 1) {
                        // if we have two consecutive matches above the current
                        // one, the chosen value is NOT suitable
                        result = false
                        keepLooking = false
                    }
                    continue
                }
            }
            keepLooking = false
        }
        return result
    }

    /**
     * Returns a list of sets comprising of two equal tiles that have one tile just between them
     * from the horizontal position, together with a matching tile next to that gap.
     *
     * @return Array list of sets.
     */
    protected fun horizontalSeparatedPairs():
            ArrayList<HashSet<Point>> {
        val sets: ArrayList<HashSet<Point>> =
            ArrayList()
        for (i in 0 until BOARD_SIZE) { // column
            for (j in 0 until BOARD_SIZE - 2) { // row: walk through left to right
                // Finds X?X along the first index where a tile beside the gap, at second index i-1
                // or i+1, also equals X. Only the i-1 side is used when both match. Each set has
                // exactly 3 points.
                if (board[j][i] == board[j + 2][i]) { // a determination is made
                    // check the two possible tiles
                    // next to the gap
                    if (i > 0 && board[j][i] == board[j + 1][i - 1]) {
                        val set =
                            HashSet<Point>()
                        set.add(Point(j, i))
                        set.add(Point(j + 1, i - 1))
                        set.add(Point(j + 2, i))
                        sets.add(set)
                    } else if (i < BOARD_SIZE - 1 && board[j][i] == board[j + 1][i + 1]) {
                        val set =
                            HashSet<Point>()
                        set.add(Point(j, i))
                        set.add(Point(j + 1, i + 1))
                        set.add(Point(j + 2, i))
                        sets.add(set)
                    }
                }
            }
        }
        return sets
    }

    /**
     * Returns a list of sets comprising of two equal tiles that have one tile just between them
     * from the vertical position, together with a matching tile next to that gap.
     *
     * @return Array list of sets.
     */
    protected fun verticalSeparatedPairs():
            ArrayList<HashSet<Point>> {
        val sets: ArrayList<HashSet<Point>> =
            ArrayList()
        for (i in 0 until BOARD_SIZE) { // row
            for (j in 0 until BOARD_SIZE - 2) { // column: walk top to bottom
                // Same pattern along the second index, with gap neighbours at first index i-1 or
                // i+1.
                if (board[i][j] == board[i][j + 2]) { // a determination is made
                    // check the two possible tiles
                    // next to the gap
                    if (i > 0 && board[i][j] == board[i - 1][j + 1]) {
                        val set =
                            HashSet<Point>()
                        set.add(Point(i, j))
                        set.add(Point(i - 1, j + 1))
                        set.add(Point(i, j + 2))
                        sets.add(set)
                    } else if (i < BOARD_SIZE - 1 && board[i][j] == board[i + 1][j + 1]) {
                        val set =
                            HashSet<Point>()
                        set.add(Point(i, j))
                        set.add(Point(i + 1, j + 1))
                        set.add(Point(i, j + 2))
                        sets.add(set)
                    }
                }
            }
        }
        return sets
    }

    /**
     * Returns a list of set objects, each one holding the coordinates of the consecutive items in it,
     * from the horizontal perspective.
     *
     * @return Array list of sets.
     */
    protected fun horizontalConsecutivePairs():
            ArrayList<HashSet<Point>> {
        val sets: ArrayList<HashSet<Point>> =
            ArrayList()
        var set: HashSet<Point>
        var t: Int
        for (i in 0 until BOARD_SIZE) { // column
            for (j in 0 until BOARD_SIZE - 1) { // row: walk through left to right
                // For a pair XX along the first index, collects X tiles that could move next to
                // it, at j-1 (diagonal), at j-2, or on the far side. Only sets of more than 2
                // points are kept.
                if (board[j][i] == board[j + 1][i]) {
                    // a determination is made
                    set = HashSet()
                    set.add(Point(j, i))
                    set.add(Point(j + 1, i))

                    t = board[j][i]

                    // check the two
                    // possible tiles at the left
                    if (j > 0 && i > 0 && t == board[j - 1][i - 1]) {
                        set.add(
                            Point(j - 1, i - 1)
                        )
                    } else if (j > 0 && i < BOARD_SIZE - 1 && t == board[j - 1][i + 1]) {
                        set.add(
                            Point(j - 1, i + 1)
                        )
                    }
                    // This is checked even when a diagonal matched, so the before side can
                    // contribute two points.
                    if (j > 1 && t == board[j - 2][i]) {
                        set.add(
                            Point(j - 2, i)
                        )
                    }

                    // keep looking for a match
                    if (set.size <= 2) {
                        // first, check the closest ones
                        if (j < BOARD_SIZE - 2 && i > 0 && t == board[j + 2][i - 1]) {
                            set.add(
                                Point(j + 2, i - 1)
                            )
                        } else if (j < BOARD_SIZE - 2 && i < BOARD_SIZE - 1 && t == board[j + 2][i + 1]) {
                            set.add(
                                Point(j + 2, i + 1)
                            )
                        }
                        // The far side is searched only when nothing matched before the pair.
                        // (j+4) is tested only after (j+3) matched, so a set can reach 5 points.
                        if (j < BOARD_SIZE - 3 && t == board[j + 3][i]) {
                            set.add(
                                Point(j + 3, i)
                            )
                            if (j < BOARD_SIZE - 4 && t == board[j + 4][i]) {
                                set.add(
                                    Point(j + 4, i)
                                )
                            }
                        }
                    }

                    // this time, we closed more than two
                    // consecutive points, yay!
                    if (set.size > 2) sets.add(set)
                }
            }
        }
        return sets
    }

    /**
     * Returns a list of set objects, each one holding the coordinates of the consecutive items in it,
     * from the vertical perspective.
     *
     * @return Array list of sets.
     */
    protected fun verticalConsecutivePairs():
            ArrayList<HashSet<Point>> {
        val sets: ArrayList<HashSet<Point>> =
            ArrayList()
        var set: HashSet<Point>
        var t: Int
        for (i in 0 until BOARD_SIZE) { // column
            for (j in 0 until BOARD_SIZE - 1) { // row: walk through top to bottom
                // Mirrors the horizontal search along the second index, with diagonals at first
                // index i-1 or i+1.
                if (board[i][j] == board[i][j + 1]) {
                    // a determination is made
                    set = HashSet()
                    set.add(Point(i, j))
                    set.add(Point(i, j + 1))

                    t = board[i][j]

                    // check the two
                    // possible tiles above
                    if (i > 0 && j > 0 && t == board[i - 1][j - 1]) {
                        set.add(
                            Point(i - 1, j - 1)
                        )
                    } else if (j > 0 && i < BOARD_SIZE - 1 && t == board[i + 1][j - 1]) {
                        set.add(
                            Point(i + 1, j - 1)
                        )
                    }

                    // keep looking for a match
                    if (j > 1 && t == board[i][j - 2]) {
                        set.add(
                            Point(i, j - 2)
                        )
                    }
                    if (set.size <= 2) {
                        // first, check the closest ones
                        if (i < BOARD_SIZE - 1 && j < BOARD_SIZE - 2 && t == board[i + 1][j + 2]) {
                            set.add(
                                Point(i + 1, j + 2)
                            )
                        } else if (i > 0 && j < BOARD_SIZE - 2 && t == board[i - 1][j + 2]) {
                            set.add(
                                Point(i - 1, j + 2)
                            )
                        }
                        if (j < BOARD_SIZE - 3 && t == board[i][j + 3]) {
                            set.add(
                                Point(i, j + 3)
                            )
                            if (j < BOARD_SIZE - 4 && t == board[i][j + 4]) {
                                set.add(
                                    Point(i, j + 4)
                                )
                            }
                        }
                    }

                    // this time, we closed more than two
                    // consecutive points, yay!
                    if (set.size > 2) sets.add(set)
                }
            }
        }
        return sets
    }

    /**
     * Clears the sets that are proper subsets of another set from the total.
     */
    protected fun clearSubsets(
        vararg sets: ArrayList<HashSet<Point>>
    ): ArrayList<HashSet<Point>> {
        val result: ArrayList<HashSet<Point>> = ArrayList()
        // All lists are merged first, so a set can be dropped in favour of a larger set from a
        // different list.
        for (h in sets) result.addAll(h)

        // clear items from the initial result set that are contained
        // in a bigger set
        var exclude: Boolean
        val finalResult: ArrayList<HashSet<Point>> = ArrayList()

        for (subSet in result) {

            // check if the subset is in
            // the result set
            exclude = false
            // Only a set of a different size can remove another. Identical sets are both kept, and
            // a smaller h cannot contain subSet.
            for (h in result) {

                // if the sets have the same size, ignore this hashset
                // because we would be removing ourselves
                if (subSet.size == h.size) continue
                // check if all items of the subset are in this set;
                // that way, we can determine whether the set we are
                // checking is contained in a bigger one.
                if (h.containsAll(subSet)) {
                    exclude = true
                    break
                }
            }
            if (!exclude) {
                finalResult.add(subSet)
            }
        }
        return finalResult
    }

    internal fun printout() {
        val printout = StringBuilder()
        for (i in 0 until 8) {
            for (j in 0 until 8) {
                printout.append(board[j][i]).append(" ")
            }
            printout.append("\n")
        }
    }

    /**
     * Returns the tiles of a possible move on the board.
     */
    abstract val suggestion: Set<Point>

    /**
     * This is the class that defines an explosion on the board, which can be used when any combination is found.
     */
    class Explosion {
        // Points use the same (first index, second index) order as board.
        var explodedTiles: MutableList<Point> =
            ArrayList()

        // Computed on each read, so it follows later changes to explodedTiles.
        val numberOfExploded: Int
            get() = explodedTiles.size
    }

    /**
     * onCalculated receives cells that have already been set to EMPTY_TILE on the board.
     */
    interface ExplosionCalculationListener {
        fun onCalculated(explosions: List<Explosion>)
    }

    companion object {
        /**
         * convertPointToIndex uses this copy, so it must equal the instance BOARD_SIZE for indexes
         * to agree with set and get.
         */
        protected val BOARD_SIZE = 8

        /**
         * Converts the given point to the corresponding board-interpretable index.
         *
         * @param place The place to be converted to index.
         */
        fun convertPointToIndex(place: Point): Int {
            // For example, Point(3, 2) gives 2 * 8 + 3 = 19.
            return place.y * BOARD_SIZE + place.x
        }
    }
}
