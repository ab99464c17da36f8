/*
 * Orders points by ascending x, breaking ties by ascending y, so sorting groups points column by
 * column.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.graphics.Point

import java.util.Comparator

internal class FreeFallAscendingComparator : Comparator<Point> {
    override fun compare(a: Point, b: Point): Int {
        val res: Int = a.x.compareTo(b.x)
        return if (res == 0) (a.y.compareTo(b.y)) else res
    }
}
