/*
 * Constructing it calls callDequeue, then getUserCreditsAmount, discarding any returned value;
 * creditsLiveData is never assigned in this class.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class MissedMatchViewModel(randomCallRepository: RandomCallRepository) : BaseViewModel() {

    var isShowingBottomSheet: Boolean = false

    val creditsLiveData = MutableLiveData<String>()

    init {
        randomCallRepository.callDequeue()

        randomCallRepository.getUserCreditsAmount()

    }

}
