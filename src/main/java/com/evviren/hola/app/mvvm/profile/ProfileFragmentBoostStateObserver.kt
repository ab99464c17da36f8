/*
 * Acts as a plain Kotlin function so it can be passed as an observer. It forwards each emitted
 * boosted-photo list, null included, unchanged to the fragment's `showBoostState`.
 */
package com.evviren.hola.app.mvvm.profile

import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData

internal class ProfileFragmentBoostStateObserver(private val fragment: ProfileFragment) :
    Function1<List<BoostedPhotoResponseData>?, Unit> {
    override fun invoke(t: List<BoostedPhotoResponseData>?) {
       fragment.showBoostState(t)
    }
}
