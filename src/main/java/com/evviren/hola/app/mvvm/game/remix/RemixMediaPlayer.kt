/*
 * Plays a list of song clips one at a time, capping each at 25 seconds. A player is created for
 * each URL and prepared asynchronously on construction, and each player reports to the listener.
 * Each playNextSong call starts the player at currentSongIndex and then advances the index, while
 * a shared handler ends the clip on time.
 */
package com.evviren.hola.app.mvvm.game.remix

import android.media.MediaPlayer
import android.os.Handler

class RemixMediaPlayer(
  private val songUrls: List<String>,
  private val remixMediaPlayerListener: RemixMediaPlayerListener
) {

  private val SONG_DURATION_IN_MILLIS: Long = 25 * 1000 //The duration for song clip is 25 seconds
  private val playerHandler: Handler by lazy { Handler() }
  private val mediaPlayerList = ArrayList<MediaPlayer>()
  var currentSongIndex: Int = 0

  init {
    loadSongs()
  }


  private fun loadSongs() {
    songUrls.forEach {
      val mediaPlayer = MediaPlayer().apply {
        setDataSource(it)
        setOnPreparedListener { remixMediaPlayerListener.onSongPrepared() }
        setOnCompletionListener {
          remixMediaPlayerListener.onSongCompleted()
        }
        setOnErrorListener { _, _, _ ->
          remixMediaPlayerListener.onError()
          true
        }
        prepareAsync()
      }
      mediaPlayerList.add(mediaPlayer)
    }
  }

  fun resetPlayers() {
    mediaPlayerList.forEach {
      it.reset()
      it.release()
    }
    // Emptying the list makes later plays do nothing instead of touching released players.
    mediaPlayerList.clear()
  }

  fun stopPlayingSongs() {
    playerHandler.removeCallbacksAndMessages(null)
    mediaPlayerList.forEach {
      if (it.isPlaying) {
        it.stop()
      }
    }
  }

  fun playNextSong() {
    playSongWithIndex(currentSongIndex)
    currentSongIndex++
  }

  private fun playSongWithIndex(index: Int) {
    // Past the last URL or after resetPlayers nothing starts, yet playNextSong still advances
    // currentSongIndex.
    if (index < songUrls.size && mediaPlayerList.isNotEmpty()) {
      mediaPlayerList[index].start()
      // Completion is reported when the cap expires even if the clip is still playing, and then
      // every player stops.
      playerHandler.postDelayed({
        remixMediaPlayerListener.onSongCompleted()
        stopPlayingSongs()
      }, SONG_DURATION_IN_MILLIS)
      remixMediaPlayerListener.onSongPlayed()
    }
  }


}
