/*
 * Fetches nearby places for a latitude and longitude from the API and hands the response's data to
 * a LiveData that the caller owns. The request runs on the IO scheduler and its result is observed
 * on the main thread. The subscription is held in the base repository's compositeDisposable. A
 * failure is only logged, so the LiveData keeps whatever value it already had.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.NearbyPlacesData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class LocationSelectorRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Dependency injection fills the lateinit apiService here, so the field is ready before
        // any call to getNearbyPlaces.
        HolaApp.appComponent.inject(this)
    }

    fun getNearbyPlaces(
        latitude: Float,
        longitude: Float,
        nearbyPlacesLiveData: MutableLiveData<NearbyPlacesData>
    ) {
        compositeDisposable.add(
            apiService.getNearbyPlaces(
                latitude,
                longitude
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // postValue queues the update to the main thread even though this callback
                        // already runs there.
                        nearbyPlacesLiveData.postValue(it.data)
                    },
                    { exception ->
                        Timber.e("Failed to fetch nearby places: " + exception.message)
                    }
                )
        )
    }

}
