/*
 * Loads recent games per tab filter from the API and exposes them through LiveData maps keyed by
 * tab. It also exposes per-tab progress flags, socket-pushed game updates and the stored user id.
 * Each getRecentGames call sets its tab's progress flag true, then clears it on success or error.
 * On success it posts the response data paired with the refresh flag. Socket updates arrive only
 * between openSocket and closeSocket. Network calls return Disposables that the caller owns.
 */
package com.evviren.hola.app.mvvm.games.recent

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.GameItem
import com.evviren.hola.app.data.network.response.RecentGamesData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.games.recent.RecentGamesFragment.Companion.RECENT_GAME_TABS
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di
import timber.log.Timber
import javax.inject.Inject

class RecentGamesRepository : BaseRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var moshi: Moshi

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Only the MY_TURN and ALL keys exist; for any other filter the lookups give null, so the ?.
     * calls post neither progress nor data.
     */
    private val progressBarVisibilityLiveDataHashMap = hashMapOf(
        RECENT_GAME_TABS.MY_TURN.key to MutableLiveData<Boolean>(),
        RECENT_GAME_TABS.ALL.key to MutableLiveData<Boolean>()
    )

    fun getProgressBarVisibilityLiveDataHashMap() = progressBarVisibilityLiveDataHashMap

    /**
     * The Boolean in each pair is the isRefreshing argument passed through unchanged.
     */
    private val gamesLiveData = hashMapOf(
        RECENT_GAME_TABS.MY_TURN.key to MutableLiveData<Pair<RecentGamesData,Boolean>>(),
        RECENT_GAME_TABS.ALL.key to MutableLiveData<Pair<RecentGamesData,Boolean>>())
    fun getGamesLiveData() = gamesLiveData

    val updatedGameItemLiveData: MutableLiveData<GameItem> = MutableLiveData()

    val selfUserIdLiveData: MutableLiveData<String> = MutableLiveData()

    init {
        // Fills apiService and moshi, which stay uninitialized until this runs.
        HolaApp.appComponent.inject(this)
    }

    fun openSocket() {
        // Each call adds another subscription, so calling twice without closeSocket posts every
        // event twice.
        socketCompositeDisposable.add(SocketSubjects.gameSocketPublishSubject.subscribe {
            updatedGameItemLiveData.postValue(it.game)
        })
    }

    fun closeSocket() {
        // clear disposes the subscriptions but leaves the container usable, so openSocket can be
        // called again.
        socketCompositeDisposable.clear()
    }

    fun getSelfUser() {
        selfUserIdLiveData.postValue(preferenceProvider.getUserId())
    }

    fun getRecentGames(filter: String, date: String, isRefreshing: Boolean = false): Disposable {
        Timber.i("getRecentGames : ${hashCode()}")
        progressBarVisibilityLiveDataHashMap[filter]?.postValue(true)

        return apiService.getRecentGames(filter,date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.i("posting $filter gamesLiveData : ${hashCode()}")
                progressBarVisibilityLiveDataHashMap[filter]?.postValue(false)
                // For example, a call with the MY_TURN key and isRefreshing true posts Pair(data,
                // true) to the MY_TURN LiveData only.
                gamesLiveData[filter]?.postValue((Pair(it.data,isRefreshing)))
            }, {
                progressBarVisibilityLiveDataHashMap[filter]?.postValue(false)
                Timber.e(it)
            })
    }

    fun hideGame(id: String): Disposable{
        return apiService.hideGame(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response without success is ignored, and no LiveData is updated in either
                // case.
                if(it.status.success){
                    Timber.d("Game is hidden successfully")
                }
            }, {
                Timber.e(it)
            })
    }

    fun forceEndGame(id: String): Disposable {
        return apiService.forceEndGame(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result is only logged; the games LiveData is not changed here.
                Timber.i("ForceEnd success for id: $id")
            }, {
                Timber.e(it)
            })
    }
}
