/*
 * Turns the player's touches and the server's messages for a boxes board game into queued actions
 * of GameController, which calls performAction to dispatch each one by its action type string. A
 * move from either player is drawn on boxesBoard, then queued as a SendMoveAction that checks the
 * move and any completed boxes, which in turn queues an UpdateBoardWithMoveAction that the view
 * controller draws. A full resync runs as a SyncStartAction that clears the view, then a
 * SyncAction that loads the server's board. boxesGameState holds the turn, scores, timers and sync
 * flags that every path reads and writes. It is assigned only in init when gameState isn't null.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.content.Context
import android.graphics.Point
import android.os.Handler

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.socket.response.BoxesMoveResponse
import com.evviren.hola.app.data.network.response.BoxesData
import com.evviren.hola.app.data.network.response.BoxesGame
import com.evviren.hola.app.data.network.response.BoxesResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.game.GameController

import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class BoxesGameController(
    val gameState: BoxesGameState?,
    val boxesViewController: BoxesViewController,
    val context: Context
) : GameController(), DIAware {


    /**
     * Injection uses the application instance's container. preferenceProvider below is resolved
     * lazily from it and supplies the local user id used as a move owner and for turn checks.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()
    /**
     * Assigned only in init. If the constructor got a null gameState, the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var boxesGameState: BoxesGameState
    var TAG: String = BoxesGameController::class.simpleName!!


    /**
     * Local model of lines and boxes. Moves are drawn into it before they are checked, and
     * isMyDataValid compares it with the server's board after a move response.
     */
    private var boxesBoard = BoxesBoard()

    /**
     * These strings are the keys matched in performAction. An action whose type matches none of
     * them falls through the when and is never handled.
     */
    private var ACTION_TYPE_MY_FILL_LINE = "ACTION_TYPE_MY_FILL_LINE"
    private var ACTION_TYPE_RIVAL_FILL_LINE = "ACTION_TYPE_RIVAL_FILL_LINE"
    private var ACTION_TYPE_UPDATE_BOARD_WITH_MOVE = "ACTION_TYPE_UPDATE_BOARD_WITH_MOVE"
    private var ACTION_TYPE_SYNC_START = "ACTION_TYPE_SYNC_START"
    private var ACTION_TYPE_SEND_MOVE = "ACTION_TYPE_SEND_MOVE"
    private var ACTION_TYPE_SYNC = "ACTION_TYPE_SYNC"


    /**
     * The second constructor copies the three flags from another action, so an action built from
     * an earlier one keeps its settings.
     */
    abstract class BoxesAction : GameAction {
        var sendIfValid: Boolean = false
        var mustCheckValidity: Boolean = false
        var mustSync: Boolean = false

        constructor(actionType: String, priority: Int) : super(actionType, priority)

        constructor(actionType: String, boxesAction: BoxesAction, priority: Int) : super(
            actionType,
            priority
        ) {
            this.sendIfValid = boxesAction.sendIfValid
            this.mustCheckValidity = boxesAction.mustCheckValidity
            this.mustSync = boxesAction.mustSync
        }
    }


    /**
     * Cursor move and cursor up events from the view controller are routed to motionEventMove and
     * motionEventUp through function references.
     */
    init {
        boxesViewController.registerOnCursorMoveListener(::motionEventMove)
        boxesViewController.registerOnCursorUpListener(::motionEventUp)
        if (gameState != null) {
            boxesGameState = gameState
        }
    }


    /**
     * The first cast throws ClassCastException for a GameAction of another kind. Each inner cast
     * relies on the type string being paired with its matching class, as every addAction call in
     * this file does.
     */
    override fun performAction(gameAction: GameAction) {
        val boxesAction: BoxesAction = gameAction as BoxesAction
        when (gameAction.actionType) {
            ACTION_TYPE_MY_FILL_LINE -> {
                performMyFillLine(boxesAction as BoxesMoveAction)
            }
            ACTION_TYPE_RIVAL_FILL_LINE -> {
                performRivalFillLine(boxesAction as BoxesMoveAction)
            }
            ACTION_TYPE_SYNC_START -> {
                performSyncStart(boxesAction as SyncStartAction)
            }
            ACTION_TYPE_SYNC -> {
                performSync(boxesAction as SyncAction)
            }
            ACTION_TYPE_SEND_MOVE -> {
                performCheckBoxComplete(boxesAction as SendMoveAction)
            }
            ACTION_TYPE_UPDATE_BOARD_WITH_MOVE -> {
                performUpdateBoardWithMove(boxesAction as UpdateBoardWithMoveAction)
            }
        }
    }


    /**
     * One class serves both ACTION_TYPE_MY_FILL_LINE and ACTION_TYPE_RIVAL_FILL_LINE. Only the
     * type string decides which path runs.
     */
    class BoxesMoveAction(
        actionType: String,
        priority: Int,
        var boxesMove: BoxesMove
    ) : BoxesAction(actionType, priority)

    class SendMoveAction(
        actionType: String,
        priority: Int,
        var boxesMove: BoxesMove
    ) : BoxesAction(actionType, priority)

    /**
     * boxesCompleted is null when the move closed no box, and performCheckBoxComplete then passes
     * the turn.
     */
    class UpdateBoardWithMoveAction(
        actionType: String,
        priority: Int,
        var boxesMove: BoxesMove,
        var boxesCompleted: Array<Point>?
    ) : BoxesAction(actionType, priority)

    class SyncStartAction(
        actionType: String,
        priority: Int
    ) : BoxesAction(actionType, priority)

    /**
     * Carries the server's board lists to the view. The board model is loaded separately in
     * handleSync before this action is queued.
     */
    class SyncAction(
        actionType: String,
        priority: Int,
        var boxMap: List<String>,
        var horizontalLines: List<String>,
        var verticalLines: List<String>,
        var lastMove: BoxesMove?
    ) : BoxesAction(actionType, priority)


    //when I perform a move locally
    private fun performMyFillLine(boxesMoveAction: BoxesMoveAction?) {
        /**
         * Steps run in this order: draw, queue the check, send the move to the server, block
         * input, end this action. The check therefore runs as a later action, against a board that
         * already holds this line.
         */
        if (boxesMoveAction != null) {
            //draw line on client board
            boxesBoard.lineDrawn(
                boxesMoveAction.boxesMove.row,
                boxesMoveAction.boxesMove.column,
                boxesMoveAction.boxesMove.direction,
                boxesMoveAction.boxesMove.owner
            )
            //queue the completed-boxes check for this move
            var sendMoveAction =
                SendMoveAction(ACTION_TYPE_SEND_MOVE, 1, boxesMoveAction.boxesMove)
            addAction(sendMoveAction)
            //send move event to server
            boxesGameState.sendMove(boxesMoveAction.boxesMove)
            //block input while waiting for the server response for the move
            boxesViewController.setLoading(true)
            // The action ends right after sending, without waiting for the server.
            // handleMoveResponse later clears the loading state.
            boxesMoveAction.onActionEnd()
        }
    }

    //when I receive move remote event from server of rival user
    private fun performRivalFillLine(boxesMoveAction: BoxesMoveAction?) {
        // Same as the local path, but without sendMove or loading, since this move already came
        // from the server.
        if (boxesMoveAction != null) {
            //draw line on client board
            boxesBoard.lineDrawn(
                boxesMoveAction.boxesMove.row,
                boxesMoveAction.boxesMove.column,
                boxesMoveAction.boxesMove.direction,
                boxesMoveAction.boxesMove.owner
            )

            //queue the completed-boxes check for this move
            addAction(SendMoveAction(ACTION_TYPE_SEND_MOVE, 1, boxesMoveAction.boxesMove))
            boxesMoveAction.onActionEnd()
        }
    }

    /**
     * Example: with no box closed and turnUserId equal to my id, the turn goes to rivalId.
     * Otherwise it comes back to me and the turn indicator is hidden. A move that closes one or
     * more boxes keeps the same turn user. restartTurnTime runs for every valid move, and an
     * invalid move skips all of this.
     */
    private fun performCheckBoxComplete(sendMoveAction: SendMoveAction) {
        if (boxesBoard.isValidMove(sendMoveAction.boxesMove)) {
            val boxesCompleted = boxesBoard.checkAndFillBoxesCompleted(sendMoveAction.boxesMove)
            addAction(
                UpdateBoardWithMoveAction(
                    ACTION_TYPE_UPDATE_BOARD_WITH_MOVE,
                    1,
                    sendMoveAction.boxesMove,
                    boxesCompleted
                )
            )
            //toggle user if no boxes completed
            if (boxesCompleted == null) {
                // getUserId()!! throws if no user id is stored.
                if (boxesGameState.turnUserId == preferenceProvider.getUserId()!!) {
                    boxesGameState.turnUserId = boxesGameState.rivalId
                } else {
                    boxesGameState.turnUserId = preferenceProvider.getUserId()
                    boxesGameState.setHideTurnIndicator()
                }
            }
            boxesGameState.restartTurnTime()
        }
        // An invalid move ends here too, so the queue goes on to the next action.
        sendMoveAction.onActionEnd()
    }

    /**
     * onActionEnd waits for the view's completion callback, so this action stays open until the
     * view has finished drawing the move.
     */
    private fun performUpdateBoardWithMove(updateBoardWithMoveAction: UpdateBoardWithMoveAction) {
        boxesViewController.performBoxesMove(
            updateBoardWithMoveAction.boxesMove,
            updateBoardWithMoveAction.boxesCompleted
        ) {
            updateBoardWithMoveAction.onActionEnd()
        }
    }

    /**
     * The action ends in the clearBoard callback, so the SyncAction queued by handleSync is not
     * reached through this action's end before the view is cleared.
     */
    private fun performSyncStart(boxesAction: SyncStartAction) {
        boxesViewController.clearBoard {
            boxesAction.onActionEnd()
        }
    }

    private fun performSync(boxesAction: SyncAction) {
        boxesViewController.loadBoard(
            boxesAction.boxMap,
            boxesAction.horizontalLines,
            boxesAction.verticalLines,
            boxesAction.lastMove
        ) {
            // If a resync was flagged while the board loaded, the flag is cleared and a fresh sync
            // is requested instead. hasInitialized becomes true only when no resync is pending,
            // and handleRivalMove discards moves until then.
            if (boxesGameState.isMustResync()) {
                boxesGameState.setMustResync(false)
                boxesGameState.setMustSync()
            } else {
                boxesGameState.setHasInitialized(true)
            }
            boxesAction.onActionEnd()
        }
    }

    /**
     * Returns false when touch is disabled, or when it is not my turn (after showing the red
     * notification and the turn indicator), and true otherwise. The cursor image is told whether
     * the line under the cursor is already occupied.
     */
    private fun motionEventMove(eventX: Float, eventY: Float): Boolean {
        if (!boxesViewController.canTouch) {
            return false
        }
        //check if our turn allow move, show notification if this is not our turn
        if (!boxesGameState.isMyTurn) {
            boxesGameState.setShowRedNotification()
            boxesGameState.setShowTurnIndicator()
            return false
        }
        val cursorCoordinate =
            boxesViewController.getCursorLocation(eventX, eventY)
        val point: BoxesCoordinateHelper? =
            boxesViewController.getBoardCoordinates(eventX, eventY)
        if (cursorCoordinate != null) {
            boxesViewController.moveCursorImage(
                cursorCoordinate, boxesBoard.isLineOccupied(
                    BoxesMove(
                        point!!.x,
                        point.y,
                        preferenceProvider.getUserId()!!,
                        point.vertical
                    )
                )
            )
        } else {
            boxesViewController.removeCursorImage()
        }
        return true
    }

    /**
     * On lift the cursor image is removed in both branches. A point on the board goes to
     * handleMyFillLine, which may still drop it.
     */
    private fun motionEventUp(eventX: Float, eventY: Float): Boolean {
        if (!boxesViewController.canTouch) {
            return false
        }
        //check if our turn allow move, show notification if this is not our turn
        if (!boxesGameState.isMyTurn) {
            boxesGameState.setShowRedNotification()
            boxesGameState.setShowTurnIndicator()
            return false
        }
        val point: BoxesCoordinateHelper? =
            boxesViewController.getBoardCoordinates(eventX, eventY)
        if (point != null) {
            boxesViewController.removeCursorImage()
            handleMyFillLine(point)
        } else {
            boxesViewController.removeCursorImage()
        }
        return true
    }


    /**
     * A rival move that arrives before the first sync is discarded and a sync is requested, since
     * that sync brings the whole board. Moves whose withId or game mode differ from the stored
     * ones are ignored.
     */
    fun handleRivalMove(boxesMoveResponse: BoxesMoveResponse) {
        if (!boxesGameState.isHasInitialized()) {
            boxesGameState.setMustSync()
            return
        }
        if (boxesGameState.rivalId == boxesMoveResponse.withId && boxesGameState.gameMode == boxesMoveResponse.game.mode) {
            boxesGameState.setCurrentScores(boxesMoveResponse.game.score as Map<String?, Int>)
            // Modes "regular" and "challenge" use a moveout of 0, and other modes keep the stored
            // value. timeRemaining is expiresAt minus now in milliseconds, truncated to Int. For
            // example, an expiry 30 000 ms ahead gives 30000, and a past expiry gives a negative
            // value.
            var moveout =
                if ("regular" == boxesMoveResponse.game.mode || "challenge" == boxesMoveResponse.game.mode) 0 else boxesGameState.moveout
            val timeRemaining: Int =
                (boxesMoveResponse.game.expiresAt.time - System.currentTimeMillis()).toInt()
            boxesGameState.moveout = moveout
            boxesGameState.expiresAt = boxesMoveResponse.game.expiresAt
            boxesGameState.setTurnTime(moveout, timeRemaining)
            // A direction of "vertical" maps to true. Any other string maps to false.
            addAction(
                BoxesMoveAction(
                    ACTION_TYPE_RIVAL_FILL_LINE, 2, BoxesMove(
                        boxesMoveResponse.row,
                        boxesMoveResponse.column,
                        boxesMoveResponse.withId,
                        boxesMoveResponse.direction == "vertical"
                    )
                )
            )
        }
    }

    /**
     * A tap is dropped while an action is running, while loading, or when its line is already
     * taken. A second tap during the server round trip therefore queues no second move.
     */
    private fun handleMyFillLine(cursorEvent: BoxesCoordinateHelper?) {
        if (isPerformingAction || boxesGameState.isLoading || cursorEvent == null) {
            return
        }
        //ignore occupied lines
        if (boxesBoard.isLineOccupied(
                BoxesMove(
                    cursorEvent.x,
                    cursorEvent.y,
                    preferenceProvider.getUserId()!!,
                    cursorEvent.vertical
                )
            )
        ) {
            return
        }
        addAction(
            BoxesMoveAction(
                ACTION_TYPE_MY_FILL_LINE, 2, BoxesMove(
                    cursorEvent.x,
                    cursorEvent.y,
                    preferenceProvider.getUserId()!!,
                    cursorEvent.vertical
                )
            )
        )
    }

    /**
     * Queues only the view clear. boxesBoard keeps its contents until handleSync loads new lists
     * into it.
     */
    fun handleSyncStart() {
        addAction(SyncStartAction(ACTION_TYPE_SYNC_START, 1))
    }

    /**
     * data and game are force-unwrapped, so a response without them throws. Unlike the other
     * paths, moveout here comes from data.moveTimeout. State and model are updated at once, while
     * the view load waits in the queue.
     */
    fun handleSync(boxesResponse: BoxesResponse) {
        val data: BoxesData = boxesResponse.data!!
        val game: BoxesGame = data.game!!
        val moveout =
            if ("regular" == game.mode || "challenge" == game.mode) 0 else data.moveTimeout
        val timeRemaining: Int =
            (game.expiresAt.time - System.currentTimeMillis()).toInt()
        boxesGameState.moveout = moveout
        boxesGameState.expiresAt = game.expiresAt
        boxesGameState.setTurnTime(moveout, timeRemaining)
        boxesGameState.turnUserId = game.turn
        boxesGameState.gameState = game.state
        boxesGameState.setCurrentScores(game.score as Map<String?, Int>)
        // The isGameEnded guard means endGame runs once, even if several syncs report "ended".
        if ("ended" == game.state && !boxesGameState.isGameEnded) {
            boxesGameState.endGame()
        }
        boxesBoard.loadBoxes(game.boxMap)
        boxesBoard.loadVerticalLines(game.verticalLines)
        boxesBoard.loadHorizontalLines(game.horizontalLines)
        if (!boxesGameState.isMyTurn) {
            // Handler() with no arguments posts to the calling thread's Looper. The turn indicator
            // appears 1000 ms later.
            Handler().postDelayed(Runnable { boxesGameState.setShowTurnIndicator() }, 1000)
        }
        addAction(
            SyncAction(
                ACTION_TYPE_SYNC, 1, game.boxMap,
                game.horizontalLines, game.verticalLines, game.lastMove
            )
        )
    }


    /**
     * Loading is cleared first, even when the response has no data, so input unblocks. The turn
     * timer is reset only when the new turn is mine. isWaitingForMoveResponse is reset only when a
     * game is present.
     */
    fun handleMoveResponse(results: BoxesResponse) {
        boxesViewController.setLoading(false)
        if (results.data != null) {
            if (results.data.game != null) {
                boxesGameState.setCurrentScores(results.data.game.score as Map<String?, Int>)
                boxesGameState.gameState = results.data.game.state
                boxesGameState.turnUserId = results.data.game.turn
                if (boxesGameState.isMyTurn) {
                    val moveout =
                        if ("regular" == results.data.game.mode || "challenge" == results.data.game.mode) 0 else boxesGameState.moveout
                    val timeRemaining: Int =
                        (results.data.game.expiresAt.time - System.currentTimeMillis()).toInt()
                    boxesGameState.moveout = moveout
                    boxesGameState.expiresAt = results.data.game.expiresAt
                    boxesGameState.setTurnTime(moveout, timeRemaining)
                }
                if (!isMyDataValid(
                        results.data.game.boxMap,
                        results.data.game.verticalLines,
                        results.data.game.horizontalLines
                    )
                ) {
                    // The server's board differs from the local model, so a full sync is requested
                    // rather than patching single lines.
                    boxesGameState.setMustSync()
                }
                boxesGameState.isWaitingForMoveResponse = false
            }
        }
    }


    /**
     * Delegates to boxesBoard with vertical lines before horizontal, the same order the caller
     * passes them.
     */
    private fun isMyDataValid(
        map: List<String>,
        verticalLines: List<String>,
        horizontalLines: List<String>
    ): Boolean {
        return boxesBoard.isMyDataValid(map, verticalLines, horizontalLines)
    }


}
