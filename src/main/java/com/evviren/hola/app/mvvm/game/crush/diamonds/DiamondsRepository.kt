/*
 * Loads Diamonds game state from the API and the move socket, and exposes it to the UI through
 * LiveData values. Each REST fetch runs on the io scheduler, is observed on the main thread, and
 * posts its result to the LiveData that matches the caller's situation: a normal load, a resume
 * from pause, a finished game, or a play-again. REST subscriptions go into compositeDisposable and
 * the socket subscription goes into socketCompositeDisposable, both from the base repository, so
 * socket listening can be stopped without cancelling pending fetches. The playAgain flag is raised
 * through setPlayAgain and set back to false when either play-again fetch completes, whether it
 * succeeds or fails.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.data.network.response.DiamondsSwapResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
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

class DiamondsRepository : BaseGameRepository(), DIAware {

    /**
     * Binds Kodein to the application container so that `by instance()` below can resolve its
     * dependencies.
     */
    override val di: DI by di(HolaApp.appInstance)

    /**
     * Filled by the injection call in init, so it is set before any method can run.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Resolved from the Kodein container on first access rather than at construction.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Receives null when no user is stored in preferences.
     */
    val currentUserIdLiveData = MutableLiveData<String>()

    /**
     * Gets one value for each move event received from the socket.
     */
    val moveExistLiveData = MutableLiveData<DiamondsMoveResponse>()
    val diamondsLiveData = MutableLiveData<DiamondsResponse>()
    /**
     * Kept apart from diamondsLiveData so that a resume-from-pause result can be handled
     * differently from a normal load.
     */
    val pausedLiveData = MutableLiveData<DiamondsResponse>()

    val sendSwapLiveData = MutableLiveData<DiamondsSwapResponse>()
    val diamondsPlayAgainLiveData = MutableLiveData<DiamondsResponse>()
    /**
     * Set to false once a play-again fetch finishes, on both the success and the error path.
     */
    val playAgain = MutableLiveData<Boolean>()

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getCurrentUserId() {
        // Uses postValue, so it can be called from any thread.
        currentUserIdLiveData.postValue(preferenceProvider.getUser()?.id)
    }


    fun listenSocketEvents() {
        // Calling this twice without clearSocketEvents in between creates two subscriptions, and
        // each move is then posted twice.
        socketCompositeDisposable.add(
            SocketSubjects.diamondsMovePublishSubject
                .subscribe { diamondsMoveResponse ->
                    moveExistLiveData.postValue(diamondsMoveResponse)
                }
        )
    }

    fun clearSocketEvents() {
        // clear() disposes the subscriptions but leaves the container usable, so
        // listenSocketEvents can be called again later.
        socketCompositeDisposable.clear()
    }

    /**
     * Asks the server to create a game with the other user, then fetches the board. Because of
     * flatMap, the fetch starts only after requestGame emits, and a failure in either call ends in
     * the log-only error handler without posting anything.
     */
    fun getGame(withId: String, mode: String) {
        val disposable = apiService.requestGame(GameRequest(withId, "Diamonds", mode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // The value emitted by requestGame is not used; it only signals that the board can
                // now be fetched.
                apiService.getDiamondsGame(mode, withId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe(
                { response ->
                    diamondsLiveData.postValue(response)
                },
                {
                    Timber.i("ers")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Looks the game up by its id alone and skips the request step.
     */
    fun getGame(gameId: String) {
        val disposable = apiService.getDiamondsGame(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    diamondsLiveData.postValue(response)
                },
                {
                    Timber.i("error")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Fetches a game that already exists, without first requesting a new one.
     */
    fun getLiveGame(withId: String, mode: String) {
        val disposable = apiService.getDiamondsGame(mode, withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    diamondsLiveData.postValue(response)
                },
                {
                    Timber.i("error")
                }
            )
        compositeDisposable.add(disposable)
    }

    fun getGameForPause(withId: String, mode: String) {
        val disposable = apiService.getDiamondsGame(mode, withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    pausedLiveData.postValue(response)
                },
                {
                    Timber.e("error to get game when coming from pause")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Posts to diamondsLiveData, so observers cannot tell this result apart from the one produced
     * by getLiveGame.
     */
    fun getGameForEnded(withId: String, mode: String) {
        val disposable = apiService.getDiamondsGame(mode, withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    diamondsLiveData.postValue(response)
                },
                {
                    Timber.e("error to get game when coming from pause")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Runs the same request-then-fetch chain as getGame, but sends the board to
     * diamondsPlayAgainLiveData.
     */
    fun getGameForPlayAgain(withId: String, mode: String) {
        val disposable = apiService.requestGame(GameRequest(withId, "Diamonds", mode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                apiService.getDiamondsGame(mode, withId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe(
                { response ->
                    diamondsPlayAgainLiveData.postValue(response)
                    // Clearing the flag on this path and on the error path keeps it from staying
                    // true after a completed attempt.
                    playAgain.postValue(false)
                },
                {
                    Timber.i("ers")
                    playAgain.postValue(false)
                }
            )
        compositeDisposable.add(disposable)
    }

    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        val disposable = apiService.getDiamondsGame(mode, withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    diamondsPlayAgainLiveData.postValue(response)
                    playAgain.postValue(false)
                },
                {
                    Timber.i("error")
                    playAgain.postValue(false)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Posts the server's swap result. Insufficient credits are reported through the shared
     * notification LiveData.
     */
    fun sendSwap(diamondsMoveRequest: DiamondsMoveRequest) {
        val disposable = apiService.swapRequestForDiamonds(diamondsMoveRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    sendSwapLiveData.postValue(response)
                },
                {
                    Timber.e("sendswap error $it")
                    // Only an exact match on this message raises the notification; any other error
                    // is just logged.
                    if (it.message == "INSUFFICIENT_CREDITS") {
                        insufficientCreditsNotification.postValue(true)
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Because of postValue, this can be called from any thread, and the value reaches observers
     * later on the main thread.
     */
    fun setPlayAgain(newPlayAgainValue : Boolean) {
        playAgain.postValue(newPlayAgainValue)
    }
}
