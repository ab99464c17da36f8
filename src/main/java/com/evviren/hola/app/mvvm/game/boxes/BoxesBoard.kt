/*
 * Keeps a dots-and-boxes grid of six by six boxes plus the vertical and horizontal lines around
 * them, each cell holding an owner string or null when empty. Flat row-major lists fill the grid,
 * lineDrawn records a single line, and checkAndFillBoxesCompleted then claims any box that line
 * closed. isMyDataValid compares flat lists against the local grid, and isGameFinished reports
 * when every box has an owner.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.graphics.Point

class BoxesBoard {
    /**
     * Six rows of seven vertical segments: box (r, c) has its left side at [r][c] and its right
     * side at [r][c+1].
     */
    var linesVertical: List<Array<String?>> = List(6) { Array(7) { null } }
    /**
     * Seven rows of six horizontal segments: box (r, c) has its top at [r][c] and its bottom at
     * [r+1][c].
     */
    var linesHorizontal: List<Array<String?>> = List(7) { Array(6) { null } }
    var boxes: List<Array<String?>> = List(6) { Array(6) { null } }

    fun isLineOccupied(boxesMove: BoxesMove): Boolean {
        // Any direction other than "vertical" is treated as horizontal.
        return if (boxesMove.direction == "vertical")
            linesVertical[boxesMove.row][boxesMove.column] != null
        else
            linesHorizontal[boxesMove.row][boxesMove.column] != null
    }

    fun isGameFinished(): Boolean {
        // Returns false at the first box without an owner, so it is true only when all 36 are
        // claimed.
        for (i in 0..5)
            for (j in 0..5)
                if (!isBoxOccupied(i, j))
                    return false

        return true
    }

    fun isBoxOccupied(xPos: Int, yPos: Int): Boolean =
        boxes[xPos][yPos] != null

    fun lineDrawn(xPos: Int, yPos: Int, direction: String, turn: String) {
        if (direction == "vertical")
            this.linesVertical[xPos][yPos] = turn
        else
            this.linesHorizontal[xPos][yPos] = turn
    }

    fun loadVerticalLines(verticalLines: List<String>) {
        // A list of the wrong length is ignored and leaves the grid unchanged; rows are seven
        // wide, so index 9 lands at row 1, column 2.
        if (verticalLines.size != 42) return
        verticalLines.forEachIndexed { index, value -> this.linesVertical[index / 7][index % 7] = value }
    }
    fun loadHorizontalLines(horizontalLines: List<String>) {
        // Rows are six wide here, so index 9 lands at row 1, column 3.
        if (horizontalLines.size != 42) return
        horizontalLines.forEachIndexed { index, value -> this.linesHorizontal[index / 6][index % 6] = value }
    }
    fun loadBoxes(boxMap: List<String>) {
        if (boxMap.size != 36) return
        boxMap.forEachIndexed { index, value -> this.boxes[index / 6][index % 6] = value }
    }

    fun isMyDataValid(map: List<String>, verticalLines: List<String>, horizontalLines: List<String>): Boolean {
        if (map.size != 36 || verticalLines.size != 42 || horizontalLines.size != 42)
            return false

        // Grid cells that are still null never equal a list entry, so any empty local cell makes
        // the check fail.
        map.forEachIndexed { index, value -> if (value != this.boxes[index / 6][index % 6]) return false }
        verticalLines.forEachIndexed { index, value -> if (value != this.linesVertical[index / 7][index % 7]) return false }
        horizontalLines.forEachIndexed { index, value -> if (value != this.linesHorizontal[index / 6][index % 6]) return false }

        return true
    }

    fun checkAndFillBoxesCompleted(lastMove: BoxesMove): Array<Point>? {
        val ret = mutableListOf<Point>()
        // A horizontal line in row r can close the box above it (row r-1) and the box below it
        // (row r); the row checks skip the missing neighbour on the top and bottom edges.
        if (lastMove.direction == "horizontal") {
            if (lastMove.row != 0 &&
                !this.isBoxOccupied(lastMove.row - 1, lastMove.column) &&
                this.linesVertical[lastMove.row - 1][lastMove.column] != null &&
                this.linesVertical[lastMove.row - 1][lastMove.column + 1] != null &&
                this.linesHorizontal[lastMove.row - 1][lastMove.column] != null) {
                    // The box takes the owner of the line that closed it, and the occupancy check
                    // keeps an owned box from being overwritten.
                    this.boxes[lastMove.row - 1][lastMove.column] = lastMove.owner
                    ret.add(Point(lastMove.row - 1, lastMove.column))
            }
            if (lastMove.row != 6 &&
                !this.isBoxOccupied(lastMove.row, lastMove.column) &&
                this.linesVertical[lastMove.row][lastMove.column] != null &&
                this.linesVertical[lastMove.row][lastMove.column + 1] != null &&
                this.linesHorizontal[lastMove.row + 1][lastMove.column] != null) {
                    this.boxes[lastMove.row][lastMove.column] = lastMove.owner
                    ret.add(Point(lastMove.row, lastMove.column))
            }
        }
        else {
            // A vertical line in column c can close the box to its left (c-1) and the one to its
            // right (c); for example, a line at row 2, column 3 checks boxes (2,2) and (2,3).
            if (lastMove.column != 0 &&
                !this.isBoxOccupied(lastMove.row, lastMove.column - 1) &&
                this.linesHorizontal[lastMove.row][lastMove.column - 1] != null &&
                this.linesHorizontal[lastMove.row + 1][lastMove.column - 1] != null &&
                this.linesVertical[lastMove.row][lastMove.column - 1] != null) {
                    this.boxes[lastMove.row][lastMove.column - 1] = lastMove.owner
                    ret.add(Point(lastMove.row, lastMove.column - 1))
            }
            if (lastMove.column != 6 &&
                !this.isBoxOccupied(lastMove.row, lastMove.column) &&
                this.linesHorizontal[lastMove.row][lastMove.column] != null &&
                this.linesHorizontal[lastMove.row + 1][lastMove.column] != null &&
                this.linesVertical[lastMove.row][lastMove.column + 1] != null) {
                    this.boxes[lastMove.row][lastMove.column] = lastMove.owner
                    ret.add(Point(lastMove.row  , lastMove.column))
            }
        }
        // Null, not an empty array, means the move closed no box; at most two points come back,
        // when one line completes the boxes on both of its sides.
        return if (ret.size == 0) null
        else ret.toTypedArray()
    }

    fun isValidMove(boxesMove: BoxesMove): Boolean {
        // Returns whether the move's line is already drawn, so true means the line is occupied.
        return this.isLineOccupied(boxesMove)
    }

    interface BoxesCompletedListener {
        fun onCalculated(explosions: List<Point>)
    }
}
