/*
 * Holds a slide's one-based section number and exposes it as a zero-based index, so section 1
 * reads as position 0.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class SliderViewModel : ViewModel() {

    private val mIndex = MutableLiveData<Int>()
    val text: LiveData<Int> = Transformations.map(mIndex) { it -> it - 1 }

    fun setIndex(index: Int) {
        mIndex.value = index
    }
}
