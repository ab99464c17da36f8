/*
 * Downloads an image over HTTP and decodes it into a Bitmap, or returns null when the download
 * fails.
 */
package com.evviren.hola.app.provider.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapHelper {

    /**
     * Blocks while it downloads, so Android forbids calling it on the main thread. A malformed URL
     * is an IOException and also yields null, and so does a stream BitmapFactory cannot decode.
     */
    fun getBitmapFromURL(src: String): Bitmap? {
        return try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Runs after decoding and after any failure, so the connection is released in both
                // cases.
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }
}
