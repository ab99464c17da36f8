/*
 * Card that shows both players' photos, names and scores, a turn timer bar and a turn indicator
 * that slides toward the player whose turn it is. Init inflates the layout, then looks up every
 * child view and the two turn backgrounds. Most setters wrap their work in post, so it runs on the
 * UI thread after the current message. setTurn stores the flag first; the arrow rotation and
 * indicator colour read isMyTurn only when their posted blocks run, so the latest setTurn decides
 * them.
 */
package com.evviren.hola.app.mvvm.game

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.R

class GamePlayerbar(context: Context, attributeSet: AttributeSet) :
    CardView(context, attributeSet) {
    /**
     * Read by posted blocks when they run, not when they were posted.
     */
    var isMyTurn: Boolean = true

    private lateinit var resDrawableTurnIndicatorMyColor: Drawable

    private lateinit var resDrawableTurnIndicatorRivalColor: Drawable

    private lateinit var bottomTurnIndicator: View

    private lateinit var clTurn: ConstraintLayout

    private lateinit var ivArrowsLeft: ImageView

    private lateinit var ivArrowsRight: ImageView

    private lateinit var ivMe: ShapeableImageView

    private lateinit var ivRival: ShapeableImageView

    private lateinit var pbTurnTimer: ProgressBar

    private lateinit var tvMe: TextView

    private lateinit var tvMyScore: TextView

    private lateinit var tvRival: TextView

    private lateinit var tvRivalScore: TextView

    private lateinit var tvWhoseTurn: TextView

    private var leftAnimator: ValueAnimator? = null

    private var rightAnimator: ValueAnimator? = null

    init {
        // Must come before the lookups, because findViewById would return null and the non-null
        // lateinit assignment would throw.
        inflate(context, R.layout.view_game_playerbar, this)
        resDrawableTurnIndicatorMyColor =
            resources.getDrawable(R.drawable.bg_game_playerbar_my_turn, context.theme)

        resDrawableTurnIndicatorRivalColor =
            resources.getDrawable(R.drawable.bg_game_playerbar_rival_turn, context.theme)

        bottomTurnIndicator = findViewById(R.id.bottom_turn_indicator)
        clTurn = findViewById(R.id.cl_turn)
        ivArrowsLeft = findViewById(R.id.iv_arrows_left)
        ivArrowsRight = findViewById(R.id.iv_arrows_right)
        ivMe = findViewById(R.id.iv_me)
        ivRival = findViewById(R.id.iv_rival)
        pbTurnTimer = findViewById(R.id.pb_turn_timer)
        tvMe = findViewById(R.id.tv_me)
        tvMyScore = findViewById(R.id.tv_my_score)
        tvRival = findViewById(R.id.tv_rival)
        tvRivalScore = findViewById(R.id.tv_rival_score)
        tvWhoseTurn = findViewById(R.id.tv_whose_turn)
    }

    companion object {
        /**
         * In dp; converted to pixels by getIndicatorMargin.
         */
        private const val PROFILE_PHOTO_MARGIN = 17.5F
    }

    override fun onDetachedFromWindow() {
        // Stops either animator, if set, so it cannot run on a detached view.
        leftAnimator?.cancel()
        rightAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun setRivalImage(imageUrl: String?) {
        post {
            Glide.with(context).load(imageUrl).apply(
                RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.profile_ig_placeholder_bg)
            ).into(ivRival)
        }
    }

    fun setRivalImageClickListener(onClickListener: OnClickListener?) {
        ivRival.setOnClickListener(onClickListener)
    }

    fun setRivalName(name: String?) {
        post {
            tvRival.text = name
        }
    }

    fun setRivalScore(score: String) {
        post {
            tvRivalScore.text = score
        }
    }

    fun setMyImage(imageUrl: String?) {
        post {
            // DiskCacheStrategy.ALL caches both the original and the transformed image on disk;
            // the rival photo uses Glide's default strategy.
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.profile_ig_placeholder_bg)
                ).into(ivMe)
        }
    }

    fun setMyName(name: String?) {
        post {
            tvMe.text = name
        }
    }

    fun setMyScore(score: String) {
        post {
            tvMyScore.text = score
        }
    }

    /**
     * The text and background are set directly, not posted, so this must be called on the UI
     * thread.
     */
    fun setTurn(isMyTurn: Boolean) {
        this.isMyTurn = isMyTurn
        tvWhoseTurn.text =
            context.getString(if (isMyTurn) R.string.your_turn else R.string.their_turn)
        clTurn.background = if (isMyTurn) {
            resDrawableTurnIndicatorMyColor
        } else {
            resDrawableTurnIndicatorRivalColor
        }
        changeArrowRotations()
        relocateBottomTurnIndicator()
    }

    private fun changeArrowRotations() {
        post {
            // 180 degrees points the arrows one way on my turn; 0 points them back on the rival's
            // turn.
            ivArrowsLeft.rotation = if (isMyTurn) 180.0F else 0.0F
            ivArrowsRight.rotation = if (isMyTurn) 180.0F else 0.0F
        }
    }

    fun setTimerVisibility(visibility: Int) {
        post {
            pbTurnTimer.visibility = visibility
        }
    }

    fun setTimer(remainingTime: Long) {
        post {
            // Long is truncated to Int; ProgressBar clamps progress into 0..max, with max set by
            // setTurnTime.
            pbTurnTimer.progress = remainingTime.toInt()
        }
    }

    fun setTurnTime(turnTime: Int) {
        // Not posted, so it must run on the UI thread; it defines the scale setTimer's values are
        // read against.
        pbTurnTimer.max = turnTime
    }

    private fun relocateBottomTurnIndicator() {
        // Widths are read immediately, so before layout both are 0. Example: parent 1080 px,
        // indicator 300 px, density 440 dpi gives margin 48 and visible space 780, so x is 732 on
        // my turn and 48 on the rival's turn.
        val parentWidth = (bottomTurnIndicator.parent as View).width
        val indicatorWidth = bottomTurnIndicator.width
        val indicatorMargin =
            getIndicatorMargin(PROFILE_PHOTO_MARGIN)
        val indicatorVisibleSpace = parentWidth.minus(indicatorWidth)

        val relocateValue =
            if (isMyTurn) indicatorVisibleSpace - indicatorMargin else indicatorMargin

        // Both the 500 ms bounce toward relocateValue and the colour change are queued together,
        // so they take effect in the same frame.
        post {
            bottomTurnIndicator.animate()
                .x(relocateValue.toFloat())
                .setDuration(500L)
                .setInterpolator(BounceInterpolator())
                .start()

            bottomTurnIndicator.setBackgroundColor(
                resources.getColor(
                    if (isMyTurn) R.color.game_my_color else R.color.game_rival_color
                )
            )
        }
    }

    /**
     * Converts dp to pixels as dp × densityDpi / 160, truncated; 17.5 dp at 480 dpi gives 52.5,
     * stored as 52.
     */
    private fun getIndicatorMargin(dp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * (displayMetrics.densityDpi.toFloat() / 160)).toInt()
    }
}
