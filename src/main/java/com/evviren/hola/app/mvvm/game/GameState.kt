/*
 * Holds the shared state of one two-player game session and broadcasts changes through
 * java.util.Observable. The constructor seeds identity, mode, turn, expiry and update fields. The
 * current user id, read from the preference provider resolved through Kodein, decides which
 * participant is the rival and whether it is my turn. Each notifying method updates fields first,
 * then calls setChanged and notifyObservers with one companion key, so observers can tell which
 * part changed.
 */
package com.evviren.hola.app.mvvm.game

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.pref.PreferenceProvider
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import java.util.Date
import java.util.HashMap
import java.util.Observable
import java.util.concurrent.atomic.AtomicBoolean

abstract class GameState(
        _id: String,
        _gameMode: String,
        _gameType: String,
        _userId: String,
        _withId: String,
        _turn: String,
        _state: String,
        _winner: String?,
        _moveout: Int,
        _expiresAt: Date,
        _updatedAt: Date
) : Observable(), DIAware {
    /**
     * The Kodein container comes from the application instance. It must be ready during
     * construction, because the rivalId initializer already reads preferenceProvider.
     */
    override val di by di(HolaApp.appInstance)

    /**
     * Declared above rivalId because property initializers run top to bottom. getUserId() must be
     * non-null during construction, or the !! throws.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    var id: String = _id
    var gameMode: String = _gameMode
    var gameType: String = _gameType
    var userId: String = _userId
    var withId: String = _withId
    var state: String = _state
    var moveout: Int = _moveout
    var winner: String? = _winner
    var expiresAt: Date = _expiresAt
    var updatedAt: Date = _updatedAt

    // The rival is whichever of the two participants is not the current user
    var rivalId: String = if (_userId != preferenceProvider.getUserId()!!) userId else withId

    var scores: HashMap<String?, String?>? = null

    fun isMustResync(): Boolean {
        return mustResync.get()
    }

    fun setMustResync(value: Boolean) {
        this.mustResync.set(value)
    }

    var mustResync: AtomicBoolean = AtomicBoolean(false)

    fun isHasInitialized(): Boolean {
        return hasInitialized.get()
    }

    fun setHasInitialized(hasInitialized: Boolean) {
        this.hasInitialized.set(hasInitialized)
    }

    var hasInitialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * Recomputes isMyTurn before notifying, so an observer handling the TURN key reads the updated
     * value.
     */
    var turnUserId: String? = null
        set(value) {
            field = value
            setIsMyTurn()
            this.setChanged()
            this.notifyObservers(UPDATE_TYPE_TURN)
        }

    /**
     * A null turnUserId leaves isMyTurn at its previous value rather than resetting it.
     */
    private fun setIsMyTurn() {
        if (turnUserId != null)
            this.isMyTurn = preferenceProvider.getUserId()!! == turnUserId;
    }

    /**
     * Unlike turnUserId, changing this sends the TURN key without recomputing isMyTurn.
     */
    var turn: String = _turn
        get() = field
        set(value) {
            field = value
            this.setChanged()
            this.notifyObservers(UPDATE_TYPE_TURN)
        }

    var myScore: Int = 0
    var rivalScore: Int = 0
    var isMyTurn: Boolean = false

    var totalTurnTime: Int = 0

    var remainingTurnTime: Int = 0

    var isGameEnded: Boolean = false
    var isNewGame = false

    /*
    *   게임이 남긴 정보임
    * */
    var gameState: String? = null

    var isLoading: Boolean = false

    var gameParam: String? = null

    var gameLevel: Int = 0
    var timeOutLimit: Int = 0
    var redNotificationStringId: Int = 0

    var lastMoveDate: String? = null;

    /**
     * setChanged must come first, because Observable ignores notifyObservers unless the changed
     * flag is set, and it clears the flag after notifying.
     */
    fun setTurnTime(totalTurnTime: Int, remainingTurnTime: Int) {
        this.totalTurnTime = totalTurnTime
        this.remainingTurnTime = remainingTurnTime
        this.setChanged()
        this.notifyObservers(UPDATE_TYPE_TIMER)
    }

    /**
     * Refills the timer, so total 30 with 12 remaining becomes 30 and 30, followed by a TIMER
     * update.
     */
    fun restartTurnTime() {
        setTurnTime(totalTurnTime, totalTurnTime)
    }

    /**
     * Both the current user and rivalId must be keys, or the !! throws. For example, {me: 5,
     * rival: 3} gives myScore 5 and rivalScore 3.
     */
    open fun setCurrentScores(currentScores: Map<String?, Int>) {
        myScore = currentScores[preferenceProvider.getUserId()]!!
        rivalScore = currentScores[rivalId]!!
        this.setChanged()
        this.notifyObservers(UPDATE_TYPE_PLAYER_SCORES)
    }

    /**
     * These signal methods change no field and only emit a key for observers to act on.
     */
    fun setHideTurnIndicator() {
        this.setChanged()
        this.notifyObservers(UPDATE_TYPE_HIDE_TURNINDICATOR)
    }

    fun setMustSync() {
        this.setChanged()
        this.notifyObservers(UPDATE_TYPE_SYNC)
    }

    fun setShowRedNotification() {
        this.setChanged()
        this.notifyObservers(UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING)
    }

    fun setShowTurnIndicator() {
        this.setChanged()
        this.notifyObservers(UPDATE_TYPE_SHOW_TURNINDICATOR)
    }

    /**
     * Strings passed as the notifyObservers argument, which observers compare against to identify
     * the update.
     */
    companion object {
        val UPDATE_TYPE_TIMER = "GameState_Timer"
        val UPDATE_TYPE_GAME_END = "GameState_GameEnd"
        val UPDATE_TYPE_SYNC = "GameState_Sync"
        val UPDATE_TYPE_SHOW_RED_NOTIFICATION = "GameState_ShowRedNotification"
        val UPDATE_TYPE_SHOW_RED_NOTIFICATION_STRING = "GameState_ShowRedNotificationString"
        val UPDATE_TYPE_BET = "GameState_Bet"
        val UPDATE_TYPE_LEFT_MOVES = "GameState_LeftMoves"
        val UPDATE_TYPE_PLAYER_SCORES = "GameState_PlayerScores"
        val UPDATE_TYPE_TURN = "GameState_Turn"
        val UPDATE_TYPE_RIVAL_PROFILE = "GameState_RivalProfile"
        val UPDATE_TYPE_SWITCH_TO_STORE = "GameState_SwitchToStore"
        val UPDATE_TYPE_LOADING = "GameState_Loading"
        val UPDATE_TYPE_GAME_LEVEL = "GameState_Level"
        val UPDATE_TYPE_SCROLL_MESSAGES_TO_TOP = "GameState_ScrollMessagesToTop"
        val UPDATE_TYPE_SHOW_TURNINDICATOR = "GameState_ShowTurnIndicator"
        val UPDATE_TYPE_HIDE_TURNINDICATOR = "GameState_HideTurnIndicator"
        val UPDATE_TYPE_GAMESTATE = "GameState_GameState"
        val UPDATE_TYPE_LASTMOVEDATE = "GameState_LastMoveDate"
        val UPDATE_TYPE_SEND_SWAP = "CrushGameState_SendSwap"
        val UPDATE_TYPE_SHOW_SHUFFLED_NOTIFICATION = "CrushGameState_Shuffled"
        val UPDATE_TYPE_SHUFFLING = "CrushGameState_Shuffling"
        val UPDATE_TYPE_DO_SHUFFLE = "CrushGameState_Do_Shuffle"
        val UPDATE_TYPE_MOVES_LEFT = "CrushGameState_moves_left"
    }
}
