/*
 * Runs ML Kit face detection on one bitmap and emits a single Boolean into the flow. The
 * detector's asynchronous task is bridged into the coroutine with suspendCoroutine. On success,
 * FaceResultListener (wrapped in FunctionSuccessListener) resumes the coroutine with whether the
 * face list is non-empty. On failure, FaceFailureListener resumes it with false. Because both
 * paths resume normally, the detector is closed before the result is emitted.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

internal class DetectionFaceCollector(private val frame: Bitmap) :
    suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // Rotation 0 means the bitmap is taken as already upright.
        val image = InputImage.fromBitmap(frame, 0)

        val highAccuracyOpts = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        val detector = FaceDetection.getClient(highAccuracyOpts)
        // Emits true when at least one face is found, false on failure
        val hasFaces = suspendCoroutine<Boolean> { con ->
            detector.process(image)
                .addOnSuccessListener(FunctionSuccessListener(FaceResultListener(con)))
                .addOnFailureListener(FaceFailureListener(con))
        }
        // This is reached after either listener has resumed, so the client is released whether
        // detection succeeded or failed.
        detector.close()
        collector.emit(hasFaces)
    }
}
