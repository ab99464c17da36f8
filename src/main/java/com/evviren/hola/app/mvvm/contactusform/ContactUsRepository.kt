/*
 * Wraps the contact form's ApiService calls, running each on the io scheduler and observing on the
 * main thread. Results are pushed into LiveData objects that the caller owns. Each subscription is
 * kept in compositeDisposable from BaseRepository. Errors are only logged, so no LiveData changes
 * when a call fails.
 */
package com.evviren.hola.app.mvvm.contactusform

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.ContactUsRequest
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ContactUsRepository : BaseRepository() {
    @Inject
    lateinit var apiService: ApiService

    init {
        // apiService is lateinit and set only by this injection, so it must run before any method
        // below is called.
        HolaApp.appComponent.inject(this)
    }

    /**
     * One request fills both LiveData objects. On error neither is posted and the failure is only
     * logged.
     */
    fun getReplyTimeAndEmail(replyTimeLiveData: MutableLiveData<Int>, emailLiveData: MutableLiveData<String>) {
        compositeDisposable.add(apiService.getReplyTime().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            replyTimeLiveData.postValue(it.data.supportReplyTime)
            emailLiveData.postValue(it.data.email)
        }, {
            Timber.e(it)
        }))
    }

    fun getS3Token(filePath: String, s3DataLiveData: MutableLiveData<Pair<S3Data, String>>) {
        compositeDisposable.add(
            apiService.getS3Token()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The request does not use the path. It is returned beside the token so the
                    // consumer knows which file to upload with it.
                    s3DataLiveData.postValue(Pair(it.data, filePath))
                }, {
                    Timber.e("getS3Token error on report: $it")
                })
        )
    }

    /**
     * Only fetches the token; no upload happens here.
     */
    fun uploadPhotoToS3(imagePath: String, s3DataLiveData: MutableLiveData<Pair<S3Data, String>>) {
        getS3Token(imagePath, s3DataLiveData)
    }


    /**
     * The attachment key is read from s3UploadFileKeyLiveData's current value at call time. It is
     * sent as null when isFileDiscarded is true or when no key has been posted yet.
     */
    fun submitContactUs(email: String, type: String, description: String, isFileDiscarded: Boolean, s3UploadFileKeyLiveData: MutableLiveData<String>, closeFragmentLiveData: MutableLiveData<Boolean>) {
        compositeDisposable.add(
            apiService
                .contactUs(
                    ContactUsRequest(
                        email,
                        type,
                        description,
                        if (isFileDiscarded) null else s3UploadFileKeyLiveData.value
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a success status closes the form; a failed status posts nothing.
                    if (it.status.success) {
                        closeFragmentLiveData.postValue(true)
                    }

                }, {
                    Timber.e(it)
                })
        )
    }

}
