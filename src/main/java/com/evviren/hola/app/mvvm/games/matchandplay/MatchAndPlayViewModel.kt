/*
 * Exposes the match-and-play repository's LiveData streams to the UI and forwards user actions to
 * that repository. Each field is assigned once in init to the repository's own LiveData object, so
 * whatever the repository posts reaches observers of this view model directly. Creating the view
 * model opens the socket and onCleared closes it, so the socket lives exactly as long as the view
 * model. The two fetch calls return disposables that are kept in compositeDisposable; the other
 * calls are forwarded without keeping any result.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.GetRandomPhotosData
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.MatchData
import com.evviren.hola.app.data.network.response.QueueData
import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel

class MatchAndPlayViewModel(matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider) :
    BaseViewModel() {

    /**
     * Repository holder that every field and method of this view model delegates to.
     */
    var matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider = matchAndPlayDependencyProvider
	
	val queueUpInProgressLiveData: MutableLiveData<Boolean>
	
    val availableGamesMutableLiveData: MutableLiveData<Array<MatchAndPlayAvailableGameInfo>>
    val errorLiveData: MutableLiveData<String>

    val matchLiveData: MutableLiveData<MatchData>
    val queueLiveData: MutableLiveData<QueueData>

    val gameTimeoutData: MutableLiveData<MoveTimeoutResponse>

    val requestInProgress: MutableLiveData<Boolean>

    val waitingPlayerListLiveData: MutableLiveData<List<WaitingPlayer>>

    val randomPhotosLiveData: MutableLiveData<GetRandomPhotosData>

    /**
     * Each field points at the repository's own LiveData object, not a copy, so a value set
     * through this view model is also seen by any other holder of the repository, such as
     * MatchingBottomSheet reading queueLiveData.
     */
    init {
	    queueUpInProgressLiveData =
		    matchAndPlayDependencyProvider.matchAndPlayRepository.queueUpInProgressLiveData
        availableGamesMutableLiveData =
            this.matchAndPlayDependencyProvider.matchAndPlayRepository.availableGamesMutableLiveData
        errorLiveData = this.matchAndPlayDependencyProvider.matchAndPlayRepository.errorLiveData
        matchLiveData = this.matchAndPlayDependencyProvider.matchAndPlayRepository.matchLiveData
        queueLiveData = this.matchAndPlayDependencyProvider.matchAndPlayRepository.queueLiveData
        gameTimeoutData = this.matchAndPlayDependencyProvider.matchAndPlayRepository.gameTimeoutData
        requestInProgress =
		    this.matchAndPlayDependencyProvider.matchAndPlayRepository.requestInprogress
        waitingPlayerListLiveData =
		    this.matchAndPlayDependencyProvider.matchAndPlayRepository.waitingPlayerListLiveData
        randomPhotosLiveData =
		    this.matchAndPlayDependencyProvider.matchAndPlayRepository.randomPhotosLiveData
		
	    // Runs last in init, after every field is assigned; onCleared closes the socket again.
	    this.matchAndPlayDependencyProvider.matchAndPlayRepository.openSocket()
    }

    /**
     * Closes the socket opened in init when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        matchAndPlayDependencyProvider.matchAndPlayRepository.closeSocket()
    }

    fun joinWPLR() {
	    matchAndPlayDependencyProvider.matchAndPlayRepository.joinWPLR()
    }

    fun leaveWPLR() {
	    matchAndPlayDependencyProvider.matchAndPlayRepository.leaveWPLR()
    }

    /**
     * Both arguments may be null and are passed on unchanged.
     */
    fun getInQueue(gameType: String?, genderPreference: String?) {
	    matchAndPlayDependencyProvider.matchAndPlayRepository.getInQueue(gameType, genderPreference)
    }

    fun getAvailableGames() {
        // The returned disposable is kept in compositeDisposable, inherited from BaseViewModel;
        // nothing is returned to the caller.
        compositeDisposable.add(
		    matchAndPlayDependencyProvider.matchAndPlayRepository.getAvailableGames()
        )
    }

    fun getRandomPhotos() {
        compositeDisposable.add(matchAndPlayDependencyProvider.matchAndPlayRepository.getRandomPhotos())
    }
}
