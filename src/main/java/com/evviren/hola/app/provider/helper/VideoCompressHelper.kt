/*
 * Copies the audio and video samples of one file into a new MP4 without re-encoding them.
 * compressVideo calls onStart on the caller's thread, then remux runs on a new thread, and
 * onSuccess or onFailure is called from that thread, so listeners that touch views have to post to
 * the main thread.
 */
package com.evviren.hola.app.provider.helper

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * Rewrites a video into a fresh MP4 container before upload, keeping its audio and video tracks
 * and dropping everything else (metadata, extra tracks). Runs on its own thread and reports
 * through CompressionListener.
 */
class VideoCompressHelper {

    interface CompressionListener {
        fun onStart()
        fun onSuccess()
        fun onFailure()
    }

    fun compressVideo(inputPath: String, outputPath: String, listener: CompressionListener) {
        listener.onStart()
        Thread {
            try {
                remux(inputPath, outputPath)
                listener.onSuccess()
            } catch (e: Exception) {
                Timber.e(e)
                // A failed remux can leave a partial file behind, so it is removed before
                // onFailure.
                File(outputPath).delete()
                listener.onFailure()
            }
        }.start()
    }

    private fun remux(inputPath: String, outputPath: String) {
        val extractor = MediaExtractor()
        val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            extractor.setDataSource(inputPath)
            val trackMap = HashMap<Int, Int>()
            // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among the kept tracks,
            // so the single sample buffer holds the biggest sample any track declares.
            var maxInputSize = 1024 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    // The muxer numbers only the kept tracks, so indices differ: with tracks data,
                    // video, audio, the map is 1→0 and 2→1.
                    trackMap[i] = muxer.addTrack(format)
                    if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                        // The muxer stores rotation only as a hint, and it must be set before
                        // start().
                        muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION))
                    }
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxInputSize = maxOf(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                    }
                }
            }
            // muxer.start() needs at least one track, so a file with none ends here and is
            // reported through onFailure.
            if (trackMap.isEmpty()) throw IllegalArgumentException("No audio or video track in $inputPath")
            muxer.start()
            val buffer = ByteBuffer.allocate(maxInputSize)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                // A negative size means every selected track is exhausted.
                if (info.size < 0) break
                info.offset = 0
                info.presentationTimeUs = extractor.sampleTime
                info.flags = extractor.sampleFlags
                // Only selected tracks yield samples, so the source index is always in trackMap.
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
                extractor.advance()
            }
            muxer.stop()
        } finally {
            extractor.release()
            muxer.release()
        }
    }

    companion object {
        /**
         * A new .mp4 path in the cache directory for the rewritten video.
         */
        fun getOutputFilePath(context: Context): String =
            File(context.cacheDir, "compressed_${System.currentTimeMillis()}.mp4").path
    }
}
