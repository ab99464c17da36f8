/*
 * Forwards an Instagram code to the repository together with the connection-state LiveData, and
 * has the repository clear itself before the view model is cleared.
 */
package com.evviren.hola.app.mvvm.instagrampopup

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class InstagramPopupViewModel(private val instagramPopupRepository: InstagramPopupRepository): BaseViewModel() {
    
    val isConnectedToInstagramLiveData = MutableLiveData<Boolean>()
    
    fun sendInstagramCode(code: String) {
        instagramPopupRepository.sendInstagramCode(code, isConnectedToInstagramLiveData)
    }
    
    override fun onCleared() {
        instagramPopupRepository.onClear()
        super.onCleared()
    }
}
