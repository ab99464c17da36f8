/*
 * Sends a new user name to the server and publishes the user it returns. updateUserName runs the
 * request on the IO scheduler, saves the returned user in PreferenceProvider, then posts it to the
 * LiveData that the view model exposes; failures are only logged, so observers receive nothing.
 */
package com.evviren.hola.app.mvvm.setup.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UserNameRequest
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class UserNameRepository @Inject constructor(var apiService: ApiService) : BaseRepository(),
    DIAware {
    override val di: DI by di(HolaApp.appInstance)
    /**
     * Resolved lazily from the application's Kodein container on first access.
     */
    private val preferenceProvider: PreferenceProvider by instance<PreferenceProvider>()
    private val mutableLoginUserLiveData = MutableLiveData<LoginUser>()
    val loginUserLiveData : LiveData<LoginUser>
        get() = mutableLoginUserLiveData

    /**
     * Sending a http request to update the user.
     * This will also update the preferences
     * **/
    fun updateUserName(userName: String) {
        val updateUserNameDisposable = apiService.updateUserName(UserNameRequest(userName))
                .subscribeOn(Schedulers.io())
                .subscribe({ userResponse ->
                    // Broadcast user.
                    preferenceProvider.setUser(userResponse.data.user)
                    // postValue is required because this callback runs off the main thread;
                    // observers receive the value later on the main thread.
                    mutableLoginUserLiveData.postValue(userResponse.data.user)
                    Timber.d("username updated")
                },
                        { t ->
                            Timber.d("username update error: ${t.message}")
                        })


        // Held in the base repository's composite so the request can be disposed along with the
        // others it tracks.
        compositeDisposable.add(updateUserNameDisposable)
        }


}
