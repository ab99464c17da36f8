/*
 * Files a report against a user, uploads a local image to S3, links that image to the report, and
 * sends a reason for the report once the report exists. reportUser starts the chain. On success it
 * stores the report id, emits it on reportSubject and fetches S3 credentials. Those credentials go
 * into developerAuthenticationProvider before the upload starts. When the upload completes, the
 * image key is posted against reportId and the local file is deleted. sendReportReason may be
 * called before or after the report succeeds, because it waits on reportSubject, which replays its
 * single value to late subscribers.
 */
package com.evviren.hola.app.mvvm.call

import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.SingleSubject
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class ReportUserRepository : BaseRepository() {

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var transferUtility: TransferUtility

    /**
     * ID of user that is reported
     */
    var withId: String? = null

    /**
     * ID of report
     */
    var reportId: String? = null

    /**
     * Emits the report id at most once; a later onSuccess is ignored. It gets an error if the
     * report request fails before any id was emitted.
     */
    private val reportSubject: SingleSubject<String> = SingleSubject.create<String>()

    init {
        // Injection fills the three lateinit fields here, so none of them can be read before
        // construction finishes.
        HolaApp.appComponent.inject(this)
    }

    /**
     * Send report without ban
     * @param withId is ID of user that is reported
     */
    fun reportUser(withId: String, filePath: String) {
        this.withId = withId
        compositeDisposable.add(
            apiService.reportUserWithoutBan(withId)
                .subscribe({
                    // The credential fetch and the upload start in the same callback that stores
                    // the id. sendUploadPhoto later reads reportId with !!, so it relies on this
                    // callback having set it before the upload completes.
                    getS3Token(filePath, "report")
                    reportId = it.data.id
                    // Any sendReportReason already waiting on the subject runs its reason request
                    // now, and later subscribers receive this same id.
                    reportSubject.onSuccess(it.data.id)
                    EventManager.sendReportEvent("profile")
                }, {
                    Timber.e("Report error: $it")
                    // The guard keeps the subject terminated at most once, so a failure after an
                    // id was emitted leaves pending reason requests untouched.
                    if (!reportSubject.hasValue() && !reportSubject.hasThrowable()) {
                        reportSubject.onError(it)
                    }
                })
        )
    }

    /**
     * The reason is passed unchanged to sendUploadPhoto. A failure here is only logged: no upload
     * happens and reportSubject is not affected.
     */
    private fun getS3Token(filePath: String, reason: String) {
        val observable = apiService.getS3Token().map {
            it.data
        }

        compositeDisposable.add(
            observable.subscribe({
                developerAuthenticationProvider.setIdentityId(it.IdentityId)
                developerAuthenticationProvider.setToken(it.Token)
                // The refresh comes after both the identity id and the token are set, and before
                // startUpload hands work to transferUtility.
                developerAuthenticationProvider.refresh()
                startUpload(filePath, reason)
            }, {
                Timber.e("getS3Token error on report: $it")
            })
        )
    }

    private fun startUpload(filePath: String, reason: String) {
        // A random UUID key gives each upload its own object name in the bucket, and the same key
        // is later sent to the server.
        val fileKey = UUID.randomUUID().toString() + ".jpeg"

        transferUtility.upload(
            "hola-report",
            fileKey,
            File(filePath),
            CannedAccessControlList.Private
        ).setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                // Only COMPLETED triggers the follow-up steps. Any other state, or onError, leaves
                // the local file in place and sends no photo request.
                if (TransferState.COMPLETED == state) {
                    EventManager.sendEvent("upload_screenshot")
                    Timber.d("Remote camera capture is uploaded")
                    sendUploadPhoto(fileKey, reason)
                    // Delete original image from storage
                    File(filePath).delete()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: Exception?) {
                Timber.e("Remote camera capture upload error. id: $id, exception: $ex")
            }
        })
    }

    private fun sendUploadPhoto(fileName: String, reason: String) {
        // reportUser always passes "report" here, and any other reason skips the request entirely.
        if (reason == "report") {
            val observable = apiService
                .sendReportPhotoUrl(ReportPhotoRequest(reportId!!, fileName, CALL_TYPE_PRIVATE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(
                observable.subscribe({
                    Timber.d("photo url sent successfully")
                }, {
                    Timber.e("sending photo url error: $it")
                })
            )
        }
    }

    fun sendReportReason(
        finishLiveData: MutableLiveData<Boolean>,
        reason: String,
        message: String = "",
        withId: String
    ) {
        // If the report has already succeeded, the subject emits immediately. Otherwise the reason
        // request waits until reportUser emits the id or fails.
        compositeDisposable.add(
            reportSubject.subscribe({
                val observable = apiService
                    .sendReportReason(ReportReasonRequest(reportId!!, reason, message, withId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                compositeDisposable.add(
                    observable.subscribe({
                        // Only a successful reason request posts true here. A failed one is only
                        // logged, and finishLiveData is left unchanged.
                        finishLiveData.postValue(true)
                    }, {
                        Timber.e("Send report reason error: $it")
                    })
                )
            }, {
                Timber.e("Report id error: $it")
                // A failed report still posts true, so the observer can finish even though no
                // reason was sent.
                finishLiveData.postValue(true)
            })
        )
    }

    companion object {
        private const val CALL_TYPE_PRIVATE = "private"
    }
}
