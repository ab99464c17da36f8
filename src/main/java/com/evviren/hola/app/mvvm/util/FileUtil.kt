/*
 * Manages an app-private temp directory, the temp files created in a given directory, and
 * fixed-name picture files in external storage. getTempFilesDir creates the directory on demand,
 * and deleteTempFilesDir removes it with everything inside. Errors from file creation and deletion
 * are logged rather than thrown.
 */
package com.evviren.hola.app.mvvm.util

import android.content.Context
import android.net.Uri
import android.os.Environment

import com.evviren.hola.app.extensions.deleteDirectory

import java.io.File
import java.io.IOException

import timber.log.Timber

object FileUtil {
    private const val TEMP_FILES_DIR = "tempFiles"
    private const val THUMBS_DIR = "Thumbs"
    private const val TEMP_FILE_PREFIX = "FILE"
    private const val TEMP_FILE_SUFFIX = "_TMP"
    const val JPEG_EXTENSION = "jpeg"

    fun createTempFile(
        directory: File,
        prefix: String = TEMP_FILE_PREFIX,
        suffix: String = TEMP_FILE_SUFFIX
    ): File? {
        // Returns null instead of throwing; createTempFile puts a generated part between prefix
        // and suffix, such as FILE123_TMP.
        return runCatching {
            File.createTempFile(prefix, suffix, directory)
        }.getOrElse {
            Timber.e(it)
            null
        }
    }

    fun getTempFilesDir(context: Context, createIfNotExist: Boolean = true): File {
        val tempDir = File(context.filesDir, TEMP_FILES_DIR)
        if (!tempDir.exists() && createIfNotExist) {
            tempDir.mkdir()
        }
        return tempDir
    }

    fun deleteTempFilesDir(context: Context) {
        runCatching {
            // Passing false avoids creating the directory only to delete it.
            val tempDir = getTempFilesDir(context, false)
            tempDir.deleteDirectory()
        }.onFailure { Timber.e(it) }
    }

    fun getThumbsDir(context: Context) = context.getExternalFilesDir(THUMBS_DIR)

    @Throws(IOException::class)
    fun copyTo(context: Context, input: Uri, output: File) {
        // If the resolver gives no stream, nothing is copied and output is never opened;
        // IOExceptions from reading or writing reach the caller.
        context.contentResolver.openInputStream(input)?.use { inputStream ->
            output.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    /**
     * Each call returns the same path, so a new capture overwrites the previous one.
     */
    fun getTempImageFile(context: Context) = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "capturedImageFromCamera.png")
    fun getTempProfilePictureFile(context: Context) = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "capturedImageForProfile.png")
}
