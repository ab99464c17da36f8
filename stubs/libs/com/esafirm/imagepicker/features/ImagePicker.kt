// Stand-in for esafirm's android-image-picker (com.esafirm.imagepicker), which no registry serves here. It opens
// the system's own picker (ACTION_GET_CONTENT) through the Activity Result API and hands back each chosen file
// as an Image whose path is a copy in the app's cache (the callers read it as a file). The titles, theme and
// folder mode are kept but the system picker has no use for them.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

enum class ReturnMode { GALLERY_ONLY }

enum class ImagePickerMode { SINGLE }

class ImagePickerConfig internal constructor() {
    var returnMode: ReturnMode = ReturnMode.GALLERY_ONLY
    var folderMode: Boolean = false
    var mode: ImagePickerMode = ImagePickerMode.SINGLE
    var includeVideo: Boolean = false
    var theme: Int = 0
    var folderTitle: String? = null
    var imageTitle: String? = null
    var doneButtonText: String? = null
}

fun ImagePickerConfig(init: ImagePickerConfig.() -> Unit): ImagePickerConfig = ImagePickerConfig().apply(init)

data class Image(val path: String)

class ImagePickerLauncher internal constructor(private val launcher: ActivityResultLauncher<ImagePickerConfig>) {
    fun launch(config: ImagePickerConfig) = launcher.launch(config)
}

/** Nothing chosen (or the picker cancelled) gives an empty list. */
fun ComponentActivity.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(PickContent()) { uris -> callback(uris.mapNotNull { toImage(this, it) }) })

fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(PickContent()) { uris ->
        callback(uris.mapNotNull { toImage(requireContext(), it) })
    })

private class PickContent : ActivityResultContract<ImagePickerConfig, List<Uri>>() {
    override fun createIntent(context: Context, input: ImagePickerConfig): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).apply {
            if (input.includeVideo) {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            } else {
                type = "image/*"
            }
        }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val clip = intent.clipData ?: return listOfNotNull(intent.data)
        return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
    }
}

/** A file uri is used as it is; other content is copied into the cache, named with its type's extension. */
private fun toImage(context: Context, uri: Uri): Image? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { Image(it) }
    val resolver = context.contentResolver
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
    return try {
        val dir = File(context.cacheDir, "imagepicker").apply { mkdirs() }
        val file = File.createTempFile("picked_", extension?.let { ".$it" } ?: "", dir)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        Image(file.path)
    } catch (e: IOException) {
        null
    }
}
