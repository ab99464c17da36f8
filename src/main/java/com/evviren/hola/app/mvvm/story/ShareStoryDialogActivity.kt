/*
 * Runs a chain of dialogs that lets the user choose a story photo or video from the library or the
 * camera, then passes the chosen file's path to StoryUploadActivity. On create the library
 * launcher runs first, and its accept callback opens a source dialog (library or camera). That
 * choice opens a type dialog (photo or video), which starts the image picker, a camera intent or a
 * video picker. Results come back through imagePickerLauncher or onActivityResult, where mp4 files
 * longer than 16 seconds get a too-long dialog instead of an upload. Cancelling either dialog, or
 * any result other than RESULT_OK, finishes the activity, and the upload screen's result is passed
 * on to whoever opened this one.
 */
package com.evviren.hola.app.mvvm.story

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.profile.ProfileFragment
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.registerLibraryLauncher
import com.evviren.hola.app.provider.helper.UriHelper
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.ui.UIHelper
import timber.log.Timber

class ShareStoryDialogActivity : ActivityHeadQuarter() {

    companion object {

        /**
         * Started from a Fragment, so the result is delivered to that fragment's onActivityResult
         * under REFRESH_REQUEST_CODE rather than to its host activity.
         */
        fun startShareStoryDialog(
            context: Context,
            fragment: Fragment
        ) {
            fragment.startActivityForResult(
                Intent(context, ShareStoryDialogActivity::class.java),
                IntentCodes.REFRESH_REQUEST_CODE
            )
        }

        /**
         * Started from an Activity, so the result comes back to that activity's onActivityResult
         * under the same REFRESH_REQUEST_CODE.
         */
        fun startShareStoryDialog(
            context: Context,
            activity: Activity
        ) {
            activity.startActivityForResult(
                Intent(context, ShareStoryDialogActivity::class.java),
                IntentCodes.REFRESH_REQUEST_CODE
            )
        }
    }

    /**
     * Receives the gallery picker's result and uploads only the first image, because the picker is
     * configured for SINGLE mode. It is a property initializer, so the launcher is registered
     * while the activity is being constructed, before it starts.
     */
    private val imagePickerLauncher = registerImagePicker {
        if (it.isNotEmpty()) {
            StoryUploadActivity.startStoryUploadActivity(
                this,
                this,
                it[0].path
            )
            return@registerImagePicker
        }
        // An empty list means the user left the picker without choosing anything, so the activity
        // closes instead of leaving an empty screen.
        Timber.e("images.isNullOrEmpty")
        finish()
    }

    /**
     * Built at construction time and launched in onCreate. Accepting continues to the source
     * dialog, and rejecting closes the activity, so nothing is shown until this callback fires.
     */
    private val libraryLauncher = registerLibraryLauncher(
        acceptListener = {
            showAddStoryMediaDestinationDialog()
        },
        rejectListener = {
            finish()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every flow starts here. No dialog is shown directly in onCreate, only after the launcher
        // accepts.
        libraryLauncher.launch()
    }

    // keep the font scale fixed regardless of the system setting
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Copies the incoming configuration so that only this activity's override changes the font
        // scale, not the base context's own configuration.
        val config = Configuration(newBase?.resources?.configuration)
        config.fontScale = 1.0f
        applyOverrideConfiguration(config)
    }

    /**
     * Kamera/Library sonrasında eğer bir değişiklik olmaz ise finish()
     */
    private fun showAddStoryMediaDestinationDialog() {
        // init dialog + set view
        val dialog = Dialog(this)
        // Both dialogs inflate the same layout, and each one rewrites the two option labels. The
        // photo and video text views are reused as the library and camera options in this first
        // step.
        dialog.setContentView(R.layout.dialog_add_story)
        // allow back key
        dialog.setCancelable(true)
        // bg transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // animation
        dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation

        val addPhotoTextView = dialog.findViewById<TextView>(R.id.text_view_add_photo)
        val addVideoTextView = dialog.findViewById<TextView>(R.id.text_view_add_video)
        val cancelTextView = dialog.findViewById<TextView>(R.id.text_view_maybe_layer)
        addPhotoTextView?.setText(R.string.profile_story_media_destination_dialog_library)
        addVideoTextView?.setText(R.string.profile_story_media_destination_dialog_camera)
        addPhotoTextView?.setOnClickListener {
            // Dismissing rather than cancelling does not trigger the cancel listener, so the
            // activity stays alive for the next dialog.
            showAddStoryWithTypeDialog(ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY)
            dialog.dismiss()
        }
        addVideoTextView?.setOnClickListener {
            showAddStoryWithTypeDialog(ProfileFragment.Companion.STORY_MEDIA_DESTINATION.CAMERA)
            dialog.dismiss()
        }
        cancelTextView?.setOnClickListener { dialog.cancel() }
        // Dialog CANCEL olduğunda; dokunarak veya geri butonu sonrasında; DISMISS değil...
        dialog.setOnCancelListener {
            finish()
        }
        dialog.show()
    }

    /**
     * Kamera/Library sonrasında eğer bir değişiklik olmaz ise finish()
     */
    private fun showAddStoryWithTypeDialog(destination: ProfileFragment.Companion.STORY_MEDIA_DESTINATION) {
        // init dialog + set view
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_add_story)
        // allow back key
        dialog.setCancelable(true)
        // bg transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // animation
        dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation

        val addPhotoTextView = dialog.findViewById<TextView>(R.id.text_view_add_photo)
        val addVideoTextView = dialog.findViewById<TextView>(R.id.text_view_add_video)
        val cancelTextView = dialog.findViewById<TextView>(R.id.text_view_maybe_layer)

        // Relabels the same two options for the chosen source, so the handlers below branch on
        // destination the same way.
        if (destination == ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY) {
            addPhotoTextView?.setText(R.string.profile_story_dialog_library_photo)
            addVideoTextView?.setText(R.string.profile_story_dialog_library_video)
        } else {
            addPhotoTextView?.setText(R.string.profile_story_dialog_camera_photo)
            addVideoTextView?.setText(R.string.profile_story_dialog_camera_video)
        }

        addPhotoTextView?.setOnClickListener {
            if (destination == ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY) {
                // Opens a single-photo gallery picker with videos excluded. Its result arrives in
                // imagePickerLauncher, not in onActivityResult.
                imagePickerLauncher.launch(ImagePickerConfig {
                    returnMode = ReturnMode.GALLERY_ONLY
                    folderMode = true
                    mode = ImagePickerMode.SINGLE
                    includeVideo = false
                    theme = R.style.HolaAppTheme
                    folderTitle = getString(R.string.photos)
                    imageTitle = getString(R.string.photos)
                    doneButtonText = getString(R.string.done)
                })
                dialog.dismiss()
            } else {
                // The camera writes into the temp file behind this FileProvider URI; the
                // PHOTO_REQUEST_FROM_CAMERA branch reads back FileUtil.getTempImageFile(this), so
                // both calls must yield the same file.
                val takePictureIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // EXTRA_OUTPUT tells the camera to write the full image to this URI, so the result
                // Intent carries no image and the file is read back by path instead.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        applicationContext,
                        packageName + ".fileprovider",
                        FileUtil.getTempImageFile(this)
                    )
                )
                startActivityForResult(takePictureIntent, IntentCodes.PHOTO_REQUEST_FROM_CAMERA)
                dialog.dismiss()
            }
        }
        addVideoTextView?.setOnClickListener {
            if (destination == ProfileFragment.Companion.STORY_MEDIA_DESTINATION.LIBRARY) {
                val pickVideo =
                    Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                // The duration limit is in seconds. The picked video is still checked against its
                // real length in onActivityResult.
                pickVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
                startActivityForResult(pickVideo, IntentCodes.VIDEO_REQUEST_FROM_LIBRARY)
                dialog.dismiss()
            } else {
                val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
                // Library and camera video share request code VIDEO_REQUEST_FROM_LIBRARY, so one
                // branch handles both.
                startActivityForResult(takeVideoIntent, IntentCodes.VIDEO_REQUEST_FROM_LIBRARY)
                dialog.dismiss()
            }
        }
        cancelTextView?.setOnClickListener { dialog.cancel() }
        // Dialog CANCEL olduğunda; dokunarak veya geri butonu sonrasında; DISMISS değil...
        dialog.setOnCancelListener {
            finish()
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The upload screen's result (903 shared, 902 failed) goes on to whoever opened this dialog.
        if (requestCode == IntentCodes.REFRESH_REQUEST_CODE) {
            setResult(resultCode)
            finish()
            return
        }
        // A cancelled camera or picker returns a non-OK code and falls through to finish() in the
        // else branch.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Requests made with code 553 are handled like library videos. Only paths ending
                // in mp4 get the duration check and upload.
                553 -> {
                    if (data != null) {
                        val imageUri = data.data
                        if (imageUri != null) {
                            val uploadedImage = UriHelper.getPathFromUri(this, imageUri)
                            if (uploadedImage.isNullOrEmpty()) {
                                Timber.e("data.isNullOrEmpty")
                                finish()
                                return
                            }
                            if (uploadedImage.endsWith("mp4")) {
                                try {
                                    val retriever = MediaMetadataRetriever()
                                    retriever.setDataSource(uploadedImage)
                                    // The duration comes back in milliseconds as a string. If it
                                    // is missing, the !! throws, and the catch below logs the
                                    // error and finishes.
                                    val duration =
                                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                                            .toLong()
                                    // For example, 15800 ms is at most 16000 ms and goes to
                                    // upload, while 20000 ms shows the too-long dialog and the
                                    // activity stays open.
                                    if(duration > 16 * 1000) {
                                        UIHelper.showStoryTooLongDialog(this)
                                    }else{
                                        StoryUploadActivity.startStoryUploadActivity(
                                            this,
                                            this,
                                            uploadedImage
                                        )
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e)
                                    finish()
                                }
                            }
                        }
                    }
                }
                // IMAGE FROM CAMERA
                IntentCodes.PHOTO_REQUEST_FROM_CAMERA -> {
                    // Reads back the temp file the camera wrote into. Any exception is only
                    // printed, and the activity is not finished here.
                    try {
                        val imageFile =
                            FileUtil.getTempImageFile(this)
                        val absolutePath = imageFile.path
                        StoryUploadActivity.startStoryUploadActivity(
                            this,
                            this,
                            absolutePath
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                // Handles both the library video picker and camera capture, because both use this
                // request code.
                IntentCodes.VIDEO_REQUEST_FROM_LIBRARY -> {
                    if (data != null) {
                        val videoUri = data.data
                        if (videoUri != null) {
                            val uploadedVideo = UriHelper.getPathFromUri(this, videoUri)
                            if (uploadedVideo.isNullOrEmpty()) {
                                Timber.e("data.isNullOrEmpty")
                                finish()
                                return
                            }
                            if (uploadedVideo.endsWith("mp4")) {
                                // Created outside the try so that the finally block can release it
                                // on success and on every exception.
                                val retriever = MediaMetadataRetriever()
                                try {
                                    retriever.setDataSource(uploadedVideo)
                                    val duration =
                                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                                            .toLong()
                                    // The same rule as above: anything over 16 * 1000 = 16000 ms
                                    // is refused, so a 15-second capture limit leaves a 1-second
                                    // margin.
                                    if(duration > 16 * 1000) {
                                        UIHelper.showStoryTooLongDialog(this)
                                    }else{
                                        StoryUploadActivity.startStoryUploadActivity(
                                            this,
                                            this,
                                            uploadedVideo
                                        )
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e)
                                    finish()
                                } finally {
                                    retriever.release()
                                }
                            } else {
                                // A path that does not end in mp4 is not uploaded, and the
                                // activity closes.
                                finish()
                            }
                        }
                    }
                }
            }
        } else {
            finish()
        }
    }
}
