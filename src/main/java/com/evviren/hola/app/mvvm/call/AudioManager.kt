/*
 * Handles the device's audio routing for a call. start() switches the system audio mode to
 * in-communication and begins a headset poll, and onClear() undoes both. The poll is a Runnable
 * that reposts itself on a lazily created Handler every 300 ms. For video calls it turns the
 * speakerphone on only while no wired, USB or Bluetooth output is found. The first Bluetooth SCO
 * device seen also starts SCO, and isBluetoothMicOpen records this so that onClear can stop it.
 */
package com.evviren.hola.app.mvvm.call

import android.content.Context
import android.media.AudioDeviceInfo
import android.os.Handler

class AudioManager(private val context: Context, private var isVideoCall: Boolean) {

    /**
     * Set on the first SCO detection so that startBluetoothSco runs only once per instance, and
     * read by clearBluetoothMic to decide whether to stop SCO.
     */
    private var isBluetoothMicOpen = false

    /**
     * A no-argument Handler binds to the Looper of the thread that first reads this property, so
     * every headset check runs on that thread.
     */
    private val headsetCheckHandler by lazy {
        Handler()
    }

    fun start() {
        setAudioModeInCall(true)
        checkHeadset()
    }

    fun onClear() {
        clearBluetoothMic()
        setAudioModeInCall(false)
        clearCheckHeadset()
        // This runs after the poll is removed, so no pending check can switch the speaker back on.
        setSpeakerOn(false)
    }

    private fun checkHeadset() {
        headsetCheckHandler.post(object : Runnable {
            override fun run() {
                if (isVideoCall) {
                    // In a video call with no headset the speaker is on, and plugging one in turns
                    // it off within about one poll. Audio-only calls leave the speaker state alone
                    // here.
                    setSpeakerOn(!isHeadPhonePlugged())
                }

                // Reposting this same Runnable keeps the poll running until clearCheckHeadset
                // removes it.
                headsetCheckHandler.postDelayed(this, HEADSET_CHECK_FREQUENCY_IN_MILLIS)
            }
        })
    }

    private fun clearCheckHeadset() {
        // A null token removes every pending callback and message on this handler, which stops the
        // poll.
        headsetCheckHandler.removeCallbacksAndMessages(null)
    }

    private fun isHeadPhonePlugged(): Boolean {
        val systemAudioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager

        val audioDevices = systemAudioManager.getDevices(android.media.AudioManager.GET_DEVICES_ALL)

        // Returns on the first matching device in list order, so an SCO device is only opened when
        // no wired headset is listed before it.
        for (audioDeviceInfo in audioDevices) {
            val type = audioDeviceInfo.type
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
            ) {
                return true
            } else if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                if (!isBluetoothMicOpen) {
                    isBluetoothMicOpen = true
                    systemAudioManager.startBluetoothSco()
                }

                return true
            } else if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true
            }
        }

        return false
    }

    private fun setAudioModeInCall(modeInCall: Boolean) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager

        if (modeInCall) {
            // onClear sets MODE_NORMAL again when the call is cleared.
            audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
        } else {
            audioManager.mode = android.media.AudioManager.MODE_NORMAL
        }
    }

    fun setSpeakerOn(speakerOn: Boolean) {
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
        audioManager.isSpeakerphoneOn = speakerOn
    }

    private fun clearBluetoothMic() {
        if (isBluetoothMicOpen) {
            val audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
            audioManager.stopBluetoothSco()
        }
    }

    companion object {
        private const val HEADSET_CHECK_FREQUENCY_IN_MILLIS = 300L
    }
}
