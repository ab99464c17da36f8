package com.evviren.hola.app.mvvm.call.random

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * Looks for a face in one frame. apply() starts the detection; the listener hears exactly one
 * outcome, unless release() came first.
 */
class FaceDetector(private val bitmap: Bitmap, private var listener: FaceDetectorListener?) {

    interface FaceDetectorListener {
        fun onFaceNotFound()
        fun onFaceFound(headEulerAngleZ: Float)
        fun onFailed(exceptionMessage: String?)
    }

    fun apply() {
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .build()
        val detector = FaceDetection.getClient(options)
        detector.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { faces ->
                // The first face decides; its tilt is passed on for callers that check it.
                if (faces.isEmpty()) listener?.onFaceNotFound()
                else listener?.onFaceFound(faces[0].headEulerAngleZ)
            }
            .addOnFailureListener { listener?.onFailed(it.message) }
            .addOnCompleteListener { detector.close() }
    }

    fun release() {
        listener = null
    }
}
