/*
 * Computes a move hint for the diamonds board from the inherited pair finders, and caches it
 * against a deep hash of the board so that repeated reads on an unchanged board return the same
 * hint.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import android.graphics.Point
import com.evviren.hola.app.mvvm.game.crush.CrushBoard
import java.util.Arrays
import java.util.Collections

class DiamondsBoard : CrushBoard() {


    override val suggestion: Set<Point> get() {
        val boardHash = Arrays.deepHashCode(board)
        if (hintHash == boardHash)
            return latestHintSuggestion

        val possibleHints = clearSubsets(
            horizontalSeparatedPairs(),
            verticalSeparatedPairs(),
            horizontalConsecutivePairs(),
            verticalConsecutivePairs()
        )

        // Shuffling first lets equal-sized candidates win at random, because the loop below
        // replaces its pick only with a strictly smaller set.
        Collections.shuffle(possibleHints)

        // Pick the smallest candidate set as the hint
        var chosenSuggestion: Set<Point>? = null
        for (possibleHint in possibleHints) {
            if ((chosenSuggestion == null) || (possibleHint.size < chosenSuggestion.size))
                chosenSuggestion = possibleHint
        }

        if (chosenSuggestion != null) {
            // plus returns a new set, so the cache does not share the chosen set.
            latestHintSuggestion = hashSetOf()
            latestHintSuggestion = latestHintSuggestion.plus(chosenSuggestion)
            hintHash = boardHash
        }
        // With no candidates, chosenSuggestion stays null and this throws a NullPointerException.
        return chosenSuggestion!!
    }
}
