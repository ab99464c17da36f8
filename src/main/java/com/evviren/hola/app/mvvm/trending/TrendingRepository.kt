/*
 * Fetches paged trending users, photos, stories and streams and follows a user. Each method passes
 * its arguments straight to the injected ApiService and returns the resulting RxJava stream for
 * the caller to subscribe to.
 */
package com.evviren.hola.app.mvvm.trending

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.TrendingPhotoResponse
import com.evviren.hola.app.data.network.response.TrendingStoryResponse
import com.evviren.hola.app.data.network.response.TrendingStreamResponse
import com.evviren.hola.app.data.network.response.TrendingUserResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class TrendingRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Fills apiService from the app-wide component during construction, so the fetch methods can
     * be called as soon as the object exists; HolaApp.appComponent must be set up before any
     * instance is made.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    fun getUsers(limit: Int, start: Int): Observable<TrendingUserResponse> =
        apiService.getTrendingUsers(
            limit, start
        )

    fun getPhotos(limit: Int, start: Int): Observable<TrendingPhotoResponse> =
        apiService.getTrendingPhotos(
            limit, start
        )

    fun getStories(limit: Int, start: Int): Observable<TrendingStoryResponse> =
        apiService.getTrendingStories(
            limit, start
        )

    fun getStreams(limit: Int, start: Int): Observable<TrendingStreamResponse> =
        apiService.getTrendingStreams(
            limit, start
        )

    fun followUser(withId: String): Single<BaseResponse> = apiService.followUser(withId)

}
