package com.evviren.hola.app.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * A new, empty file with a random name and the given extension in this directory.
 */
fun File.createDummyFile(extension: String): File {
    mkdirs()
    return File(this, "${UUID.randomUUID()}.$extension").apply { createNewFile() }
}

/**
 * Writes the image at imagePath into this file in the given format ("jpeg", "jpg", "png" or
 * "webp"; JPEG otherwise), scaled down to fit 1080x1920 when it is larger.
 */
fun File.createFileFromImagePath(imagePath: String, format: String = Bitmap.CompressFormat.JPEG.name) {
    val source = BitmapFactory.decodeFile(imagePath) ?: return
    val scale = minOf(MAX_IMAGE_WIDTH.toFloat() / source.width, MAX_IMAGE_HEIGHT.toFloat() / source.height, 1f)
    val bitmap = if (scale < 1f) {
        Bitmap.createScaledBitmap(source, (source.width * scale).toInt(), (source.height * scale).toInt(), true)
    } else source
    val compressFormat = when (format.lowercase(Locale.ROOT)) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }
    outputStream().use { bitmap.compress(compressFormat, IMAGE_QUALITY, it) }
}

fun File.deleteDirectory(): Boolean = deleteRecursively()

/**
 * The file extension of the Uri's last path segment, e.g. "jpeg"; null when it has none.
 */
fun Uri.getExtension(): String? = lastPathSegment?.let { getExtensionFromPath(it) }?.ifEmpty { null }

fun getExtensionFromPath(path: String): String = File(path).extension

private const val MAX_IMAGE_WIDTH = 1080
private const val MAX_IMAGE_HEIGHT = 1920
private const val IMAGE_QUALITY = 90
