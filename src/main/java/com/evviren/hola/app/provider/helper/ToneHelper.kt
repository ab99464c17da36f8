/*
 * Plays a ringback beep and the device's default ringtone. The beep generator exists only between
 * initialize and release, and the beep methods do nothing outside that window. The ringtone is
 * looked up once, when the object is first used, and needs no initialize.
 */
package com.evviren.hola.app.provider.helper

import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Build
import com.evviren.hola.app.HolaApp

object ToneHelper {

    private var toneInitialized = false
    private lateinit var toneGenerator: ToneGenerator

    private val ringtoneUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    /**
     * Resolved at object initialization, so HolaApp.appInstance must be set before ToneHelper is
     * first touched.
     */
    private val ringtone = RingtoneManager.getRingtone(HolaApp.appInstance, ringtoneUri)

    fun initialize() {
        // Voice-call stream below Android P, music stream from P on, both at full volume.
        toneGenerator = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME)
        } else {
            ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        }
        toneInitialized = true
    }

    fun playBeepTone() {
        if (toneInitialized) {
            toneGenerator.startTone(ToneGenerator.TONE_CDMA_NETWORK_USA_RINGBACK)
        }
    }

    fun stopBeepTone() {
        if (toneInitialized) {
            toneGenerator.stopTone()
        }
    }

    fun playRingTone() {
        ringtone.play()
    }

    fun stopRingTone() {
        ringtone.stop()
    }

    /**
     * Resets the flag, so initialize must run again before beeps play; any exception here is
     * swallowed.
     */
    fun release() {
        try {
            if (toneInitialized) {
                toneGenerator.release()
                toneInitialized = false
            }

            if (ringtone.isPlaying) {
                ringtone.stop()
            }
        } catch (ex: Exception) {
            // ignored
        }
    }
}
