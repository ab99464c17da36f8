/*
 * Runs repeated face detection on the remote video: every callback ends by calling
 * detectRemoteFaceRecursively to start the next check.
 */
package com.evviren.hola.app.mvvm.call.random

import timber.log.Timber

class RemoteFaceDetectorListener(private val activity: RandomCallActivity): FaceDetector.FaceDetectorListener {

    override fun onFaceNotFound() {
        // Blur is shown only when detection is allowed, but the next check runs either way.
        if (activity.isFaceDetectionAllowed()) {
            activity.showRemoteFaceDetectionFailBlur()
        }

        activity.detectRemoteFaceRecursively()
    }

    override fun onFaceFound(headEulerAngleZ: Float) {
        activity.pauseFaceDetectionForRemote()
        activity.detectRemoteFaceRecursively()
    }

    override fun onFailed(exceptionMessage: String?) {
        Timber.e("Remote user face detection failed:$exceptionMessage")
        activity.detectRemoteFaceRecursively()
    }
}
