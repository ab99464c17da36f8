/*
 * Fetches call permissions from the API one page at a time, appends each page to a LiveData list,
 * and sends accept, reject and VoIP-setting requests. Each request subscribes on the io scheduler
 * and observes on the main thread. The paging and settings subscriptions are kept in
 * compositeDisposable, while accept and reject use subscribeAndForget. The page and hasMore fields
 * carry paging state between calls: each successful load moves page forward and refreshes hasMore,
 * and loading stops once hasMore is false.
 */
package com.evviren.hola.app.mvvm.callpermissions

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

class CallPermissionsRepository : BaseRepository(), DIAware {
    @Inject
    lateinit var apiService: ApiService
    /**
     * Zero-based page index, advanced only after a successful response; nothing here resets it.
     */
    var page = 0
    private val limit = 20
    /**
     * Set from the server's reply; once false, getCallPermissions returns without sending a
     * request.
     */
    var hasMore = true

    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    init {
        // Fills apiService, which is lateinit and would throw if read before this runs.
        HolaApp.appComponent.inject(this)
    }

    fun getCallPermissions(callPermissionsListLiveData: MutableLiveData<ArrayList<CallPermissions>>) {
        if (!hasMore) return
        compositeDisposable.add(
            apiService.getCallPermissions(page = page, limit = limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // Append the new page to what is already loaded
                    val permissionsList = arrayListOf<CallPermissions>()
                    // Copies the items already loaded into a new list, so a fresh ArrayList is
                    // posted; for example, 20 loaded plus 20 new gives 40.
                    callPermissionsListLiveData.value?.let { permissionsList.addAll(it) }
                    // A null permissions list adds nothing, and null entries are dropped.
                    response.data.permissions?.let { permissionsList.addAll(it.filterNotNull()) }

                    callPermissionsListLiveData.postValue(permissionsList)
                    // On error neither of these lines runs, so the next call asks for the same
                    // page again.
                    hasMore = response.data.hasMore
                    page++
                }, { error ->
                    Timber.e("Get call permissions error: $error")
                })
        )
    }


    fun acceptCallPermission(callPermissionId: String) {
        apiService.acceptCallPermission(callPermissionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAndForget()
    }

    fun rejectCallPermission(callPermissionId: String) {
        apiService.rejectCallPermission(callPermissionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAndForget()
    }

    fun updateAcceptVoip(isChecked: Boolean) {
        compositeDisposable.add(
            apiService.updateAppSettings(AppSettings(acceptVoip = isChecked))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status.success) {
                        // The stored preference changes only when the server reports success.
                        preferenceProvider.setAcceptVoip(isChecked)
                    }
                }, { })
        )
    }


}
