package com.evviren.hola.app.mvvm.game

import com.evviren.hola.app.mvvm.base.Callback
import java.util.Comparator
import java.util.PriorityQueue

/**
 * This is a controller to orchestrate the serial execution of actions animationally. All actions are queued and
 * performed one after the other.
 */
abstract class GameController {

    /**
     * Polls the smallest priority value first. Actions with equal priority have no guaranteed
     * order between them.
     */
    private val actionQueue = PriorityQueue(10, GameActionComparator())
    protected var isPerformingAction = false

    /**
     * This is used to add a [GameAction] to the controller. The action is queued and started right away when it is
     * the only queued action and no other action is being performed.
     */
    fun addAction(gameAction: GameAction){
        actionQueue.offer(gameAction)
        // The just-offered action is the only entry. It starts at once only if nothing is running.
        // Otherwise the end of the running action advances the queue.
        if(actionQueue.size == 1 && !isPerformingAction){
            doNextAction()
        }
    }

    private fun doNextAction(){
        val action = actionQueue.poll()
        // Becomes false once the queue drains, so the next addAction starts immediately.
        isPerformingAction = action != null
        // The listener is registered before performAction, so an action that ends synchronously
        // still advances the queue. This replaces any earlier listener.
        action?.addActionEndListener(
            object: Callback<Any?> {
                override fun call(data: Any?) {
                    doNextAction()
                }
            }
        )

        if(action != null) {
            performAction(action)
        }
    }

    /**
     * This is [GameAction] implementation
     *
     * @param actionType this is the type of action
     * @param priority defines the priority among the queue of all active actions. Actions of higher priority are
     * executed before ones of lower priority. A smaller value indicates higher priority
     */
    abstract class GameAction(val actionType: String, val priority: Int){
        private var actionEndCallback: Callback<Any?>? = null

        fun addActionEndListener(actionEndCallback: Callback<Any?>){
            this.actionEndCallback = actionEndCallback
        }

        /**
         * Must be called exactly once when the action finishes. Without it the queue stalls, and
         * an extra call starts the next action early.
         */
        fun onActionEnd(){
            actionEndCallback?.call(null)
        }
    }

    /**
     * A [GameAction] comparator that orders actions by their priority
     */
    class GameActionComparator : Comparator<GameAction> {

        override fun compare(actionOne: GameAction, actionTwo: GameAction): Int {
            // Negative when actionOne has the smaller value, so it is polled first. Example: 1 vs
            // 3 gives -2.
            return actionOne.priority - actionTwo.priority
        }
    }

    /**
     * Child of [GameController] must implement this to execute any action as required.
     */
    abstract fun performAction(gameAction: GameAction)

}
