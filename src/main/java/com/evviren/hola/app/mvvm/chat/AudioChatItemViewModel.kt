/*
 * Plays the audio of one chat message through its own ExoPlayer and exposes the playback state as
 * observable fields for data binding. The init block formats the stored duration, prepares a
 * progressive media source from the message's audio URL and adds a player listener.
 * onClickPlayPause only flips playWhenReady and the icon; the listener then starts or stops a
 * Handler loop that pushes the position and progress every 15 ms. clear stops that loop and
 * releases the player, so it has to run when the item is discarded.
 */
package com.evviren.hola.app.mvvm.chat

import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message
import kotlin.jvm.JvmStatic
import timber.log.Timber

class AudioChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider): ChatItemViewModel(message, chatDependencyProvider) {

    private val context = chatDependencyProvider.resourceManager.context
    private val renderersFactory = DefaultRenderersFactory(context)
    /**
     * Each item builds its own player at construction, and only clear releases it.
     */
    private val exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory).build()

    var duration: ObservableField<String>
    var mediaPlayerResource: ObservableField<Int>
    var currentPositionString: ObservableField<String>
    var currentPositionPercentage: ObservableField<Int>
    var seekbarHandler: Handler
    val seekbarRunnable: Runnable

    init  {
        // The duration is treated as seconds and turned into milliseconds, e.g. 75 becomes 75000
        // and then "1:15"; a message without audio throws here.
        val seconds = message.audio!!.duration
        val millis = seconds * 1000
        val durationString = getDurationString(millis.toLong())

        duration = ObservableField(durationString)
        mediaPlayerResource = ObservableField(R.drawable.ic_play)
        currentPositionString = ObservableField("0.00")
        currentPositionPercentage = ObservableField(0)
        // The no-argument Handler uses the looper of the thread that constructs this view model,
        // so the runnable runs on that thread.
        seekbarHandler = Handler()
        // The runnable posts itself again every 15 ms, so it keeps refreshing the position until
        // stopSeekBarHandler removes it.
        seekbarRunnable = object : Runnable  {
            override fun run() {
                setPositions(exoPlayer.currentPosition, exoPlayer.duration)
                seekbarHandler.postDelayed(this, 15)
            }
        }

        // This is the MediaSource representing the media to be played.
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)))
        val extractorsFactory = DefaultExtractorsFactory()

        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(message.audio!!.audioURL!!)))
        // Preparing does not start playback, because playWhenReady stays false until the user taps
        // play.
        exoPlayer.prepare(mediaSource)


        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    // The position loop starts only once the media is ready and playback is
                    // requested.
                    Player.STATE_READY -> if (playWhenReady) startSeekBarHandler()
                    // At the end the UI and player go back to the start, paused, with the play
                    // icon; since playWhenReady is then false, the check below also stops the
                    // loop.
                    Player.STATE_ENDED -> {
                        setPositions(0, exoPlayer.duration)
                        exoPlayer.seekTo(0)
                        exoPlayer.playWhenReady = false
                        mediaPlayerResource.set(R.drawable.ic_play)
                    }
                }
                // Any state change while paused, including a pause from onClickPlayPause, stops
                // the position loop.
                if (!playWhenReady) stopSeekBarHandler()
            }
        })

    }

    fun onClickPlayPause()  {
        if (exoPlayer.playWhenReady) {
            pauseAudioMessage()
            mediaPlayerResource.set( R.drawable.ic_play)
        } else if (!exoPlayer.playWhenReady)  {
            playAudioMessage()
            mediaPlayerResource.set(R.drawable.ic_pause)
        }
    }

    private fun playAudioMessage() {
        exoPlayer.playWhenReady = true
    }

    private fun pauseAudioMessage() {
        exoPlayer.playWhenReady = false
    }

    private fun startSeekBarHandler()   {
        seekbarHandler.post(seekbarRunnable)
    }

    private fun stopSeekBarHandler()    {
        seekbarHandler.removeCallbacks(seekbarRunnable)
    }

    private fun setPositions(currentPosition: Long, realDurationMillis: Long) {
        // Progress is on a 0 to 1000 scale, e.g. 30000 of 120000 ms gives 250; a zero duration
        // gives NaN, which toInt turns into 0.
        val progressSeekBar: Int = ((currentPosition.toDouble() / realDurationMillis) * 1000.0).toInt()
        currentPositionPercentage.set(progressSeekBar)
        currentPositionString.set(getDurationString(currentPosition))
        Timber.d("Seekbar Percentage: $progressSeekBar")
    }

    /**
     * This truncates to whole seconds and pads minutes only from 10 up, e.g. 75000 gives "1:15"
     * and 725000 gives "12:05".
     */
    private fun getDurationString(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        if (minutes >= 10)  {
            return "${String.format("%02d", minutes)}:${String.format("%02d", remainingSeconds)}"
        }

        return "${String.format("%01d", minutes)}:${String.format("%02d", remainingSeconds)}"
    }

    override fun clear() {
        super.clear()
        // The loop is removed before release so the runnable no longer reads from a released
        // player.
        stopSeekBarHandler()
        exoPlayer.release()
    }

    companion object    {

        @JvmStatic
        @BindingAdapter("touchListener")
        fun setTouchListener(self: View, value: Boolean) {
            // The listener returns the bound value for every event: true consumes all touches on
            // the view, and false passes them on to it.
            self.setOnTouchListener { v, event -> value }
        }

    }

}
