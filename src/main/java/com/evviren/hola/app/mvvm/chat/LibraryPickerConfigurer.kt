/*
 * Configures the image picker to pick one image, no video, from folders in the gallery, using the
 * app theme and the fragment's strings for titles and the done button.
 */
package com.evviren.hola.app.mvvm.chat

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.evviren.hola.app.R

internal class LibraryPickerConfigurer(private val fragment: ConversationChatFragment) : (ImagePickerConfig) -> Unit {
    override fun invoke(config: ImagePickerConfig) {
        config.returnMode = ReturnMode.GALLERY_ONLY
        config.folderMode = true
        config.mode = ImagePickerMode.SINGLE
        config.includeVideo = false
        config.theme = R.style.HolaAppTheme
        // Fragment getString needs the fragment to be attached, so this must run while it has a
        // context.
        config.folderTitle = fragment.getString(R.string.photos)
        config.imageTitle = fragment.getString(R.string.photos)
        config.doneButtonText = fragment.getString(R.string.done)
    }
}
