/*
 * Callback that receives the list position of the stream to start.
 */
package com.evviren.hola.app.mvvm.discover

interface StreamItemClickListener {
    fun startStream(position: Int)
}
