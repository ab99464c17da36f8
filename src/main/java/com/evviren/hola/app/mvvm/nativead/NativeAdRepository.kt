/*
 * Wraps the API call that fetches a native ad. ApiService is injected when the repository is
 * constructed. getNativeAd returns the service's Observable without subscribing, so the caller
 * handles threading and disposal.
 */
package com.evviren.hola.app.mvvm.nativead

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.NativeAdResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Observable
import javax.inject.Inject

class NativeAdRepository() : BaseRepository() {
    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getNativeAd(request: NativeAdsRequestModel): Observable<NativeAdResponse> {
        return apiService.getNativeAd(request)
    }
}
