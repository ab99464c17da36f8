/*
 * Backs a match-pairs game screen by turning network calls, socket pushes and timed delays into
 * LiveData that the screen observes. Game state is fetched through apiService, either directly or
 * after first requesting a game, and is posted to gameLiveData or matchPairsPlayAgainLiveData.
 * sendMove sends a card location and posts back both the updated game and the card index to show.
 * Opponent moves arrive from SocketSubjects and are relayed until clearSocketEvents drops them.
 * The three signalTo methods sleep on an IO thread and then raise an Int counter, so observers
 * react to each finished delay.
 */
package com.evviren.hola.app.mvvm.matchpairs

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.MatchPairsMoveRequest
import com.evviren.hola.app.data.network.response.MatchPairsGame
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

class MatchPairsRepository() : BaseGameRepository(), DIAware {
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var moshi: Moshi

    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    init {
        // Fills apiService and moshi; it runs before the later property initializers, so every
        // method below finds them set.
        HolaApp.appComponent.inject(this)
    }

    /**
     * These three counters start with no value, and value?.plus(1) on null stays null, so
     * observers receive counts only after an initial Int is set.
     */
    var waitForAnimations = MutableLiveData<Int>()
    var closeAnimations = MutableLiveData<Int>()
    var waitForClickability = MutableLiveData<Int>()
    var currentUserIdLiveData = MutableLiveData<String>()

    val notSingle = MutableLiveData<Boolean>()

    /**
     * Starts notSingle at false; postValue delivers it on the main thread, so a check made
     * straight after construction can still see null.
     */
    init {
        notSingle.postValue(false)
    }

    val matchPairsLiveData = MutableLiveData<MatchPairsGame>()
    val socketResponseLiveData = MutableLiveData<MatchPairsMoveResponse>()
    val gameLiveData = MutableLiveData<MatchPairsGame>()
    val handleMyMoveLiveData = MutableLiveData<Int>()
    val progressBarVisibilityLiveData = MutableLiveData<Boolean>()
    val playAgain = MutableLiveData<Boolean>()
    /**
     * A null data or game in the response is posted as null, and a failure is only logged, so
     * observers must handle a null game.
     */
    fun getGame(gameId: String) {
        val disposable = apiService.getMatchPairsGame(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> gameLiveData.postValue(response.data?.game) },
                { throwable -> Timber.e(throwable) }
            )

        compositeDisposable.add(disposable)
    }


    fun getGame(withId: String, mode: String) {
        val disposable = apiService.getMatchPairsGame(withId, mode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> gameLiveData.postValue(response.data?.game) },
                { throwable -> Timber.e(throwable) }
            )
        compositeDisposable.add(disposable)
    }

    // Request a new game, then fetch the game for the same opponent and mode
    fun requestAndGetGame(withId: String, mode: String) {
        val gameRequest = GameRequest(withId, "MatchPairs", mode)

        val disposable =
            apiService.requestGame(gameRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    apiService.getMatchPairsGame(withId, mode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe(
                    { response ->
                        // Handle the successful response
                        gameLiveData.postValue(response.data?.game)
                    },
                    { error ->
                        // Handle the error case
                        Timber.e(error)
                    }
                )

        compositeDisposable.add(disposable)
    }

    val matchPairsPlayAgainLiveData = MutableLiveData<MatchPairsGame>()

    /**
     * Same request-then-fetch chain as requestAndGetGame, but posts to matchPairsPlayAgainLiveData
     * so a replay does not go through gameLiveData.
     */
    fun getGameForPlayAgain(withId: String, mode: String) {
        val gameRequest = GameRequest(withId, "MatchPairs", mode)

        val disposable =
            apiService.requestGame(gameRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    apiService.getMatchPairsGame(withId, mode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe(
                    { response ->
                        // Handle the successful response
                        matchPairsPlayAgainLiveData.postValue(response.data?.game)
                        // playAgain is reset to false on both success and error, so a flag set
                        // through setPlayAgain never stays raised after the attempt ends.
                        playAgain.postValue(false)

                    },
                    { error ->
                        // Handle the error case
                        Timber.e(error)
                        playAgain.postValue(false)
                    }
                )

        compositeDisposable.add(disposable)

    }

    /**
     * Fetches the existing game without sending a new GameRequest, then resets playAgain the same
     * way as getGameForPlayAgain.
     */
    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        val disposable = apiService.getMatchPairsGame(withId, mode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    matchPairsPlayAgainLiveData.postValue(response.data?.game)
                    playAgain.postValue(false)

                },
                { error ->
                    // Handle the error case
                    Timber.e(error)
                    playAgain.postValue(false)

                }
            )

        compositeDisposable.add(disposable)
    }



    /**
     * Shows the progress bar before the call and hides it in both the success and the error
     * branch, so it cannot stay visible after the call ends.
     */
    fun sendMove(location: Int, idForMove: String, mode: String) {
        progressBarVisibilityLiveData.postValue(true)
        val disposableSubscribeMove = apiService.sendMove(MatchPairsMoveRequest(location, idForMove, mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            progressBarVisibilityLiveData.postValue(false)

                            matchPairsLiveData.postValue(it.data?.game)

                            // Picks the card to reveal: secondMove when set, else firstMove. With
                            // firstMove 3 and secondMove null, 3 is posted; with secondMove 7, 7
                            // is posted. With no firstMove nothing is posted.
                            if (it.data?.game?.firstMove != null) {
                                if (it.data.game.secondMove != null) {
                                    handleMyMoveLiveData.postValue(it.data.game.secondMove)
                                } else {
                                    handleMyMoveLiveData.postValue(it.data.game.firstMove)
                                }
                            }
                        },
                        {
                            progressBarVisibilityLiveData.postValue(false)

                            Timber.i("aisy124")
                            // Only an error whose message is exactly this text raises the credits
                            // notice; any other failure just hides the progress bar.
                            if (it.message == "INSUFFICIENT_CREDITS") {
                                insufficientCreditsNotification.postValue(true)
                            }
                        }
                    )


        compositeDisposable.add(disposableSubscribeMove)
    }

    /**
     * Kept in socketCompositeDisposable, not compositeDisposable, so socket listening can be
     * stopped without cancelling network calls. Each call adds another subscription, so calling it
     * twice without clearSocketEvents posts each move twice.
     */
    fun listenSocketEvents() {
        val disposableObserveMove =
                SocketSubjects.matchPairsMovePublishSubject.subscribe {
                    socketResponseLiveData.postValue(it)
                }
        socketCompositeDisposable.add(disposableObserveMove)
    }

    fun clearSocketEvents() {
        // clear disposes the socket subscriptions but leaves the container usable, so
        // listenSocketEvents can be called again.
        socketCompositeDisposable.clear()
    }

    fun getCurrentUserId() {
        val currentUser = preferenceProvider.getUser()
        // A missing stored user posts null.
        currentUserIdLiveData.postValue(currentUser?.id)
    }


    /**
     * Thread.sleep blocks an IO thread for ms; with ms 500 and a counter at 2, the counter reads 3
     * about half a second later. The subscriber already runs on the main thread, so value is set
     * directly.
     */
    fun signalToWaitForAnimations(ms: Long) {
        val disposableFlashCard = Single.fromCallable { Thread.sleep(ms) }
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    waitForAnimations.value = waitForAnimations.value?.plus(1)
                }
        compositeDisposable.add(disposableFlashCard)

    }

    fun signalToCloseAnimations(ms: Long) {
        val disposableFlashCard = Single.fromCallable { Thread.sleep(ms) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Uses postValue instead of setting value directly, so the new count reaches
                // observers one main-thread pass later than in signalToWaitForAnimations.
                closeAnimations.postValue(closeAnimations.value?.plus(1))
            }
        compositeDisposable.add(disposableFlashCard)
    }

    fun signalToWaitForClickability(ms: Long) {
        val disposableFlashCard = Single.fromCallable { Thread.sleep(ms) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                waitForClickability.postValue(waitForClickability.value?.plus(1))
            }
        compositeDisposable.add(disposableFlashCard)
    }

    /**
     * The flag is cleared again by getGameForPlayAgain and getLiveGameForPlayAgain once their
     * fetch finishes.
     */
    fun setPlayAgain(isToPlayAgain: Boolean) {
        playAgain.postValue(isToPlayAgain)
    }
}
