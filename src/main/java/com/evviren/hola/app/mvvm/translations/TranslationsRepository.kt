/*
 * Loads the translation preference map from ApiService into a LiveData and sends edited maps back.
 * The service is injected at construction, so both calls work only after init runs.
 */
package com.evviren.hola.app.mvvm.translations

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TranslationsRepository : BaseRepository(){

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

     fun getTranslationsList(translationListLiveData: MutableLiveData<MutableMap<String,String>>) {
        // Runs on the io scheduler; failures are dropped, and a reply with null data or
        // preferences posts nothing.
        compositeDisposable.add(apiService.getTranslationList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({it?.data?.preferences?.let { translationMap -> translationListLiveData.postValue(translationMap) } },
                {}
            ))
    }

    /**
     * Fire-and-forget: the subscription is not added to compositeDisposable.
     */
    fun updateTranslationsList(translationList: Map<String, String>) {
        apiService.updateTranslationList(translationList)
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }
}
