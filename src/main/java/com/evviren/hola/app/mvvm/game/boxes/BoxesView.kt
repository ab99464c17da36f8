/*
 * Draws a six-by-six board of line segments and boxes inside a custom FrameLayout. init sizes the
 * fixed background from BoxesCalculations, then builds a grid of ImageViews for corner cells, line
 * segments and boxes. Board state arrives in two forms: as flat owner lists (loadBoard,
 * clearBoard), or as one move plus its completed boxes (performBoxesMove). Each is queued with
 * post and ends by calling the given ActionEndListener. An owner equal to the stored user id
 * paints blue and any other owner paints red, while the newest line gets its own drawable and a
 * grow animation.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.ActionEndListener
import com.evviren.hola.app.provider.helper.SoundHelper

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class BoxesView(context: Context) : FrameLayout(context), DIAware {
    /**
     * Kodein container taken from the context. preferenceProvider is resolved from it lazily, on
     * the first owner comparison.
     */
    override val di: DI by di(context)
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Fixed frame views looked up in init. They are lateinit, so reading any of them before init
     * throws.
     */
    private lateinit var mainBoard: View
    private lateinit var completeView: View
    private lateinit var topPlaceHolder: View
    private lateinit var middleView: View
    private lateinit var bottomPlaceholder: View
    private lateinit var leftPlaceHolder: View
    private lateinit var gameView: View
    private lateinit var rightPlaceholder: View
    private lateinit var labView: LinearLayout

    /**
     * Public so callers can reach the cursor image. It is looked up in init like the other views.
     */
    lateinit var cursor: ImageView

    /**
     * arrangeLABLayer fills these in alternating order. labHorizontalLayoutList ends with 7 rows
     * that hold horizontal segments, and labVerticalLayoutList ends with 6 rows that hold vertical
     * segments and boxes.
     */
    private val labHorizontalLayoutList = ArrayList<LinearLayout>()
    private val labVerticalLayoutList = ArrayList<LinearLayout>()

    /**
     * Set in init and read by every sizing step; gameMode only decides whether sounds play.
     */
    private lateinit var calculations: BoxesCalculations
    private lateinit var gameMode: String

    /**
     * Must run once, before any other method. It stores the inputs, inflates the layout into this
     * view and runs the arrange steps in order; the last two need the row lists that
     * arrangeLABLayer fills. A second call would inflate again and append another full set of rows
     * to both lists.
     */
    fun init(calculations: BoxesCalculations, gameMode: String) {
        this.calculations = calculations
        this.gameMode = gameMode

        inflate(context, R.layout.view_game_boxes, this)
        mainBoard = findViewById(R.id.boxes_mainboard_game)
        completeView = findViewById(R.id.boxes_completeView_game)
        topPlaceHolder = findViewById(R.id.boxes_topPlaceHolder_game)
        middleView = findViewById(R.id.boxes_middleView_game)
        bottomPlaceholder = findViewById(R.id.boxes_bottomPlaceHolder_game)
        leftPlaceHolder = findViewById(R.id.boxes_leftPlaceHolder_game)
        gameView = findViewById(R.id.boxes_gameView_game)
        rightPlaceholder = findViewById(R.id.boxes_rightPlaceHolder_game)
        labView = findViewById(R.id.boxes_gameViewLinesAndBoxes_game)
        cursor = findViewById(R.id.boxes_cursor_game)

        arrangeBackground()
        arrangeLABLayer()
        arrangeLABLayerVerticalLayouts()
        arrangeLABLayerHorizontalLayouts()
    }

    /**
     * Throws if no user id is stored. Here it is reached only for non-null owners, so drawing any
     * owned line or box needs a stored id.
     */
    private fun getMyUserId() = preferenceProvider.getUserId()!!

    /**
     * Makes the board and completeView squares of screen width, then stacks a top band, a middle
     * band and a bottom band. The middle band is split into a left spacer, the game area and a
     * right spacer, all three using the converted gameViewHeight so they line up with middleView.
     * Every size goes through convertSize and is truncated by toInt().
     */
    private fun arrangeBackground() {
        val params = FrameLayout.LayoutParams(
            calculations.screenSizeWidth,
            calculations.screenSizeWidth
        )
        mainBoard.layoutParams = params

        val completeParams = RelativeLayout.LayoutParams(
            calculations.screenSizeWidth,
            calculations.screenSizeWidth
        )
        completeView.layoutParams = completeParams

        var height = calculations.convertSize(calculations.topPlaceHolderHeight)
        var topPlaceHolderParams = LinearLayout.LayoutParams(calculations.screenSizeWidth, height.toInt())
        topPlaceHolder.layoutParams = topPlaceHolderParams

        var middleViewHeight = calculations.convertSize(calculations.gameViewHeight)
        var middleViewParams = LinearLayout.LayoutParams(calculations.screenSizeWidth, middleViewHeight.toInt())
        middleView.layoutParams = middleViewParams

        var bottomPlaceholderHeight = calculations.convertSize(calculations.bottomPlaceHolderHeight)
        var bottomPlaceholderParams = LinearLayout.LayoutParams(calculations.screenSizeWidth, bottomPlaceholderHeight.toInt())
        bottomPlaceholder.layoutParams = bottomPlaceholderParams

        var width = calculations.convertSize(calculations.leftPlaceHolderWidth)
        var gameViewHeight = calculations.convertSize(calculations.gameViewHeight)
        var leftPlaceHolderParams = LinearLayout.LayoutParams(width.toInt(), gameViewHeight.toInt())
        leftPlaceHolder.layoutParams = leftPlaceHolderParams

        width = calculations.convertSize(calculations.gameViewWidth)
        gameViewHeight = calculations.convertSize(calculations.gameViewHeight)
        var gameViewParams = LinearLayout.LayoutParams(width.toInt(), gameViewHeight.toInt())
        gameView.layoutParams = gameViewParams

        width = calculations.convertSize(calculations.rightPlaceHolderWidht)
        gameViewHeight = calculations.convertSize(calculations.gameViewHeight)
        var rightPlaceholderParams = LinearLayout.LayoutParams(width.toInt(), gameViewHeight.toInt())
        rightPlaceholder.layoutParams = rightPlaceholderParams
    }

    /**
     * Builds the rows inside labView: a top spacer of labPlaceHolderTop height, then six pairs of
     * a thin line row (labSmallBox high) and a tall box row (labBigBoxHeight high), then a closing
     * line row.
     */
    private fun arrangeLABLayer() {
        var width = calculations.convertSize(calculations.labViewWidth)
        var height = calculations.convertSize(calculations.labViewHeight)
        var params = RelativeLayout.LayoutParams(width.toInt(), height.toInt())
        labView.layoutParams = params

        var layout = LinearLayout(labView.context)
        width = calculations.convertSize(calculations.labViewWidth)
        height = calculations.convertSize(calculations.labPlaceHolderTop)
        var LLParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
        layout.layoutParams = LLParams

        labView.addView(layout)

        // Rows are created and added in pairs, so labView's children run top spacer, H0, V0, H1,
        // V1 … H5, V5, and H6 is added after the loop.
        for (i in 0..5) {
            layout = LinearLayout(labView.context)
            width = calculations.convertSize(calculations.labViewWidth)
            height = calculations.convertSize(calculations.labSmallBox)
            LLParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
            layout.layoutParams = LLParams
            layout.orientation = LinearLayout.HORIZONTAL
            labHorizontalLayoutList.add(layout)

            layout = LinearLayout(labView.context)
            width = calculations.convertSize(calculations.gameViewWidth)
            height = calculations.convertSize(calculations.labBigBoxHeight)
            LLParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
            layout.layoutParams = LLParams
            layout.orientation = LinearLayout.HORIZONTAL
            labVerticalLayoutList.add(layout)

            labView.addView(labHorizontalLayoutList.get(i))
            labView.addView(labVerticalLayoutList.get(i))
        }

        // The seventh line row holds the bottom edges of the last box row; without it the
        // horizontal-line loader would have no row 6 to draw into.
        layout = LinearLayout(labView.context)
        width = calculations.convertSize(calculations.labViewWidth)
        height = calculations.convertSize(calculations.labSmallBox)
        LLParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
        layout.layoutParams = LLParams
        layout.orientation = LinearLayout.HORIZONTAL

        labView.addView(layout)
        labHorizontalLayoutList.add(layout)
    }

    /**
     * Gives each of the 7 line rows 13 cells: a left spacer, then six pairs of a square corner
     * cell and a wide horizontal-segment cell. Segment y therefore sits at child (y + 1) * 2, e.g.
     * y = 5 at child 12, and the row has no closing corner cell.
     */
    private fun arrangeLABLayerVerticalLayouts() {
        for (i in 0 until labHorizontalLayoutList.size) {
            val layout = labHorizontalLayoutList.get(i)

            var view = ImageView(layout.context)
            var width = calculations.convertSize(calculations.labPlaceholderLeft_forVertical)
            var height = calculations.convertSize(calculations.labSmallBox)
            var params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
            view.layoutParams = params

            layout.addView(view)

            for (i in 0..5) {
                view = ImageView(layout.context)
                width = calculations.convertSize(calculations.labSmallBox)
                height = calculations.convertSize(calculations.labSmallBox)
                params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
                view.layoutParams = params
                layout.addView(view)

                view = ImageView(layout.context)
                width = calculations.convertSize(calculations.labBigBoxWidth)
                height = calculations.convertSize(calculations.labSmallBox)
                params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
                view.layoutParams = params
                layout.addView(view)
            }
        }
    }

    /**
     * Gives each of the 6 box rows 14 cells: a left spacer, six pairs of a narrow vertical-segment
     * cell and a box cell, then one closing vertical segment. Vertical segment y sits at child y *
     * 2 + 1 (y = 6 at 13), and box y sits at child (y + 1) * 2 (y = 0 at 2).
     */
    private fun arrangeLABLayerHorizontalLayouts() {
        for (i in 0 until labVerticalLayoutList.size) {
            val layout = labVerticalLayoutList.get(i)

            var view = ImageView(layout.context)
            var width = calculations.convertSize(calculations.labPlaceholderLeft_forHorizontal)
            var height = calculations.convertSize(calculations.labSmallBox)
            var params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
            view.layoutParams = params

            layout.addView(view)

            for (i in 0..5) {
                view = ImageView(layout.context)
                width = calculations.convertSize(calculations.labSmallBox)
                height = calculations.convertSize(calculations.labBigBoxHeight)
                params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
                view.layoutParams = params
                layout.addView(view)

                view = ImageView(layout.context)
                width = calculations.convertSize(calculations.labBigBoxWidth)
                height = calculations.convertSize(calculations.labBigBoxHeight)
                params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
                view.layoutParams = params
                layout.addView(view)
            }

            // Seventh vertical segment, forming the right edge of the row's last box.
            view = ImageView(layout.context)
            width = calculations.convertSize(calculations.labSmallBox)
            height = calculations.convertSize(calculations.labBigBoxHeight)
            params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
            view.layoutParams = params

            layout.addView(view)
        }
    }

    /**
     * Touches are received by the whole square board, not by single cells; turning a touch
     * position into a line is up to the listener.
     */
    fun registerTouchListener(listener: OnTouchListener) {
        mainBoard.setOnTouchListener(listener)
    }

    /**
     * Redraws the whole board from row-major owner lists: boxMap holds 36 entries (6 rows of 6),
     * horizontalLines 42 (7 rows of 6) and verticalLines 42 (6 rows of 7). The work is posted, so
     * it runs later on the UI thread, and listener.onEnd fires only after every cell is set.
     */
    fun loadBoard(
        boxMap: List<String>,
        horizontalLines: List<String>,
        verticalLines: List<String>,
        lastMove: BoxesMove?,
        listener: ActionEndListener
    ) {
        post {
            loadBoxes(boxMap)
            loadHorizontalLines(horizontalLines)
            loadVerticalLines(verticalLines)
            // The last move is drawn after the plain lines so that its highlighted drawable and
            // animation replace the plain drawable the line loaders just put on that same cell.
            loadLastMove(lastMove)

            listener.onEnd()
        }
    }

    /**
     * Lists of 36, 42 and 42 nulls match the box, horizontal and vertical grids, and each null
     * clears that cell's background.
     */
    fun clearBoard(listener: ActionEndListener) {
        post {
            val emptyBoxes = mutableListOf<String?>().apply { repeat(36) { add(null) } }.toList()
            loadBoxes(emptyBoxes)
            val emptyHorizontalLines = mutableListOf<String?>().apply { repeat(42) { add(null) } }.toList()
            loadHorizontalLines(emptyHorizontalLines)
            val emptyVerticalLines = mutableListOf<String?>().apply { repeat(42) { add(null) } }.toList()
            loadVerticalLines(emptyVerticalLines)
            loadLastMove(null)

            listener.onEnd()
        }
    }

    private fun loadLastMove(lastMove: BoxesMove?) {
        lastMove?.let {
            fillLine(it.row, it.column, it.owner, it.direction, true)
        }
    }

    /**
     * Each box row holds 7 vertical segments, so entry i goes to row i / 7, segment i % 7; e.g. i
     * = 15 gives row 2, segment 1. An entry past index 41 would name row 6 and throw.
     */
    private fun loadVerticalLines(verticalLines: List<String?>) {
        verticalLines.withIndex().forEach {
            fillLine(it.index / 7, it.index % 7, it.value, "vertical", false)
        }
    }

    /**
     * Each line row holds 6 horizontal segments, so i = 15 gives line row 2, segment 3.
     */
    private fun loadHorizontalLines(horizontalLines: List<String?>) {
        horizontalLines.withIndex().forEach {
            fillLine(it.index / 6, it.index % 6, it.value, "horizontal", false)
        }
    }

    /**
     * Boxes run 6 per row: i = 13 gives row 2, column 1.
     */
    private fun loadBoxes(boxesMap: List<String?>) {
        boxesMap.withIndex().forEach { fillBox(it.index / 6, it.index % 6, it.value) }
    }

    // Line cells sit at odd indices in box rows and at even indices (after the leading spacer) in line rows
    private fun getLineView(x: Int, y: Int, vertical: Boolean): View? =
        if (vertical) labVerticalLayoutList[x].getChildAt(y * 2 + 1)
        else labHorizontalLayoutList[x].getChildAt((y + 1) * 2)

    /**
     * Picks one of eight drawables: blue for the stored user id and red for any other owner, each
     * in a last-placed or plain form and a vertical or horizontal form. The final else covers the
     * other-owner, plain, horizontal case.
     */
    private fun getLineResource(owner: String?, vertical: Boolean, lastDraw: Boolean) = when {
        owner == getMyUserId() && lastDraw && vertical -> R.drawable.boxes_ribbon_last_placed_blue_vertical
        owner == getMyUserId() && lastDraw && !vertical -> R.drawable.boxes_ribbon_last_placed_blue
        owner == getMyUserId() && !lastDraw && vertical -> R.drawable.boxes_ribbon_blue_vertical
        owner == getMyUserId() && !lastDraw && !vertical -> R.drawable.boxes_ribbon_blue

        owner != getMyUserId() && lastDraw && vertical -> R.drawable.boxes_ribbon_last_placed_red_vertical
        owner != getMyUserId() && lastDraw && !vertical -> R.drawable.boxes_ribbon_last_placed_red
        owner != getMyUserId() && !lastDraw && vertical -> R.drawable.boxes_ribbon_red_vertical
        else -> R.drawable.boxes_ribbon_red
    }

    /**
     * Returns null for plain lines, so only the last-placed line animates.
     */
    private fun getLineAnimation(vertical: Boolean, lastDraw: Boolean): ScaleAnimation? {
        if (!lastDraw) return null

        // A vertical segment grows in height from 0 to full size, and a horizontal segment grows
        // in width. The pivot on the growing axis is 1 pixel, absolute, so growth starts at the
        // top or left edge. It lasts 100 ms, and fillAfter keeps the final frame.
        return (if (vertical)
            ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.ABSOLUTE, 1f)
        else
            ScaleAnimation(0f, 1f, 1f, 1f, Animation.ABSOLUTE, 1f, Animation.RELATIVE_TO_SELF, 1f))
            .apply {
                fillAfter = true
                duration = 100
            }
    }

    /**
     * Repaints the previous last move as a plain line before highlighting the new one. If both
     * name the same cell, the highlight wins because it is drawn second.
     */
    private fun changeLastDrawn(previousLastMove: BoxesMove?, newLastMove: BoxesMove) {
        previousLastMove?.let { fillLine(it.row, it.column, it.owner, it.direction, false) }
        fillLine(newLastMove.row, newLastMove.column, newLastMove.owner, newLastMove.direction, true)

        playFillLineSound()
    }

    /**
     * Any direction other than exactly "vertical", null included, is treated as horizontal.
     * getLineView may return null, and such a cell is skipped.
     */
    private fun fillLine(xPos: Int, yPos: Int, owner: String?, direction: String?, lastDraw: Boolean) {
        val vertical = direction == "vertical"
        val lineView = getLineView(xPos, yPos, vertical)

        // A null owner clears the cell with background resource 0.
        if (owner != null) {
            lineView?.run {
                setBackgroundResource(getLineResource(owner, vertical, lastDraw))
                getLineAnimation(vertical, lastDraw)?.let { startAnimation(it) }
            }
        } else lineView?.setBackgroundResource(0)
    }

    /**
     * Box (xPos, yPos) is child (yPos + 1) * 2 of box row xPos. The fade-in is attached with
     * setAnimation rather than started, and a null owner clears the background instead.
     */
    private fun fillBox(xPos: Int, yPos: Int, owner: String?) {
        owner?.let {
            val owned: Boolean = owner == getMyUserId()
            val res: Int = if (owned) R.drawable.boxes_blue_box else R.drawable.boxes_red_box
            val animation = AlphaAnimation(0.0f, 1.0f).apply { duration = 300 }

            labVerticalLayoutList[xPos].getChildAt((yPos + 1) * 2).run {
                setBackgroundResource(res)
                setAnimation(animation)
            }
        } ?: labVerticalLayoutList[xPos].getChildAt((yPos + 1) * 2).setBackgroundResource(0)
    }

    /**
     * Applies one move: the previous highlight is demoted and the new line highlighted. Each Point
     * in boxesMap is then filled as a box at row x, column y for the move's owner, and endListener
     * is called after both steps, inside the posted block.
     */
    fun performBoxesMove(
        previousLastMove: BoxesMove?,
        newLastMove: BoxesMove,
        boxesMap: Array<Point>?,
        endListener: ActionEndListener
    ) {
        post {
            changeLastDrawn(previousLastMove, newLastMove)
            fillCompletedBoxes(boxesMap, newLastMove.owner)

            endListener.onEnd()
        }
    }

    /**
     * Nothing is filled and no sound plays when either argument is null; an empty array still
     * plays the box sound.
     */
    private fun fillCompletedBoxes(boxesMap: Array<Point>?, boxOwner: String?) {
        if (boxesMap != null && boxOwner != null) {
            boxesMap.forEach { fillBox(it.x, it.y, boxOwner) }
            playFillBoxSound()
        }
    }

    /**
     * Both sounds are skipped only when gameMode is exactly "live".
     */
    private fun playFillBoxSound() {
        if(gameMode != "live") SoundHelper.play(SoundHelper.BOXES_FILL_BOX)
    }

    private fun playFillLineSound() {
        if(gameMode != "live") SoundHelper.play(SoundHelper.BOXES_FILL_LINE)
    }

}
