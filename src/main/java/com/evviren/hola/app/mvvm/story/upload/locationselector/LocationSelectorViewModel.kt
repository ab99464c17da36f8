/*
 * Exposes nearbyPlacesLiveData to observers and passes a Location's coordinates to the repository,
 * which fills that LiveData asynchronously.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.NearbyPlacesData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class LocationSelectorViewModel(
    private val locationSelectorRepository: LocationSelectorRepository
) : BaseViewModel() {

    val nearbyPlacesLiveData = MutableLiveData<NearbyPlacesData>()

    fun getNearbyPlaces(location: Location) {
        // Location holds Double coordinates, and they are narrowed to Float to match the
        // repository signature.
        locationSelectorRepository.getNearbyPlaces(
            location.latitude.toFloat(),
            location.longitude.toFloat(),
            nearbyPlacesLiveData
        )

    }
}
