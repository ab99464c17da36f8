/*
 * Polls a player's position on the main looper every period milliseconds and passes it to
 * positionListener only when it has changed. start clears any earlier polling before it posts. The
 * player listener marks when playback has ended, and run stops rescheduling once playback has
 * ended and the position no longer moves.
 */
package com.evviren.hola.app.ui

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player

class ExoProgressTracker(
    private val player: Player,
    private val positionListener: PositionListener,
    private val period: Long = DELAY_MS,
) : Runnable, Player.Listener {

    companion object {
        private const val DELAY_MS = 1_000L
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    private var currentProgress: Long = 0L

    private var isPlayBackEnded = false

    fun start() {
        // Clearing first means repeated start calls leave one pending callback, not several.
        release()
        isPlayBackEnded = false
        player.addListener(this)
        handler.postDelayed(this, period)

    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            player.removeListener(this)
            isPlayBackEnded = true
        }
    }

    override fun run() {
        if (currentProgress != player.currentPosition) {
            currentProgress = player.currentPosition
            positionListener.onProgressChanged(currentProgress)
            handler.postDelayed(this, period)
        } else {
            if (isPlayBackEnded) {
                release()
            } else {
                handler.postDelayed(this, period)
            }
        }
    }

    /**
     * Removes every pending callback and message on this handler, which ends the polling loop.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        player.removeListener(this)
    }
}
