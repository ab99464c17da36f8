/*
 * Forwards language loading to GetStartedRepository and exposes that repository's result.
 */
package com.evviren.hola.app.mvvm.started

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.base.BaseViewModel

import javax.inject.Inject

class GetStartedViewModel @Inject constructor(
    var getStartedRepository: GetStartedRepository
) : BaseViewModel(getStartedRepository) {

    /**
     * Same LiveData object as the repository's, so repository posts reach observers directly.
     */
    var isSpeakEmpty: MutableLiveData<Boolean> = getStartedRepository.isSpeakEmpty

    fun getLanguages() {
        getStartedRepository.getLanguages()
    }

}
