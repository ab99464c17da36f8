/*
 * Callbacks the trending streams list uses for row taps and paging.
 */
package com.evviren.hola.app.mvvm.trending

interface TrendingStreamsListener {
    fun startStreamPlayerClickListener(position: Int)
    fun getStreams()
}
