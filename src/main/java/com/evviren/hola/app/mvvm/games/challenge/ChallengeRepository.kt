/*
 * Holds the state of the challenge screens as MutableLiveData and fills it from ApiService calls
 * made with RxJava. Each network method posts true to progressBarVisibilityLiveData, subscribes on
 * the io scheduler and observes on the main thread. It posts false again on success or error, then
 * returns the Disposable for the caller to keep. A successful challenge request also records the
 * challenged id in SharedLiveData and sends a game request event.
 */
package com.evviren.hola.app.mvvm.games.challenge

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.response.ChallengeRankingData
import com.evviren.hola.app.data.network.response.ChallengeRankingWithTypeData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.mvvm.util.EventManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

class ChallengeRepository : DIAware {

    override val di: DI by di(HolaApp.appInstance)

    /**
     * Resolved lazily from the Kodein container on first use, separately from the Dagger-injected
     * apiService.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    // apiService is supplied by the app's Dagger component
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this runs
        // before the LiveData fields below are created. It sets apiService, which every network
        // method needs.
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    var selfUserLiveData = MutableLiveData<LoginUser>()
    var progressBarVisibilityLiveData = MutableLiveData<Boolean>()

    var insufficientCreditsNotification = MutableLiveData<Boolean>()
    var challengeListLiveData = MutableLiveData<ChallengeRankingData>()
    var challengeListWithTypeLiveData = MutableLiveData<ChallengeRankingWithTypeData>()
    var requestedGameLiveData = MutableLiveData<Pair<String, String>>()

    fun getSelfUser() {
        selfUserLiveData.postValue(preferenceProvider.getUser())
    }
    fun getChallenges(): Disposable {
        progressBarVisibilityLiveData.postValue(true)
        return apiService.getChallengeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressBarVisibilityLiveData.postValue(false)
                // If the status is not successful, challengeListLiveData keeps its previous value
                // and only the spinner is hidden.
                if(it.status.success) {
                    challengeListLiveData.postValue(it.data)
                }
            }, {
                progressBarVisibilityLiveData.postValue(false)
            })
    }

    fun getChallengesWithType(gameType : String): Disposable {
        progressBarVisibilityLiveData.postValue(true)
        return apiService.getChallengeListWithType(gameType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressBarVisibilityLiveData.postValue(false)
                // Same rule as getChallenges: the typed list LiveData is updated only when the
                // response status reports success.
                if(it.status.success) {
                    challengeListWithTypeLiveData.postValue(it.data)
                }
            }, {
                progressBarVisibilityLiveData.postValue(false)
            })
    }

    fun requestChallenge(withId: String, gameType: String): Disposable {
        progressBarVisibilityLiveData.postValue(true)
        return apiService.requestGame(GameRequest(withId, gameType, "challenge"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Assumes a stored user exists, because the non-null assertion throws otherwise.
                val user = preferenceProvider.getUser()!!
                EventManager.sendGameRequestEvent(user.isUserFemale, gameType)

                val challenged = SharedLiveData.appendNewChallengedWithId(withId)

                SharedLiveData.challengedWithGameTypeLiveData.postValue(Pair(gameType, challenged))

                // Posts (withId, gameType), for example ("42", "quiz") after challenging user 42
                // to a quiz.
                requestedGameLiveData.postValue(Pair(withId, gameType))
                progressBarVisibilityLiveData.postValue(false)
            }, {
                progressBarVisibilityLiveData.postValue(false)
                // Only a throwable whose message is exactly INSUFFICIENT_CREDITS raises the
                // credits notification. Any other failure just hides the spinner.
                if(it.message == "INSUFFICIENT_CREDITS") {
                    insufficientCreditsNotification.postValue(true)
                }
            })
    }

}
