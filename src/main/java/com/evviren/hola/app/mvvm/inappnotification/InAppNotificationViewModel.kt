/*
 * Forwards page requests to the provider's repository, which fills notificationsLiveData. When the
 * view model is cleared, it releases the repository's pending subscriptions before calling
 * super.onCleared().
 */
package com.evviren.hola.app.mvvm.inappnotification

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.InAppNotificationResponseBody
import com.evviren.hola.app.mvvm.core.BaseViewModel

class InAppNotificationViewModel(
    private val ianDependencyProvider: InAppNotificationDependencyProvider
) : BaseViewModel(){

    var notificationsLiveData : MutableLiveData<InAppNotificationResponseBody> = MutableLiveData()

    fun getNotifications(){
        ianDependencyProvider.iANRepository.getNotifications(notificationsLiveData)
    }

    override fun onCleared() {
        ianDependencyProvider.iANRepository.onClear()
        super.onCleared()
    }

}
