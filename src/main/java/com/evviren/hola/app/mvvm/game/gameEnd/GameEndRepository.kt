/*
 * Links the game-end screen to live game invitations. Three socket subjects are relayed into
 * LiveData that the view model exposes, and three REST calls either answer an invitation or send a
 * new one. listenSocketEvents must run before any socket event reaches observers, and
 * clearSocketEvents removes those subscriptions. Rejecting and approving run on their own, while
 * sendGameRequest keeps its call in compositeDisposable and reports success through EventManager.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

class GameEndRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository() , DIAware{
    /**
     * Kodein, resolved from the application instance, supplies preferenceProvider lazily, while
     * apiService comes through constructor injection.
     */
    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * The view model exposes these same three instances, so every value posted here reaches its
     * observers directly.
     */
    val newRequestLiveData = MutableLiveData<GameRequestResponse>()
    val acceptedLiveData = MutableLiveData<GameAcceptResponse>()
    val rejectedLiveData = MutableLiveData<GameRejectResponse>()

    /**
     * Each call adds three new subscriptions, so calling it twice without clearSocketEvents in
     * between would post every event twice.
     */
    fun listenSocketEvents() {
        socketCompositeDisposable.add(
            SocketSubjects.gameRequestPublishSubject.subscribe {
                // postValue works from whatever thread the subject emits on. If several values
                // arrive before the main thread runs, only the latest is delivered.
                newRequestLiveData.postValue(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.gameAcceptPublishSubject.subscribe {
                acceptedLiveData.postValue(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.gameRejectPublishSubject.subscribe {
                rejectedLiveData.postValue(it)
            }
        )
    }

    /**
     * Only the socket subscriptions are cleared; the request held in compositeDisposable is left
     * alone.
     */
    fun clearSocketEvents(){
        socketCompositeDisposable.clear()
    }

    fun rejectLiveGameRequest(gameIdForApproval:String){
        // The success result is ignored; only failures are logged. The end screen closes as this is
        // sent, so the call is not tied to its view model, whose clearing would cancel it.
        apiService.rejectLiveGameRequest(gameIdForApproval)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                Timber.e("game request error $it")
            })
    }

    fun approveLiveGameRequest(gameIdForApproval:String){
        // Not tied to the view model either: the end screen closes as the new game starts.
        apiService.approveLiveGameRequest(gameIdForApproval)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.i("game request approved $it")
            }, {
                Timber.e("game request error $it")
            })
    }

    fun sendGameRequest(gameRequest: GameRequest){

        val disposable = apiService.requestGame(gameRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A stored user is required here, because a null from getUser() throws at this
                // point.
                val loginUser= preferenceProvider.getUser()!!
                EventManager.sendGameRequestEvent(loginUser.isUserFemale,gameRequest.gameType)
            }, {
                Timber.e("game request error $it")
            })

        // Unlike the reject and approve calls, this subscription is kept so it can be disposed
        // with the others in compositeDisposable.
        compositeDisposable.add(disposable)
    }
}
