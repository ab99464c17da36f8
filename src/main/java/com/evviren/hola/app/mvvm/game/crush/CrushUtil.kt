package com.evviren.hola.app.mvvm.game.crush

object CrushUtil {
    /**
     * Compares only the first tiles.size entries. A shorter tilearray throws and extra entries are
     * ignored.
     */
    fun areSync(tiles: IntArray, tilearray: IntArray): Boolean {
        val length = tiles.size
        for (i in 0 until length)
            if (tiles[i] != tilearray[i])
                return false
        return true
    }

    // Returns a copy of the 8x8 board with every row mirrored horizontally.
    fun reverseArr(tiles: IntArray): IntArray {
        val result = tiles.copyOf()
        for (i in 0..7) {
            var j = 0
            // Stops at the middle so each pair swaps once. In row 1, index 8 swaps with 15.
            while (j < 4) {
                val t = result[i * 8 + j]
                result[i * 8 + j] = result[(i + 1) * 8 - 1 - j]
                result[(i + 1) * 8 - 1 - j] = t
                j++
            }
        }
        return result
    }

    // Maps an index to its horizontally mirrored position within the same row.
    fun reverseIndex(index: Int): Int {
        // Index 10 maps to 8 + 7 - 2 = 13.
        return index / 8 * 8 + 7 - index % 8
    }
}
