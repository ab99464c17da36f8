/*
 * Holds the state of one backgammon game screen and sends the player's actions to the repository.
 * REST responses and socket pushes from SocketSubjects both post the newest BackgammonGame into
 * one LiveData, so the view observes a single source. Socket events also post animation
 * coordinates, an animation type and a sound before the game update. Plain fields such as isWhite,
 * currentUserId and the board arrays are set by callers. Every subscription is added to
 * compositeDisposable from BaseViewModel.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.BackgammonGame
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.helper.SoundHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BackgammonViewModel(provider: BackgammonFragmentDependencyProvider) : BaseViewModel() {
    private val repository = provider.backgammonRepository

    private val _backgammonGameLiveData = MutableLiveData<BackgammonGame>()
    val backgammonGameLiveData: LiveData<BackgammonGame> = _backgammonGameLiveData
    /**
     * The !! throws NullPointerException until a game has been posted. Because postValue is
     * asynchronous, the value appears only after the main thread applies it.
     */
    val gameData get() = backgammonGameLiveData.value!!

    private val _moveTimeoutLiveData = MutableLiveData<Int>()
    private val moveTimeoutLiveData: LiveData<Int> = _moveTimeoutLiveData
    /**
     * Falls back to 0 until a getGame or getGameForPlayAgain response has posted a timeout.
     */
    val moveTimeout get() = moveTimeoutLiveData.value ?: 0

    private val _notMyTurnLiveData = MutableLiveData<Boolean>()
    val notMyTurnLiveData: LiveData<Boolean> = _notMyTurnLiveData

    private val _progressBarVisibility = MutableLiveData<Boolean>()
    val progressBarVisibility: LiveData<Boolean> = _progressBarVisibility

    var screenSize: Int = 0
    var backgammonViewIsInitialized: Boolean = false

    var isWhite: Boolean = true
    var gameMode: String = ""
    var currentUserId: String = ""
    var rivalId: String = ""

    var myHitPieces: Int = 0
    var rivalHitPieces: Int = 0

    var rollButtonVisible = true
    var rollButtonPressed = false

    /**
     * Both boards start as 24 zeros and are only read or written by callers.
     */
    var myBoard: IntArray = IntArray(24)
    var rivalBoard: IntArray = IntArray(24)

    val fromAnimation = MutableLiveData<Int>()
    val toAnimation = MutableLiveData<Int>()
    /**
     * Starts as NONE so observers get a defined type before any socket event arrives.
     */
    val animationType = MutableLiveData((BackgammonSocketAnimationType.NONE))


    /**
     * Subscribes when the object is constructed, so socket pushes are handled even before getGame
     * is called. The fields above are already initialised at this point.
     */
    init {
        listenEvents()
    }

    /**
     * Throws like gameData if no game has been posted yet.
     */
    val isMyTurn get() = backgammonGameLiveData.value!!.turn == currentUserId

    /**
     * Chooses by colour. For example, with isWhite true, myPickedPieces is whitePicked and
     * rivalPickedPieces is blackPicked.
     */
    val myPickedPieces get() = if (isWhite) gameData.whitePicked else gameData.blackPicked
    val rivalPickedPieces get() = if (isWhite) gameData.blackPicked else gameData.whitePicked

    private fun listenEvents() {
        // Move events post both coordinates. Pick events post only fromAnimation and place events
        // only toAnimation, so the other coordinate keeps its previous value. Observers should
        // therefore read only the coordinate that matches animationType.
        SocketSubjects.backgammonMovePublishSubject
            .subscribe { response ->
                fromAnimation.postValue(response.from)
                toAnimation.postValue(response.to)
                animationType.postValue(BackgammonSocketAnimationType.MOVE)
                SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)
                _backgammonGameLiveData.postValue(response.game)
            }.addTo(compositeDisposable)

        SocketSubjects.backgammonPickPublishSubject
            .subscribe { response ->
                fromAnimation.postValue(response.from)
                animationType.postValue(BackgammonSocketAnimationType.PICK)
                SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)
                _backgammonGameLiveData.postValue(response.game)
            }.addTo(compositeDisposable)

        SocketSubjects.backgammonPlacePublishSubject
            .subscribe { response ->
                toAnimation.postValue(response.to)
                animationType.postValue(BackgammonSocketAnimationType.PLACE)
                SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)
                _backgammonGameLiveData.postValue(response.game)
            }.addTo(compositeDisposable)

        // A roll has no animation; only the sound plays and the game is replaced.
        SocketSubjects.backgammonRollPublishSubject
            .subscribe { response ->
                SoundHelper.play(SoundHelper.BACKGAMMON_ROLL)
                _backgammonGameLiveData.postValue(response.game)
            }.addTo(compositeDisposable)
    }

    /**
     * Clears backgammonViewIsInitialized so the view is set up again for the new game. It stores
     * "regular" in the gameMode field, so later roll, move, place and pick calls use it. The
     * play-again response is discarded, and flatMap then fetches the game. A failure in either
     * request reaches the single error handler.
     */
    fun getGameForPlayAgain(withId: String) {
        backgammonViewIsInitialized = false
        gameMode = "regular"

        repository.getGameForPlayAgain(withId, gameMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                repository.getGame(withId = withId, gameMode = gameMode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({ response ->
                _moveTimeoutLiveData.postValue(response.data.moveTimeout)
                _backgammonGameLiveData.postValue(response.data.game)
                Timber.d("backgammon get game successful")
            }, { ex ->
                Timber.e("backgammon get game error: $ex")
                checkInsufficientCredit(ex)
            }).addTo(compositeDisposable)
    }

    /**
     * The gameMode parameter applies only to this request. The gameMode field used by roll, move,
     * place and pick is not changed here.
     */
    fun getGame(withId: String, gameMode: String) {
        progressBarVisibility(true)

        repository.getGame(withId = withId, gameMode = gameMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _moveTimeoutLiveData.postValue(response.data.moveTimeout)
                _backgammonGameLiveData.postValue(response.data.game)
                Timber.d("backgammon get game successful")
            }, { ex ->
                Timber.e("backgammon get game error: $ex")
                checkInsufficientCredit(ex)
            }).addTo(compositeDisposable)
    }

    /**
     * Uses the gameMode field. The returned game replaces the whole state, the same way a socket
     * roll event does.
     */
    fun roll(withId: String) {
        repository.roll(withId = withId, gameMode = gameMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _backgammonGameLiveData.postValue(response.data.game)
                Timber.d("backgammon roll successful")
            }, { ex ->
                Timber.e("backgammon roll error: $ex")
                checkInsufficientCredit(ex)
            }).addTo(compositeDisposable)
    }

    /**
     * from and to are passed to the repository unchecked. Any rule about legal moves lies outside
     * this class.
     */
    fun move(withId: String, from: Int, to: Int) {
        repository.move(withId = withId, gameMode = gameMode, from = from, to = to)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _backgammonGameLiveData.postValue(response.data.game)
                Timber.d("backgammon move successful")
            }, { ex ->
                Timber.e("backgammon move error: $ex")
                checkInsufficientCredit(ex)
            }).addTo(compositeDisposable)
    }

    fun place(withId: String, to: Int) {
        repository.place(withId = withId, gameMode = gameMode, to = to)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _backgammonGameLiveData.postValue(response.data.game)
                Timber.d("backgammon place successful")
            }, { ex ->
                Timber.e("backgammon place error: $ex")
                checkInsufficientCredit(ex)
            }).addTo(compositeDisposable)
    }

    fun pick(withId: String, from: Int) {
        repository.pick(withId = withId, gameMode = gameMode, from = from)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _backgammonGameLiveData.postValue(response.data.game)
                Timber.d("backgammon pick successful")
            }, { ex ->
                Timber.e("backgammon pick error: $ex")
                checkInsufficientCredit(ex)
            }).addTo(compositeDisposable)
    }

    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun progressBarVisibility(bool: Boolean) {
        _progressBarVisibility.postValue(bool)
    }

    fun showNotMyTurnNotification() {
        _notMyTurnLiveData.postValue(true)
    }

    /**
     * Only an exact message match triggers the notification. All other errors are only logged by
     * the callers.
     */
    private fun checkInsufficientCredit(throwable: Throwable) {
        if (throwable.message == "INSUFFICIENT_CREDITS") {
            repository.insufficientCreditsNotification.postValue(true)
        }
    }
}
