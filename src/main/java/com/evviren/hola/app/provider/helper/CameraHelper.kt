/*
 * Owns one WebRTC camera capturer across its lifecycle. createCameraCapturer runs first, then
 * initializeVideoCapturer, then startCapture. stopCapture disposes the capturer and clears it, so
 * the sequence must start again from creation. Results of camera switches arrive through the
 * CameraSwitchHandler callbacks and are published both to the switched LiveData and to the
 * PublishSubject.
 */
package com.evviren.hola.app.provider.helper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CameraResolutionConfig
import io.reactivex.subjects.PublishSubject
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import timber.log.Timber

class CameraHelper : CameraVideoCapturer.CameraSwitchHandler {

    private var videoCapturer: CameraVideoCapturer? = null
    var videoCapturerAndroid: VideoCapturer? = null
    /**
     * Starts as true, which assumes the front camera, matching the front-first choice in
     * createCameraCapturer.
     */
    var switched = MutableLiveData(true)
    var switchedPublishSubject = PublishSubject.create<Boolean>()!!

    val isCameraFront: Boolean
        get() = switched.value == true

    fun createCameraCapturer() {
        // Creates a capturer only once. Camera1Enumerator(false) captures to byte buffers rather
        // than textures.
        if (videoCapturerAndroid == null) videoCapturerAndroid = createCameraCapturer(Camera1Enumerator(false))
    }

    /**
     * Tries every front-facing device first, then the remaining ones, and returns the first
     * capturer that is created. It returns null when no device yields one. The result is also
     * stored in videoCapturer so that switchCamera can reach it.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames = enumerator.deviceNames
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    private var isStarted = false

    fun startCapture(config: CameraResolutionConfig) {
        // The isStarted guard ignores repeated starts until stopCapture resets it. With no
        // capturer, nothing starts, yet the flag is still set.
        if (!isStarted) {
            videoCapturerAndroid?.startCapture(config.width, config.height, config.fps)
            isStarted = true
        }
    }

    fun stopCapture() {
        videoCapturer?.stopCapture()
        videoCapturerAndroid?.stopCapture()
        videoCapturer?.dispose()
        videoCapturerAndroid?.dispose()
        videoCapturer = null
        videoCapturerAndroid = null
        isStarted = false
    }

    fun switchCamera() {
        // Completes asynchronously, and the outcome arrives in onCameraSwitchDone or
        // onCameraSwitchError.
        videoCapturer?.switchCamera(this)
    }

    fun initializeVideoCapturer(
        surfaceTextureHelper: SurfaceTextureHelper?,
        context: Context,
        capturerObserver: CapturerObserver?
    ) {
        videoCapturerAndroid?.initialize(surfaceTextureHelper, context, capturerObserver)
    }

    fun isCameraReady() = videoCapturerAndroid != null

    fun isScreenCast() = videoCapturerAndroid?.isScreencast ?: false

    override fun onCameraSwitchDone(isFrontCamera: Boolean) {
        // Uses postValue because the callback may come from a non-main thread.
        switched.postValue(isFrontCamera)
        switchedPublishSubject.onNext(isFrontCamera)
    }

    override fun onCameraSwitchError(errorDescription: String?) {
        // Only logs, so switched keeps its previous value.
        Timber.e("Camera switch error: $errorDescription")
    }
}
