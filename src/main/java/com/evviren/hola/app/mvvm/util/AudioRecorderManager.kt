/*
 * Records microphone audio into one AAC .m4a file in the external cache, then plays that same file
 * back with ExoPlayer. Calls must follow an order: startRecord, then stopRecord, which on success
 * prepares the player and sets isInitialized; play, pause and the position helpers need that
 * prepared media. While playback runs, a handler loop keeps posting progress to
 * playingProgressLiveData, and the player listener ends the loop and notifies the listener when
 * playback finishes.
 */
package com.evviren.hola.app.mvvm.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import java.io.IOException
import java.util.UUID

class AudioRecorderManager(
    val context: Context,
    val audioRecorderListener: AudioRecorderListener
) {

    private var recorder: MediaRecorder? = null
    private val renderersFactory = DefaultRenderersFactory(context)
    private var player: SimpleExoPlayer = SimpleExoPlayer.Builder(context, renderersFactory).build()
    var isInitialized: Boolean = false
    /**
     * Fixed for the instance's lifetime, so every recording and every playback of this manager
     * uses the same path.
     */
    val fileName: String

    var playingProgressLiveData = MutableLiveData<Int>()

    init {
        val externalStoragePath = context.externalCacheDir!!.absolutePath
        fileName = externalStoragePath + "/" + UUID.randomUUID() + ".m4a"
    }

    fun startRecord() {
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(fileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // If prepare fails, the non-local return leaves startRecord before the assignment, so
            // recorder keeps its earlier value and stopRecord reports false.
            try {
                prepare()
            } catch (e: IOException) {
                Log.e(LOG_TAG, "prepare() failed")
                release()
                return
            }
            start()
        }
    }

    /**
     * Returns false if nothing is recording (startRecord failed) or stop() throws. In that case the
     * player is not prepared and isInitialized keeps its value.
     */
    fun stopRecord(): Boolean {
        // apply returns the recorder itself, so the elvis branch runs only when no recorder
        // exists.
        recorder?.apply {
            try {
                stop()
                release()
            }catch (re: RuntimeException){
                release()
                recorder = null
                return false
            }

        } ?: return false
        recorder = null
        // The player is set up only after stop has finished writing the file.
        preparePlayer()
        isInitialized = true
        return true
    }

    private fun preparePlayer(){
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)))
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(fileName)))
        player.setMediaSource(mediaSource)
        player.prepare()

        player.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // When the player is ready and playWhenReady is set, the progress loop starts. At
                // the end, playback halts, the loop is removed, -1 is posted as an end marker, the
                // position rewinds to 0 and the listener is told.
                if (playbackState == Player.STATE_READY) {
                    if (playWhenReady) {
                        mediaObserverHandler.post(mediaObserver)
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    player.playWhenReady = false
                    mediaObserverHandler.removeCallbacks(mediaObserver)
                    playingProgressLiveData.postValue(-1)
                    player.seekTo(0)
                    audioRecorderListener.onPlayerEnd()
                }
                // Any pause, including the one set at the end, cancels pending progress posts.
                if (!playWhenReady) {
                    mediaObserverHandler.removeCallbacks(mediaObserver)
                }
            }
        })
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this manager.
     */
    private val mediaObserverHandler = Handler()
    private val mediaObserver = object : Runnable {
        override fun run() {
            playingProgressLiveData.postValue(getCurrentPercentage())
            // Reposts itself every 15 ms until removeCallbacks stops it.
            mediaObserverHandler.postDelayed(this, 15)
        }
    }

    fun getDuration(): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(fileName)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val duration = durationStr.toInt()
        // Truncates to whole seconds: 65,900 ms gives 65.
        val durationInSec = (duration / 1000.0).toInt()
        retriever.release()
        return durationInSec
    }

    fun getDurationString(): String{
        val duration = getDuration()
        // 65 seconds becomes 01:05; minutes are not folded into hours, so 3,700 seconds gives
        // 61:40.
        val minutes = duration / 60
        val sec = duration % 60
        val minStr = String.format("%02d", minutes)
        val secStr = String.format("%02d", sec)
        return "$minStr:$secStr"
    }

    fun getCurrentPositionString(): String{
        val duration = (player.currentPosition / 1000.0).toInt()
        val minutes = duration / 60
        val sec = duration % 60
        val minStr = String.format("%02d", minutes)
        val secStr = String.format("%02d", sec)
        return "$minStr:$secStr"
    }


    fun getCurrentPercentage(): Int {
        // Returns per mille, not percent: 4,500 ms into 9,000 ms gives 500, and the end gives
        // 1000.
        val percentage = player.currentPosition * 1000.0 / player.duration
        return percentage.toInt()
    }

    /**
     * Reports the play request rather than actual sound output, so it stays true while the player
     * buffers.
     */
    fun isPlaying() = player.playWhenReady

    fun play() {
        player.playWhenReady = true
        mediaObserverHandler.post(mediaObserver)
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun stopPlay() {
        player.release()
    }

    /**
     * pause runs before release so that playWhenReady is cleared first.
     */
    fun release() {
        recorder?.release()
        recorder = null

        pause()

        player.release()
    }


    /**
     * Called after playback reaches the end and the player has been rewound to the start.
     */
    interface AudioRecorderListener {
        fun onPlayerEnd()
    }

}

private const val LOG_TAG = "AudioRecord"
