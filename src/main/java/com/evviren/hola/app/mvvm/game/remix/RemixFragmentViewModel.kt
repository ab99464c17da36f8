/*
 * Runs one round of a two-player song quiz. It loads the game, preloads each question's song
 * through RemixMediaPlayer, and posts onSongsReady once every song is prepared. After
 * informRemixReady, socket events drive the round: a countdown event starts the short preparation
 * timer and stops the question timer, and a question-timer event does the reverse. Answers
 * arriving on the socket stop the question timer and are passed to the view, which sends them back
 * through checkAnswerAndUpdateScoreboards. questionIsAnswered limits answerQuestion to one request
 * per question, and onPlayAgain resets the shared state for a new game.
 */
package com.evviren.hola.app.mvvm.game.remix

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixAnswerResult
import com.evviren.hola.app.data.network.response.RemixCountDownResponse
import com.evviren.hola.app.data.network.response.RemixGameResponse
import com.evviren.hola.app.data.network.response.RemixQuestion
import com.evviren.hola.app.data.network.response.RemixQuestionTimerResponse
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.extensions.toSeconds
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.game.GameRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Date

class RemixFragmentViewModel(private val remixDependencyProvider: RemixDependencyProvider) :
    BaseViewModel() {
    private lateinit var remixGameResponse: RemixGameResponse
    private var gameId: String? = null
    private lateinit var remixMediaPlayer: RemixMediaPlayer
    /**
     * Counts onSongPrepared callbacks. It is compared with the question count by equality, so
     * onPlayAgain sets it back to 0 before another game's songs are prepared.
     */
    var numberOfPreparedSongs: Int = 0
    /**
     * Set right after an answer request is sent. It is cleared when a question timer starts, when
     * the short countdown finishes on its own, and in onPlayAgain.
     */
    var questionIsAnswered = false

    private var shortCountDownTimer: CountDownTimer? = null
    private var longCountDownTimer: CountDownTimer? = null
    /**
     * Data-binding fields read by the layout. onPlayAgain puts all five back to their initial "0"
     * or 0.
     */
    val shortCountDownText = ObservableField("0")
    val longCountDownText = ObservableField("0")
    val longCountDownProgress = ObservableField(0)
    val remoteScore = ObservableField(0)
    val localScore = ObservableField(0)

    private val _remixAnswerLiveData = MutableLiveData<RemixAnswerResponse>()
    val remixAnswerLiveData: LiveData<RemixAnswerResponse>
        get() = _remixAnswerLiveData

    private val _onSongsReady = MutableLiveData<Boolean>()
    val onSongsReady: LiveData<Boolean>
        get() = _onSongsReady

    private val _startPreparing = MutableLiveData<Boolean>()
    val startPreparing: LiveData<Boolean>
        get() = _startPreparing

    private val _startQuestion = MutableLiveData<Boolean>()
    val startQuestion: LiveData<Boolean>
        get() = _startQuestion

    private val _remixEndGame = MutableLiveData<Boolean>()
    val remixEndGame: LiveData<Boolean>
        get() = _remixEndGame

    private val remixRepository by lazy {
        remixDependencyProvider.getRemixRepository()
    }

    private val gameRepository: GameRepository by lazy {
        remixDependencyProvider.getRemixGameRepository()
    }

    /**
     * Reading this during construction forces the lazy gameRepository to be created at that point,
     * so the provider must already be able to supply it.
     */
    val ratingsLiveData = gameRepository.ratingsLiveData

    fun getGame(withId: String, gameMode: String) {
        remixRepository
            .getGame(
                withId,
                gameMode
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // gameId is what the countdown and question-timer socket filters compare against.
                // If the request fails, the error is only logged, songs are never prepared and
                // onSongsReady never fires.
                remixGameResponse = it.data.game
                gameId = remixGameResponse.id
                prepareSongs(remixGameResponse.questions)
            }, {
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    fun informRemixReady(withId: String, gameMode: String) {
        // Adds the socket subscriptions before the ready request goes out. The request's result is
        // ignored and its errors are only logged.
        initSocketObservers()
        remixRepository
            .readyGame(
                withId,
                gameMode
            )
            .subscribeOn(Schedulers.io())
            .doOnError {
                Timber.e(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(compositeDisposable)
    }

    fun answerQuestion(withId: String, gameMode: String, answer: Int) {
        if (!questionIsAnswered) {
            // The question index sent is one less than the player's currentSongIndex, so an index
            // of 3 sends 2.
            remixRepository
                .answer(
                    withId,
                    gameMode,
                    getCurrentQuestionIndexForAnswerRequest(),
                    answer
                )
                .doOnError {
                    Timber.e(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
                .addTo(compositeDisposable)
            // Set as soon as the request is subscribed, not when it succeeds, so a failed request
            // still blocks further answers until the next question timer arrives.
            questionIsAnswered = true
        }
    }

    private fun initSocketObservers() {
        compositeDisposable.add(
            SocketSubjects.remixAnswerPublishSubject
                .filter {
                    // Answers with no answeredUserId are dropped. Unlike the two subjects below,
                    // this one is not filtered by gameId.
                    it.answerResult.answeredUserId != null
                }
                .subscribe {
                    Timber.e("Socket Answer came: ${it.answerResult}")
                    stopLongTimer()
                    _remixAnswerLiveData.postValue(it)
                }
        )

        SocketSubjects.remixCountDownSubject
            .filter {
                // Events for any other game are ignored. After onPlayAgain clears gameId, old
                // events are ignored until getGame stores a new id.
                it.gameId == gameId
            }
            .subscribe {
                stopLongTimer()
                _startPreparing.postValue(true)
                startShortTimer(it)
            }.addTo(compositeDisposable)

        SocketSubjects.remixQuestionTimerSubject
            .filter {
                it.gameId == gameId
            }
            .subscribe {
                stopShortTimer()
                // Opens answering again for the new question before the view is told to show it.
                questionIsAnswered = false
                _startQuestion.postValue(true)
                startLongTimer(it)
            }.addTo(compositeDisposable)
    }

    fun checkAnswerAndUpdateScoreboards(answerResult: RemixAnswerResult) {
        // Points go to the local score when the answer's user id matches this user's id, and to
        // the remote score otherwise. For example, a local score of 20 plus 10 points becomes 30.
        if (isMe(answerResult.answeredUserId)) {
            // If the received answer belongs to me
            localScore.set(localScore.get()?.plus(answerResult.pointsReceived))
        } else {
            // If the received answer belongs to remote
            remoteScore.set(remoteScore.get()?.plus(answerResult.pointsReceived))
        }
    }

    fun isMe(answeredUserId: String?): Boolean {
        return remixRepository.getUserId() == answeredUserId
    }

    private fun prepareSongs(questions: List<RemixQuestion>) {
        // URLs keep the question order, so the song at a given index belongs to the question at
        // that index, which getOptionTexts relies on.
        val urls = questions.map {
            it.url
        }
        val listener = initRemixMediaPlayerListener(questions.size)

        remixMediaPlayer = RemixMediaPlayer(
            urls,
            listener
        )
    }

    private fun initRemixMediaPlayerListener(numberOfSongs: Int): RemixMediaPlayerListener {
        return object : RemixMediaPlayerListener {
            override fun onSongPrepared() {
                // With 5 questions, onSongsReady is posted on the fifth callback only. The other
                // callbacks do nothing.
                numberOfPreparedSongs++
                if (numberOfPreparedSongs == numberOfSongs) {
                    _onSongsReady.postValue(true)
                }
            }

            override fun onSongCompleted() {
            }

            override fun onSongPlayed() {
            }

            override fun onError() {
            }

        }
    }

    private fun startShortTimer(response: RemixCountDownResponse) {
        // The remaining time is the server expiry minus the device clock, so any clock skew
        // changes the length of the countdown. If 4500 ms remain, the text starts at "4".
        val remainingMilliSec = response.expiresAt.time - Date().time
        shortCountDownText.set((remainingMilliSec / 1000L).toInt().toString())

        // The timer is kept in a field so that stopShortTimer can cancel it when a question timer
        // arrives.
        shortCountDownTimer = object : CountDownTimer(remainingMilliSec, 1000L) {
            override fun onFinish() {
                // Answering opens again when the preparation countdown runs out on its own or when
                // the question timer starts; a cancelled countdown leaves the flag as it is.
                questionIsAnswered = false
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows one more than toSeconds of the remaining time on each tick.
                shortCountDownText.set((millisUntilFinished.toSeconds() + 1).toString())
            }

        }.start()
    }

    private fun startLongTimer(response: RemixQuestionTimerResponse) {
        val remainingMilliSec = response.expiresAt.time - Date().time
        val remainingSeconds = (remainingMilliSec / 1000L).toInt()
        longCountDownText.set(remainingSeconds.toString())
        // The progress field gets the same whole-second value as the text, both at the start and
        // on every tick.
        longCountDownProgress.set(remainingSeconds)

        longCountDownTimer = object : CountDownTimer(remainingMilliSec, 1000L) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                val secondsUntilFinished = millisUntilFinished.toSeconds()
                longCountDownText.set(secondsUntilFinished.toString())
                longCountDownProgress.set(secondsUntilFinished.toInt())
            }

        }.start()
    }

    fun playNextSong() {
        // Does nothing until getGame has succeeded and the player exists.
        if (::remixMediaPlayer.isInitialized) {
            remixMediaPlayer.playNextSong()
        }
    }

    fun stopSongs() {
        if (::remixMediaPlayer.isInitialized) {
            remixMediaPlayer.stopPlayingSongs()
        }
    }

    /**
     * Call only after getGame has succeeded. Otherwise, reading the lateinit player throws
     * UninitializedPropertyAccessException.
     */
    fun getCurrentQuestionIndex(): Int {
        return remixMediaPlayer.currentSongIndex
    }

    private fun getCurrentQuestionIndexForAnswerRequest() = getCurrentQuestionIndex() - 1

    fun getOptionTexts(): List<String> {
        val currentQuestionIndex = getCurrentQuestionIndex()
        // Returns an empty list if the game is not loaded or the index is past the last question.
        // With 5 questions, index 5 gives an empty list.
        if (::remixGameResponse.isInitialized && currentQuestionIndex < remixGameResponse.questions.size)
            return remixGameResponse.questions[getCurrentQuestionIndex()].answers
        return listOf()
    }

    private fun stopShortTimer() {
        shortCountDownTimer?.cancel()
    }

    private fun stopLongTimer() {
        longCountDownTimer?.cancel()
    }

    fun stopTimers() {
        stopShortTimer()
        stopLongTimer()
    }

    /**
     * Cancels both timers and then resets the players if they were created. The socket
     * subscriptions stay active.
     */
    fun clearResources() {
        stopTimers()
        if (::remixMediaPlayer.isInitialized) {
            remixMediaPlayer.resetPlayers()
        }
    }

    fun getRatings(withId: String, gameType: String) {
        gameRepository.getRatings(withId, gameType)
    }


    fun onPlayAgain() {
        // Clearing gameId makes the countdown and question-timer filters reject events until
        // getGame stores the next game's id.
        gameId = null
        clearResources()
        shortCountDownText.set("0")
        longCountDownText.set("0")
        longCountDownProgress.set(0)
        remoteScore.set(0)
        localScore.set(0)
        numberOfPreparedSongs=0
        questionIsAnswered=false
    }

    fun forceEnd(withId: String, gameMode: String) {
        remixRepository
            .remixForceEnd(
                withId,
                gameMode
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The end-game event is posted whether the request succeeds or fails, so the view
                // leaves the game in both cases and only the error is logged.
                _remixEndGame.postValue(true)
            }, {
                _remixEndGame.postValue(true)
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }


}
