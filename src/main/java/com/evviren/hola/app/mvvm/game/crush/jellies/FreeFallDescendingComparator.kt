/*
 * Orders points by descending x, breaking ties by ascending y, so columns are visited from the
 * highest x down.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.graphics.Point

import java.util.Comparator

internal class FreeFallDescendingComparator : Comparator<Point> {
    override fun compare(a: Point, b: Point): Int {
        val res = b.x.compareTo(a.x)
        return if (res == 0) (a.y.compareTo(b.y)) else res
    }
}
