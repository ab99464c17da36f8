/*
 * Classifies a bitmap with a TensorFlow Lite model loaded once for the app, and reports through a
 * callback whether the image is NSFW and its NSFW score. The callback runs synchronously inside
 * isNSFW. Model failures, empty results and unknown labels all report false with score 0.
 */
package com.evviren.hola.app.mvvm.util.ml

import android.graphics.Bitmap
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.ml.NSFWModel
import org.tensorflow.lite.support.image.TensorImage
import timber.log.Timber

object NSFWDetector {

    /**
     * Created when the object is first accessed, using the application instance, and shared by
     * every call.
     */
    private val model = NSFWModel.newInstance(HolaApp.appInstance)

    fun isNSFW(bitmap: Bitmap, confidenceThreshold: Float = CONFIDENCE_THRESHOLD, callback: (isNsfw: Boolean, score: Float, bitmap: Bitmap) -> Unit) {
        // Perform Sanity Checks
        val threshold = if (confidenceThreshold < 0 || confidenceThreshold > 1) CONFIDENCE_THRESHOLD else confidenceThreshold
        try {
            val detectModel = TensorImage.fromBitmap(bitmap)
            val outputs = model.process(detectModel)
            val highestPredictedScore = outputs.probabilityAsCategoryList.sortedByDescending {
                it.score
            }.first()
            when (highestPredictedScore.label) {
                LABEL_NSFW -> {
                    if (highestPredictedScore.score > threshold) {
                        callback(true, highestPredictedScore.score, bitmap)
                    }else{
                        callback(false, highestPredictedScore.score, bitmap)
                    }
                }
                LABEL_SFW -> {
                    // An SFW top score is turned into an NSFW score. For example, SFW 0.2 with
                    // threshold 0.7 is below 0.3, so the call reports true with 0.8.
                    if (highestPredictedScore.score < (1 - threshold)) {
                        callback(true, 1f - highestPredictedScore.score, bitmap)
                    }else{
                        callback(false, 1f - highestPredictedScore.score, bitmap)
                    }
                }
                else -> {
                    Timber.e("NSFW Label Error")
                    callback(false, 0f, bitmap)
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage + " NSFW Process Image Failure")
            callback(false, 0f, bitmap)
        }
    }

    const val CONFIDENCE_THRESHOLD = 0.7f
    private const val LABEL_NSFW = "NSFW"
    private const val LABEL_SFW = "SFW"

}
