/*
 * Holds the contact form's state and moves an optional photo or video attachment to S3 before the
 * form is submitted. uploadPhoto asks the repository for an S3 token, which arrives in s3Data
 * paired with the local file path. startUpload takes a pair of that shape, applies the credentials
 * and uploads the file through TransferUtility. A completed upload posts the generated object key
 * and clears isFileDiscarded, so submitContactUsForm then sends the key with the form. Reply time,
 * email and the close signal flow from the repository into LiveData objects exposed read-only.
 */
package com.evviren.hola.app.mvvm.contactusform

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.EventManager

import java.io.File
import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

/**
 * Injected fields are filled in init, so they are usable once construction finishes. The
 * repository is fetched from the provider on each call rather than stored.
 */
class ContactUsViewModel(private val contactUsDependencyProvider: ContactUsDependencyProvider) : BaseViewModel() {


    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider
    /**
     * Set true by uploadPhoto, and set back to false only when a completed upload finds a
     * non-empty local file.
     */
    var isFileUploading: Boolean = false
    /**
     * Chooses the extension of the generated object key: .mp4 when true, .jpeg otherwise.
     */
    var isVideo: Boolean = false

    @Inject
    lateinit var transferUtility: TransferUtility

    init {
        HolaApp.appComponent.inject(this)
    }


    private val replyTimeLiveData = MutableLiveData<Int>()
    val replyTime: LiveData<Int> = replyTimeLiveData

    /**
     * Internal rather than private, and also handed to the repository, which reads its current
     * value when submitting.
     */
    internal val s3UploadFileKeyLiveData = MutableLiveData<String>()
    private val s3UploadFileKey: LiveData<String> = s3UploadFileKeyLiveData
    private val s3DataLiveData = MutableLiveData<Pair<S3Data, String>>()
    val s3Data: LiveData<Pair<S3Data, String>> = s3DataLiveData

    private val closeFragmentLiveData = MutableLiveData<Boolean>()
    val closeFragment: LiveData<Boolean> = closeFragmentLiveData

    private val uriLiveData = MutableLiveData<Uri>()
    val uri: LiveData<Uri> = uriLiveData

    private val emailLiveData = MutableLiveData<String>()
    val email: LiveData<String> = emailLiveData
    /**
     * Starts true, so a form sent without an attachment carries a null key. Only a completed
     * upload sets it false.
     */
    var isFileDiscarded: Boolean = true


    fun getS3UploadFileKey() = s3UploadFileKey

    fun setUriLiveData(uri: Uri) {
        uriLiveData.postValue(uri)
    }

    fun getReplyTime() {
        contactUsDependencyProvider.getContactUsRepository().getReplyTimeAndEmail(replyTimeLiveData, emailLiveData)
    }


    fun startUpload(data: Pair<S3Data, String>) {
        // Applies the identity and token from the response before the transfer is created.
        setDeveloperAuthProvider(data.first)
        Timber.d("Capture upload is started")
        var filename: String
        // A random UUID gives each upload its own object key, and the same name is later posted as
        // the key to submit.
        if (isVideo) {
            filename = "${UUID.randomUUID()}.mp4"
        } else {
            filename = "${UUID.randomUUID()}.jpeg"
        }

        // Uploads the file at the path carried in the pair as a private object under the generated
        // name.
        val observer = transferUtility.upload("hola-report", filename, File(data.second), CannedAccessControlList.Private)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Other states are ignored here, and progress callbacks do nothing.
                if (state == TransferState.COMPLETED) {
                    Timber.d("Remote camera capture is uploaded")
                    val file = File(data.second)
                    // A missing or empty local file on completion leaves the key unposted and
                    // isFileDiscarded unchanged.
                    if (file.exists() && file.length() > 0) {
                        EventManager.sendEvent("upload_screenshot")
                        isFileDiscarded = false
                        isFileUploading = false
                        s3UploadFileKeyLiveData.postValue(filename)
                        // The local file is deleted only after its key has been posted.
                        file.delete()
                    }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            // Only logged; no key is posted and the flags are left as they were.
            override fun onError(id: Int, ex: Exception) {
                Timber.e("Remote camera capture upload error. id: $id, exception: $ex")
            }
        })
    }

    private fun setDeveloperAuthProvider(it: S3Data) {
        developerAuthenticationProvider.identityId = it.IdentityId
        developerAuthenticationProvider.token = it.Token
        // refresh is called after both fields are set, so it uses the new identity and token
        // together.
        developerAuthenticationProvider.refresh()
    }

    /**
     * Marks an upload as in progress before the token request. The transfer itself starts only
     * when startUpload receives the resulting pair.
     */
    fun uploadPhoto(imagePath: String) {
        isFileUploading = true
        contactUsDependencyProvider.getContactUsRepository().uploadPhotoToS3(imagePath, s3DataLiveData)
    }

    /**
     * Example: if no upload has completed, isFileDiscarded is still true, so the request's
     * attachment is null.
     */
    fun submitContactUsForm(email: String, type: String, description: String) {
        contactUsDependencyProvider.getContactUsRepository().submitContactUs(email, type, description, isFileDiscarded, s3UploadFileKeyLiveData, closeFragmentLiveData)
    }

}
