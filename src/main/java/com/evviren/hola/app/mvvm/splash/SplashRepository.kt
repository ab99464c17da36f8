/*
 * Runs the splash screen's startup checks and reports each result through a LiveData that the view
 * model shares. checkUser waits one second. On the first run it copies the stored user from the
 * Room database into preferences and marks the sync as done; later runs read preferences directly.
 * getLanguages and authCheck call the API on an IO thread and deliver results on the main thread.
 * Each subscription is added to compositeDisposable from BaseRepository.
 */
package com.evviren.hola.app.mvvm.splash

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.AuthCheckRequest
import com.evviren.hola.app.data.network.response.AuthCheckData
import com.evviren.hola.app.data.network.response.AuthCheckResponse
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.SpeaksResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.room.HolaDatabase
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.helper.UserHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

class SplashRepository @Inject constructor(
        var apiService: ApiService)
    : BaseRepository(),DIAware{
    /**
     * The container comes from HolaApp.appInstance, so preferenceProvider and holaDatabase are
     * resolved from it lazily, on first access.
     */
    override val di: DI by di(HolaApp.appInstance)
    internal val preferenceProvider:PreferenceProvider by instance()
    private val holaDatabase: HolaDatabase by instance()
    var userExistLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var isSpeakEmptyLiveData = MutableLiveData<Boolean>()
    var authCheckStatus = MutableLiveData<AuthCheckData>()
    private val splashDelayInMillis = 1000L

    fun checkUser() {
        // Handler() with no looper binds to the calling thread's looper, so checkUser must be
        // called on a thread that has one. The delayed block then writes userExistLiveData with
        // .value, which needs the main thread.
        Handler().postDelayed({
            if (!preferenceProvider.isUserSync()) {
                // The flag is set before the database read finishes, so later calls take the
                // preference branch even if this read fails.
                preferenceProvider.setUserSync()
                val disposable: Disposable = holaDatabase.currentUserDao().getUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            preferenceProvider.setUser(UserHelper.getUserFromCurrentUser(it))
                            // Validity is judged on the user read back from preferences after
                            // storing it.
                            userExistLiveData.value = UserHelper.isUserValid(preferenceProvider.getUser())
                        }, { throwable ->
                            if (throwable is EmptyResultSetException) {
                                userExistLiveData.value = false
                            }
                        })
                compositeDisposable.add(disposable)

            } else {
                userExistLiveData.value = UserHelper.isUserValid(preferenceProvider.getUser())
            }
        }, splashDelayInMillis)
    }

    fun getLanguages() {
        val single = apiService.getUserSpokenLanguages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The LiveData gets true when the speaks list is null or empty. Failures are only logged,
        // and no value is posted.
        val disposable: Disposable = single.subscribe({ responseBody: SpeaksResponse ->
            isSpeakEmptyLiveData.postValue(responseBody.data.speaks.isNullOrEmpty())
        }) { t: Throwable -> Timber.e("get languages error: ${t.message}") }
        compositeDisposable.add(disposable)
    }

    fun getUser(): LoginUser? {
        return preferenceProvider.getUser()
    }

    fun authCheck(androidId: String){
        val request = AuthCheckRequest(androidId)
        val single = apiService.authCheck(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // A failed request posts nothing to authCheckStatus. The empty error handler still counts
        // as handling the error, so the subscription does not rethrow it.
        val disposable = single.subscribe({ response: AuthCheckResponse ->
            authCheckStatus.postValue(response.data)
        }, {

        })
        compositeDisposable.add(disposable)
    }
}
