/*
 * Loads and updates a Boxes game for the view layer. Each network call runs on the io scheduler
 * and is observed on the main thread, and its result goes into one of three LiveData fields. REST
 * subscriptions are held in compositeDisposable and socket subscriptions in
 * socketCompositeDisposable, so clearSocketEvents stops move updates without cancelling pending
 * requests. Each call to listenSocketEvents adds another subscription, so it should be paired with
 * clearSocketEvents.
 */
package com.evviren.hola.app.mvvm.game.boxes

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.BoxesMoveRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.response.BoxesResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.BoxesMoveResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

/**
 * Dependencies come from two injectors: preferenceProvider is resolved through Kodein on first
 * access, and apiService is filled by the component inject call in init.
 */
class BoxesRepository() : BaseGameRepository(), DIAware {
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    @Inject
    lateinit var apiService: ApiService

    /**
     * This runs during construction, so apiService is set before any method can use it.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Five fetch methods write into boxesLiveData, so an observer cannot tell which call produced
     * a value.
     */
    val moveExistLiveData = MutableLiveData<BoxesMoveResponse>()
    val boxesLiveData = MutableLiveData<BoxesResponse>()
    val sendMoveSuccessLiveData = MutableLiveData<BoxesResponse>()

    fun listenSocketEvents() {
        socketCompositeDisposable.add(SocketSubjects.boxesMovePublishSubject.subscribe {
            // postValue allows emission off the main thread. If several moves arrive before the
            // main thread runs, only the last one is delivered.
            moveExistLiveData.postValue(it)
        })
    }

    fun clearSocketEvents() {
        socketCompositeDisposable.clear()
    }

    /**
     * The double-bang throws NullPointerException when no user id is stored.
     */
    fun getUserId() = preferenceProvider.getUserId()!!

    fun getGame(withId: String, mode: String) {
        // The game is fetched only after requestGame succeeds. If requestGame fails, the fetch
        // never runs.
        compositeDisposable.add(apiService.requestGame(GameRequest(withId, "Boxes", mode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                apiService.getBoxesGame(mode, withId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({
                boxesLiveData.postValue(it)
            }, {
                // This branch only logs at info level and posts nothing, so observers of
                // boxesLiveData get no value on failure.
                Timber.i("ers")
            })
        )
    }

    /**
     * This overload fetches by game id alone and does not send a game request.
     */
    fun getGame(gameId: String) {
        compositeDisposable.add(
            apiService.getBoxesGame(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    boxesLiveData.postValue(it)
                }, {
                    Timber.e("error when get boxes")
                })
        )
    }

    /**
     * getLiveGame, getGameForEnded and getLiveGameForPlayAgain build the same chain: they fetch by
     * mode and withId with no request step.
     */
    fun getLiveGame(withId: String, mode: String) {
        compositeDisposable.add(
            apiService.getBoxesGame(mode, withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    boxesLiveData.postValue(it)
                }, {
                    Timber.e("error when get boxes")
                })
        )
    }

    fun getGameForEnded(withId: String, mode: String) {
        compositeDisposable.add(
            apiService.getBoxesGame(mode, withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    boxesLiveData.postValue(it)
                }, {
                    Timber.e("error when get boxes")
                })
        )
    }

    fun getGameForPlayAgain(withId: String, mode: String) {
        // This builds the same request-then-fetch chain as the two-argument getGame, but logs
        // failures at error level.
        compositeDisposable.add(apiService.requestGame(GameRequest(withId, "Boxes", mode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                apiService.getBoxesGame(mode, withId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({
                boxesLiveData.postValue(it)
            }, {
                Timber.e("error when get boxes")
            })
        )
    }

    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        compositeDisposable.add(
            apiService.getBoxesGame(mode, withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    boxesLiveData.postValue(it)
                }, {
                    Timber.e("error when get boxes")
                })
        )
    }


    fun sendMove(boxesMoveRequest: BoxesMoveRequest) {
        compositeDisposable.add(
            apiService.sendBoxesMove(boxesMoveRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A reply whose status is not successful is dropped without a post. Only a
                    // transport error produces the null-game reply below.
                    if (it.status.success)
                        sendMoveSuccessLiveData.postValue(it)
                }, {
                    Timber.i("error on send move")
                    // The failure reaches the observer as a reply with no game, which unblocks the
                    // board and changes nothing else.
                    sendMoveSuccessLiveData.postValue(BoxesResponse(null))
                })
        )
    }
}
