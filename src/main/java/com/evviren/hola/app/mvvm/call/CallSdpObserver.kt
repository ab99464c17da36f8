package com.evviren.hola.app.mvvm.call

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * Logs each outcome of creating or setting a session description under logTag; callers override
 * the outcomes they act on.
 */
open class CallSdpObserver(private val logTag: String) : SdpObserver {

    override fun onCreateSuccess(p0: SessionDescription?) {
        Timber.tag(logTag).d("onCreateSuccess: ${p0?.type}")
    }

    override fun onSetSuccess() {
        Timber.tag(logTag).d("onSetSuccess")
    }

    override fun onCreateFailure(p0: String?) {
        Timber.tag(logTag).w("onCreateFailure: $p0")
    }

    override fun onSetFailure(p0: String?) {
        Timber.tag(logTag).w("onSetFailure: $p0")
    }
}
