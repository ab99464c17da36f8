/*
 * Lets the user drag a player bar vertically and settles it at one of three resting states, TOP,
 * MIDDLE or BOTTOM. onTouch shifts playerBarHolder by each in-bounds move, flags fast swipes, and
 * on release picks the target state from the swipe direction or from where the bar's center lies.
 * Each move method animates the holder, adjusts gameLayout's top constraint, sets the background
 * image's top margin, notifies the listener with old and new state, then records the new state.
 * initBar needs a measured layout, and restorePreviousState needs handleKeyboard to have run
 * first, since lastState is lateinit.
 */
package com.evviren.hola.app.mvvm.game

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.evviren.hola.app.data.enums.DragState
import com.evviren.hola.app.provider.helper.KeyboardHelper

import kotlin.math.abs

class GameFragmentViewController(
    private val playerBar: GamePlayerbar,
    private val playerBarHolder: ConstraintLayout,
    private val gameLayout: View,
    private val backgroundImage: ImageView,
    private val minY: Int,
    private val maxY: Int
): View.OnTouchListener {

    /**
     * Raw Y of the last accepted move; it is left unchanged when a move is rejected, so the next
     * delta includes the skipped distance.
     */
    private var prevTouchPoint = 0f
    /**
     * Starts at MIDDLE, which matches the position initBar sets.
     */
    private var dragState = DragState.MIDDLE
    /**
     * Both quick flags are cleared on ACTION_DOWN, set during moves and read on ACTION_UP, where a
     * quick down wins over a quick up.
     */
    private var detectedQuickUp = false
    private var detectedQuickDown = false
    // A single move step larger than this counts as a quick swipe
    private val QUICK_MOVE_DELTA: Int = (maxY * 0.05).toInt()
    /**
     * Makes initBar place the bar only once.
     */
    private var isInitialized: Boolean = false
    private var playerBarMoveListener: PlayerBarMoveListener? = null
    /**
     * Set only by handleKeyboard.
     */
    private lateinit var lastState: DragState

    fun setPlayerBarMoveListener(playerBarMoveListener: PlayerBarMoveListener?) {
        this.playerBarMoveListener = playerBarMoveListener
    }

    private fun notifyPlayerBarMoveListener(previousState: DragState, currentState: DragState) {
        playerBarMoveListener?.onPlayerBarMove(previousState, currentState)
    }

    /**
     * Returns true for down, move and up so the gesture keeps arriving here; other actions return
     * false.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val playerBarRect = Rect()
        // Measured before the event is applied, so bounds checks use the bar's position from
        // before this move.
        playerBar.getGlobalVisibleRect(playerBarRect)
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                prevTouchPoint = event.rawY
                detectedQuickUp = false
                detectedQuickDown = false
                KeyboardHelper.forceCloseKeyboard(gameLayout)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val yDelta = event.rawY - prevTouchPoint
                // Example: minY 200, maxY 2000, bar top 300, yDelta -150 gives a top of 150, so
                // the move is ignored.
                if(minY < playerBarRect.top + yDelta && playerBarRect.bottom + yDelta < maxY){
                    val quickChange = event.rawY - prevTouchPoint
                    if(abs(quickChange) > QUICK_MOVE_DELTA){
                        if(quickChange > 0) detectedQuickDown = true else detectedQuickUp = true
                    }
                    prevTouchPoint = event.rawY
                    // Zero duration makes the holder follow the finger at once.
                    playerBarHolder.animate().yBy(yDelta).setDuration(0)
                        .start()
                    // Uses the rect measured before this step's shift.
                    moveBackgroundImage(maxY - playerBarRect.bottom)
                }

                return true
            }
            MotionEvent.ACTION_UP -> {
                // Integer center of the bar.
                val avgY = (playerBarRect.top + playerBarRect.bottom)/2
                if(detectedQuickDown){
                    if (dragState == DragState.TOP) movePlayerBarMiddle()
                    else movePlayerBarBottom()
                }else if(detectedQuickUp){
                    if (dragState == DragState.BOTTOM) movePlayerBarMiddle()
                    else movePlayerBarTop()
                }else if(avgY > (minY + (maxY - minY) * (0.75))){
                    movePlayerBarBottom()
                }
                else if(avgY < (minY + (maxY - minY) * (0.25))){
                    movePlayerBarTop()
                }else {
                    movePlayerBarMiddle()
                }
                return true
            }
        }
        return false
    }

    fun initBar(){
        if(!isInitialized){
            // An unmeasured layout returns without setting isInitialized, so a later call can try
            // again.
            if(gameLayout.height == 0) return
            // Same target as movePlayerBarMiddle, with factor 0 so it jumps without animating.
            moveViewVertically(
                playerBarHolder,
                (gameLayout.height - playerBarHolder.height) + playerBar.height + minY,
                0f)
            val playerBarRect = Rect()
            playerBar.getGlobalVisibleRect(playerBarRect)
            moveBackgroundImage(maxY - playerBarRect.bottom)
            isInitialized = true
        }
    }

    private fun movePlayerBarTop(){
        // Drops gameLayout's top link at once, with no transition.
        clearConstraint()
        // Holder y at which its bottom sits playerBar.height below minY.
        val target = minY + playerBar.height - playerBarHolder.height
        // Already at TOP: jump; otherwise animate at 0.35 ms per pixel with overshoot.
        if(dragState == DragState.TOP) moveViewVertically(playerBarHolder, target, 0f)
        else moveViewVertically(playerBarHolder, target, 0.35f, true)
        // The background margin is always the negative of the holder's target y.
        moveBackgroundImage(-target)
        notifyPlayerBarMoveListener(dragState, DragState.TOP)
        dragState = DragState.TOP
    }

    fun handleKeyboard(){
        // Saves the state from before the keyboard forces the bar up.
        lastState = dragState
        movePlayerBarTop()
    }

    fun restorePreviousState(){
        when(lastState){
            DragState.TOP -> movePlayerBarTop()
            DragState.MIDDLE -> movePlayerBarMiddle()
            DragState.BOTTOM -> movePlayerBarBottom()
            else -> {}
        }
    }

    private fun movePlayerBarMiddle(){
        moveGameViewMiddle()
        val target = (gameLayout.height - playerBarHolder.height) + playerBar.height + minY
        // Example: a 400 px move takes 140 ms from TOP and 1200 ms from BOTTOM.
        val durationFactor = if(dragState == DragState.TOP) 0.35f else 3.0f
        moveViewVertically(playerBarHolder, target, durationFactor, true)
        moveBackgroundImage(-target)
        notifyPlayerBarMoveListener(dragState, DragState.MIDDLE)
        dragState = DragState.MIDDLE
    }

    private fun movePlayerBarBottom(){
        moveGameViewBottom()
        // BOTTOM is holder y 0, matched by a background margin of 0.
        moveViewVertically(playerBarHolder, 0, 3.0f, true)
        moveBackgroundImage(0)
        notifyPlayerBarMoveListener(dragState, DragState.BOTTOM)
        dragState = DragState.BOTTOM
    }

    private fun moveGameViewBottom() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(playerBarHolder)
        // Pins gameLayout's top to the holder's top, animated over GAME_VIEW_ANIMATION_DURATION.
        constraintSet.connect(gameLayout.id, ConstraintSet.TOP, playerBarHolder.id, ConstraintSet.TOP)
        val transition = ChangeBounds()
        transition.setInterpolator(AccelerateDecelerateInterpolator())
        transition.setDuration(GAME_VIEW_ANIMATION_DURATION)
        TransitionManager.beginDelayedTransition(playerBarHolder, transition)
        constraintSet.applyTo(playerBarHolder)
    }

    private fun moveGameViewMiddle() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(playerBarHolder)
        // Without the top link, gameLayout is placed by its remaining constraints.
        constraintSet.clear(gameLayout.id, ConstraintSet.TOP)
        val transition = ChangeBounds()
        transition.setInterpolator(AccelerateDecelerateInterpolator())
        transition.setDuration(GAME_VIEW_ANIMATION_DURATION)
        TransitionManager.beginDelayedTransition(playerBarHolder, transition)
        constraintSet.applyTo(playerBarHolder)
    }

    private fun clearConstraint() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(playerBarHolder)
        constraintSet.clear(gameLayout.id, ConstraintSet.TOP)
        constraintSet.applyTo(playerBarHolder)
    }

    private fun moveBackgroundImage(y: Int){
        val playerBarRect = Rect()
        playerBar.getGlobalVisibleRect(playerBarRect)
        val constraintSet = ConstraintSet()
        constraintSet.clone(playerBarHolder)
        constraintSet.setMargin(backgroundImage.id, ConstraintSet.TOP, y)
        val transition = ChangeBounds()
        transition.setInterpolator(AccelerateDecelerateInterpolator())
        // Zero duration applies the new margin immediately.
        transition.setDuration(0L)
        TransitionManager.beginDelayedTransition(playerBarHolder, transition)
        constraintSet.applyTo(playerBarHolder)
    }

    private fun moveViewVertically(view: View, yPlaceToGo: Int, durationFactor: Float, applyOvershoot: Boolean = false){
        // Duration grows with distance: a 500 px move at factor 3 lasts 1500 ms.
        view.animate().y(yPlaceToGo.toFloat())
            .setDuration((abs(yPlaceToGo - view.y) * durationFactor).toLong())
            .setInterpolator(if(applyOvershoot) OvershootInterpolator() else AccelerateDecelerateInterpolator())
            .start()
    }

    companion object{
        private const val GAME_VIEW_ANIMATION_DURATION = 1000L
    }

    /**
     * Called on every settle, even when the state does not change, such as TOP to TOP.
     */
    interface PlayerBarMoveListener{
        fun onPlayerBarMove(previousState: DragState, currentState: DragState)
    }
}
