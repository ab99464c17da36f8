/*
 * Loads in-app notifications page by page, using the creation date of the last item received as
 * the cursor for the next request. Results are delivered on the main thread and posted to the
 * LiveData the caller passes in. Each subscription joins compositeDisposable, which the view model
 * releases through onClear.
 */
package com.evviren.hola.app.mvvm.inappnotification

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.InAppNotificationResponseBody
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.HolaAppUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class InAppNotificationRepository : BaseRepository(){
    @Inject
    lateinit var apiService: ApiService

    private var hasMoreNotifications = true

    /**
     * The first request uses the moment the repository was created, so the first page is relative
     * to that time.
     */
    private var lastNotificationItemDate: Date = Calendar.getInstance().time

    private val messageDateFormat: SimpleDateFormat

    init {
        HolaApp.appComponent.inject(this)
        messageDateFormat = HolaAppUtils.getDateFormat()
    }
    fun getNotifications(liveData : MutableLiveData<InAppNotificationResponseBody>){

        // early exit will save us from extra API call
        if(!hasMoreNotifications) return

        val lastNotificationDateStr : String = messageDateFormat.format(lastNotificationItemDate)
        val disposable = apiService
            .getInAppNotifications(lastNotificationDateStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null body or null data posts nothing and leaves the cursor and hasMore
                // unchanged. An empty page is posted but keeps the old cursor. The cursor takes
                // the last element, so paging follows the order of the server's list.
                it?.data?.let { notiResponse ->
                    hasMoreNotifications = notiResponse.hasMore

                    // first notify the live data
                    liveData.postValue(notiResponse)

                    // then, reset the last notification item date which
                    //  will be used to fetch the next batch of items
                    notiResponse.notifications?.let {notiList ->
                        if(notiList.isNotEmpty()){
                            lastNotificationItemDate = notiList.last().createdAt
                        }
                    }

                }
            },{
                // Errors post null and leave hasMoreNotifications unchanged, so a later call
                // retries with the same cursor.
                Timber.d("No notificiation is available")
                liveData.postValue(null)
            })
        compositeDisposable.add(disposable)
    }
}
