/*
 * Connects the Jellies game screen to the REST API and the socket stream, turning each result into
 * a post on one of several LiveData fields that observers watch. Network calls run on the io
 * scheduler and deliver on the main thread, and each of their subscriptions goes into
 * compositeDisposable. The socket subscription goes into socketCompositeDisposable instead, so it
 * can be cleared on its own. Starting a game chains requestGame into getJelliesGame with flatMap,
 * so the state is fetched only after the request succeeds. Most failures are only logged, so
 * observers get no value when a call fails.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.JelliesResponse
import com.evviren.hola.app.data.network.response.JelliesSwapResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * Injection takes two routes: apiService is filled by the app component in init, while
 * preferenceProvider is resolved from the Kodein DI of the app instance.
 */
class JelliesRepository : BaseGameRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)

    @Inject
    lateinit var apiService: ApiService
    private val preferenceProvider: PreferenceProvider by instance()

    val moveExistLiveData = MutableLiveData<JelliesMoveResponse>()
    val currentUserIdLiveData = MutableLiveData<String>()
    val jelliesLiveData = MutableLiveData<JelliesResponse>()
    val sendSwapLiveData = MutableLiveData<JelliesSwapResponse>()
    val pausedLiveData = MutableLiveData<JelliesResponse>()
    val jelliesPlayAgainLiveData = MutableLiveData<JelliesResponse>()

    /**
     * setPlayAgain sets this flag, and every play-again load sets it back to false.
     */
    val playAgain = MutableLiveData<Boolean>()

    fun getCurrentUserId() {
        // Posts null when getUser() returns no user.
        currentUserIdLiveData.postValue(preferenceProvider.getUser()?.id)
    }

    fun listenSocketEvents() {
        // Each call adds one more subscription, so calling this twice without clearSocketEvents
        // posts every move twice.
        socketCompositeDisposable.add(SocketSubjects.jelliesMovePublishSubject.subscribe {
            moveExistLiveData.postValue(it)
        })
    }

    fun clearSocketEvents() {
        // clear() disposes the socket subscriptions but keeps the container usable, so
        // listenSocketEvents can subscribe again afterwards.
        socketCompositeDisposable.clear()
    }

    init {
        // The init block runs during construction, so apiService is set before any method can be
        // called.
        HolaApp.appComponent.inject(this)
    }

    fun getGameForPause(withId: String, mode: String) {
        // Does the same fetch as getLiveGame but posts to pausedLiveData, so observers of
        // jelliesLiveData are not triggered.
        compositeDisposable.add(apiService.getJelliesGame(mode, withId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jelliesResponse ->
                pausedLiveData.postValue(jelliesResponse)
            }, {
                Timber.e("error to get game when coming from pause")
            })
        )
    }

    fun getGame(gameId: String) {
        // This overload looks the game up by its id alone and does not request a game first.
        compositeDisposable.add(apiService.getJelliesGame(gameId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jelliesResponse ->
                jelliesLiveData.postValue(jelliesResponse)
            }, {
                Timber.e("error to get game when coming from pause")
            })
        )
    }

    // Requests a new game first, then loads its state.
    fun getGame(withId: String, mode: String) {
        var gameRequest = GameRequest(withId, "Jellies", mode)
        compositeDisposable.add(apiService.requestGame(gameRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).flatMap {
                apiService.getJelliesGame(mode, withId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({ jelliesResponse ->
                jelliesLiveData.postValue(jelliesResponse)
            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Has the same effect as getLiveGame: a plain fetch whose result goes to jelliesLiveData.
     */
    fun getGameForEnded(withId: String, mode: String) {
        compositeDisposable.add(apiService.getJelliesGame(mode, withId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jelliesResponse ->
                jelliesLiveData.postValue(jelliesResponse)
            }, {
                Timber.e("error to get game when coming from pause")
            })
        )
    }

    fun getGameForPlayAgain(withId: String, mode: String) {

        var gameRequest = GameRequest(withId, "Jellies", mode)
        // Uses the same request-then-fetch chain as the two-argument getGame, but the result goes
        // to jelliesPlayAgainLiveData.
        compositeDisposable.add(apiService.requestGame(gameRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).flatMap {
                apiService.getJelliesGame(mode, withId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({ jelliesResponse ->

                jelliesPlayAgainLiveData.postValue(jelliesResponse)
                // playAgain goes back to false after a load, whether it succeeds or fails.
                playAgain.postValue(false)

            }, {
                Timber.i("ers")
                playAgain.postValue(false)
            })
        )
    }

    fun getLiveGame(withId: String, mode: String) {

        compositeDisposable.add(apiService.getJelliesGame(mode, withId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jelliesApiResponse ->

                jelliesLiveData.postValue(jelliesApiResponse)
            }, {
                Timber.i("error")
            })
        )

    }

    fun getLiveGameForPlayAgain(withId: String, mode: String) {

        // Unlike getGameForPlayAgain, this fetches the state without requesting a new game first,
        // then clears playAgain on success or failure.
        compositeDisposable.add(apiService.getJelliesGame(mode, withId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jelliesApiResponse ->

                jelliesPlayAgainLiveData.postValue(jelliesApiResponse)
                playAgain.postValue(false)
            }, {
                Timber.i("error")
                playAgain.postValue(false)
            })
        )

    }

    fun sendSwap(jelliesMoveRequest: JelliesMoveRequest) {
        compositeDisposable.add(apiService.swapRequest(jelliesMoveRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { sendSwapResponse -> sendSwapLiveData.postValue(sendSwapResponse) },
                {
                    Timber.e("sendswap error $it")

                    // The throwable's message must match exactly; any other error only reaches the
                    // log, and the inherited insufficientCreditsNotification is not posted.
                    if (it.message == "INSUFFICIENT_CREDITS")
                        insufficientCreditsNotification.postValue(true)
                }))

    }

    fun setPlayAgain(value: Boolean) {
        // postValue delivers later on the main thread, so reading playAgain.value right after this
        // call may still return the old value.
        playAgain.postValue(value)
    }

}
