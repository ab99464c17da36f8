/*
 * Callbacks RemixMediaPlayer uses to report preparation, playback start, completion and errors.
 */
package com.evviren.hola.app.mvvm.game.remix

interface RemixMediaPlayerListener {
  fun onSongPrepared()
  fun onSongPlayed()
  fun onSongCompleted()
  fun onError()
}
