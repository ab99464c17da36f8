/*
 * View model for the story player that passes call work to the call repository. It hands its own
 * LiveData holders to the repository, which fills them, and the fragment observes those holders
 * rather than getting return values.
 */
package com.evviren.hola.app.mvvm.story

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.SingleLiveEvent

class StoryPlayerViewModel(
    storyPlayerDependencyProvider: StoryPlayerDependencyProvider
) : BaseViewModel() {


    /**
     * Read once at construction from the dependency provider.
     */
    private val callRequestRepository: CallRequestRepository = storyPlayerDependencyProvider.callRequestRepository

    var callRequestFailedLiveData: MutableLiveData<String> = MutableLiveData()
    var callRequestSuccessLiveData: MutableLiveData<CallResponseData> = MutableLiveData()

    var calleeNotAcceptCallLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Created only on first access.
     */
    val elementsVisibilityEvent by lazy { SingleLiveEvent<Boolean>() }


    fun requestCall(withId: String, callType: String) {
        callRequestRepository.callRequest(
            callRequestSuccessLiveData,
            callRequestFailedLiveData,
            withId,
            callType
        )

    }

    /**
     * Unlike the other two calls, this one passes no LiveData, so no result comes back through
     * this view model.
     */
    fun sendCallPermission(withId: String) {
        callRequestRepository.sendCallPermissionRequest(withId = withId)
    }

    fun getRemoteUserNameForWarning(withId: String) {
        callRequestRepository.getRemoteUserName(
            calleeNotAcceptCallLiveData,
            withId
        )
    }

}
