/*
 * Bridges match-and-play networking to observers through LiveData. REST calls run through
 * apiService on an IO thread, and pushed socket events also arrive here; both end in postValue
 * calls on the fields declared below. openSocket subscribes to four SocketSubjects streams and
 * closeSocket clears them, so the socket-driven fields change only between those two calls. Each
 * API method returns its Disposable to the caller, who owns cancelling it. Dependencies come from
 * two containers: the init block's inject call fills apiService, and Kodein supplies socketManager
 * lazily.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.MatchAndPlayQueueUpRequest
import com.evviren.hola.app.data.network.response.GetRandomPhotosData
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.MatchAndPlayGenderLimitData
import com.evviren.hola.app.data.network.response.MatchData
import com.evviren.hola.app.data.network.response.QueueData
import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class MatchAndPlayRepository : BaseRepository(), DIAware {
    /**
     * Kodein container resolved from the application instance; socketManager below is looked up
     * from it on first access.
     */
    override val di: DI by di(HolaApp.appInstance)

    @Inject
    lateinit var apiService: ApiService

    private val socketManager: SocketManager by instance()

    val genderLimitData: MutableLiveData<MatchAndPlayGenderLimitData> = MutableLiveData()
    /**
     * getAvailableGames, getInQueue and leaveQueue each set this single flag to true and back to
     * false on success or failure. It is not a counter, so the first call to finish sets it false
     * even if another call is still pending.
     */
    val requestInprogress: MutableLiveData<Boolean> = MutableLiveData()
    val availableGamesMutableLiveData: MutableLiveData<Array<MatchAndPlayAvailableGameInfo>> =
        MutableLiveData()
    val matchLiveData: MutableLiveData<MatchData> = MutableLiveData()
    val gameTimeoutData: MutableLiveData<MoveTimeoutResponse> = MutableLiveData()
    val queueLiveData: MutableLiveData<QueueData> = MutableLiveData()
    val queueUpInProgressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only getInQueue posts here, using the throwable's message, which may be null.
     */
    val errorLiveData = MutableLiveData<String>()
    val waitingPlayerListLiveData = MutableLiveData<List<WaitingPlayer>>()
    val randomPhotosLiveData = MutableLiveData<GetRandomPhotosData>()

    init {
        // Must run before any API method, because apiService is lateinit and reading it before
        // injection throws.
        HolaApp.appComponent.inject(this)
    }

    /**
     * Socket Methods
     */
    fun openSocket() {
        // subscribe to move timeout event
        socketCompositeDisposable.add(
            SocketSubjects.moveTimeoutPublishSubject.subscribe { response ->
                gameTimeoutData.postValue(response)
            }
        )

        // subscribe to queue timeout event
        socketCompositeDisposable.add(
            SocketSubjects.queueTimeoutPublishSubject.subscribe {
                // A queue timeout is signalled by posting null, so observers of queueLiveData must
                // handle a null value as the timeout case.
                queueLiveData.postValue(null)
            }
        )

        // subscribe to match socket event
        socketCompositeDisposable.add(
            SocketSubjects.matchSocketPublishSubject.subscribe { event ->
                matchLiveData.postValue(event.match)
            }
        )

        // subscribe to waiting player list updates
        socketCompositeDisposable.add(
            SocketSubjects.waitingPlayerListPublishSubject.subscribe { data ->
                waitingPlayerListLiveData.postValue(data.users)
            }
        )
    }

    fun closeSocket() {
        // Drops the subscriptions that openSocket added. openSocket adds a new set on every call,
        // so pairing each openSocket with one closeSocket keeps each event from being posted more
        // than once.
        socketCompositeDisposable.clear()
    }

    /**
     * Only emits the named event. The player list itself arrives through
     * waitingPlayerListPublishSubject, so waitingPlayerListLiveData changes only while
     * openSocket's subscriptions are active.
     */
    fun joinWPLR() {
        socketManager.emitSocketEvent("joinWPLR")
    }

    fun leaveWPLR() {
        socketManager.emitSocketEvent("leaveWPLR")
    }

    /**
     * API Methods
     */
    fun getAvailableGames(): Disposable {
        // Posted before the request so observers see the busy state at once. Because postValue
        // delivers only the latest pending value, a very fast response can leave observers seeing
        // just false.
        requestInprogress.postValue(true)
        return apiService.getMatchAndPlayAvailableGames()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                requestInprogress.postValue(false)
                // Both fields come from the same nullable data; when data is null, null is posted
                // to both.
                availableGamesMutableLiveData.postValue(response.data?.availableGames)
                genderLimitData.postValue(response.data?.genderLimit)
            }, { throwable ->
                requestInprogress.postValue(false)
                Timber.e(throwable)
            })
    }

    fun getInQueue(
        gameType: String? = null,
        genderPreference: String? = null
    ): Disposable {
        // Separate from requestInprogress, so observers can tell a queue-up apart from the other
        // calls that share that flag.
        queueUpInProgressLiveData.postValue(true)
        requestInprogress.postValue(true)
        // A null gameType or genderPreference is passed into the request unchanged.
        return apiService.getInMatchAndPlayQueue(
            MatchAndPlayQueueUpRequest(gameType, genderPreference)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                EventManager.sendEvent("queue_match_and_play", gameType, "game_type")
                requestInprogress.postValue(false)
                // match and queue are checked independently. A match goes to matchLiveData, the
                // same field the match socket event feeds, and a queue goes to queueLiveData. A
                // response with neither posts no data but still clears both busy flags.
                response.data?.match?.let {
                    matchLiveData.postValue(it)
                }
                response.data?.queue?.let {
                    queueLiveData.postValue(it)
                }
                queueUpInProgressLiveData.postValue(false)
            }, { throwable ->
                errorLiveData.postValue(throwable.message)
                requestInprogress.postValue(false)
                queueUpInProgressLiveData.postValue(false)
                Timber.e(throwable)
            })
    }

    /**
     * Success posts no data; only requestInprogress changes, and queueLiveData keeps its last
     * value.
     */
    fun leaveQueue(queueId: String): Disposable {
        requestInprogress.postValue(true)
        return apiService.leaveMatchAndPlayQueue(queueId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestInprogress.postValue(false)
            }, { throwable ->
                requestInprogress.postValue(false)
                Timber.e(throwable)
            })
    }

    /**
     * Unlike the other API methods, this one sets no busy flag and only logs failures.
     */
    fun getRandomPhotos(): Disposable {
        return apiService.getRandomPhotos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                randomPhotosLiveData.postValue(response.data)
            }, { throwable ->
                Timber.e(throwable)
            })
    }
}
