/*
 * Draws a backgammon board on a square canvas and turns touch drags into moves sent to
 * BackgammonViewModel. init sizes every element from one board width, then calls changeGameState,
 * which copies boards, bar counts, dice and remaining moves from the view model's gameData and
 * rebuilds the piece rectangles. Each gesture runs down, move, up: down selects a top piece and
 * lists its legal targets, move drags it and marks the hovered target, and up animates it into
 * place before calling place, move or pick on the view model. Points 0–11 run right to left along
 * the bottom and 12–23 left to right along the top, and the rival's board is mirrored by 23 -
 * index.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.getString
import com.evviren.hola.app.provider.helper.SoundHelper

@SuppressLint("ClickableViewAccessibility")
class BackgammonView(context: Context) : View(context) {

    /**
     * Pixel sizes derived in init from the board width; all stay 0 until then.
     */
    private var boardSize = 0
    private var pieceSize = 0
    private var paddingSize = 0
    private var middlePadding = 0
    private var topPadding = 0
    private var pickHitboxWidth = 0
    private var pickHitboxHeight = 0

    /**
     * Dice values and the moves still unused, copied from gameData by changeGameState; drawDice
     * reads both.
     */
    private var dice = IntArray(2)
    private var remainingMoves = IntArray(4)
    /**
     * One rect per piece. row is the point 0–23 and column the stack slot; slots 5 and up share
     * slot 4's position, and only the topmost of them draws a count.
     */
    var myRects: MutableList<RectWithPosition> = mutableListOf()
    /**
     * Rival pieces, with row already mirrored into this player's numbering.
     */
    var rivalRects: MutableList<RectWithPosition> = mutableListOf()

    /**
     * Fixed target area for each point, indexed 0–23 by point.
     */
    private var boardTriangleHitboxes: MutableList<Rect> = mutableListOf()
    /**
     * Targets offered for the piece being dragged; column is reused as a hover flag, 1 while the
     * finger is over that target.
     */
    private var boardHitboxCurrent: MutableList<RectWithPosition> = mutableListOf()
    /**
     * Two die slots, left and right of the centre line.
     */
    private var diceRect: MutableList<Rect> = mutableListOf()
    /**
     * Where a piece waits on the bar; dragging from the bar moves this rect itself.
     */
    lateinit var myHitRect: RectWithPosition
    lateinit var rivalHitRect: RectWithPosition
    /**
     * row is reused as an enable flag (1 shown, -1 hidden) and column as a hover flag.
     */
    private lateinit var myPickHitboxRect: RectWithPosition
    private lateinit var rivalPickHitboxRect: RectWithPosition
    private lateinit var rollButtonRect: Rect
    /**
     * Vertical piece rects for borne-off pieces, one per index.
     */
    private val myPickedRect = mutableListOf<RectWithPosition>()
    val rivalPickedRect = mutableListOf<RectWithPosition>()
    private var verticalPieceWidth = 0

    /**
     * Piece currently being dragged, or null.
     */
    private var clickedRect: RectWithPosition? = null
    /**
     * Extra piece drawn under a dragged one, so that a stack of more than five, or a bar with more
     * than one piece, still shows a piece in the spot it left.
     */
    private var pieceUnderClickedRect: RectWithPosition? = null

    /**
     * Looked up lazily through the view tree, so it can only be read once the view is attached
     * under a ViewModelStoreOwner.
     */
    internal val viewModel: BackgammonViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[BackgammonViewModel::class.java]
    }

    /**
     * Index face value - 1 gives the bitmap for that face; the half versions mark a die of a
     * double with one use left.
     */
    private var diceBitmap: MutableList<Bitmap> = mutableListOf()
    private var halfDiceBitmap: MutableList<Bitmap> = mutableListOf()

    private var blackPiece: Bitmap
    private var whitePiece: Bitmap

    /**
     * Target indicators: the upside versions are for top-row points, and the hovered versions are
     * for the target under the finger.
     */
    private var indicatorColumn: Bitmap
    private var indicatorColumnUpside: Bitmap
    private var indicatorColumnHovered: Bitmap
    private var indicatorColumnHoveredUpside: Bitmap

    private var rollButton: Bitmap
    private var rollButtonPressed: Bitmap

    private var pickIndicatorCollect: Bitmap
    private var pickIndicatorCollectHovered: Bitmap

    private var verticalBlackPiece: Bitmap
    private var verticalWhitePiece: Bitmap

    /**
     * Count text colours are set in init to contrast with each side's pieces.
     */
    private val textPaintForMe: Paint
    private val textPaintForRival: Paint
    private val textPaintRollButton: Paint

    /**
     * Decodes every bitmap once. The order of diceBitmap and halfDiceBitmap must stay 1 to 6,
     * because drawing indexes them by face value minus one.
     */
    init {
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_1))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_2))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_3))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_4))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_5))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_6))

        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_1))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_2))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_3))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_4))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_5))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_6))

        blackPiece = BitmapFactory.decodeResource(resources, R.drawable.black_pip)
        whitePiece = BitmapFactory.decodeResource(resources, R.drawable.white_pip)

        indicatorColumn = BitmapFactory.decodeResource(resources, R.drawable.indicator_column)
        indicatorColumnUpside = BitmapFactory.decodeResource(resources, R.drawable.indicator_column_upside)
        indicatorColumnHovered = BitmapFactory.decodeResource(resources, R.drawable.indicator_column_hovered)
        indicatorColumnHoveredUpside = BitmapFactory.decodeResource(resources, R.drawable.indicator_column_hovered_upside)

        rollButton = BitmapFactory.decodeResource(resources, R.drawable.backgammon_roll_button)
        rollButtonPressed = BitmapFactory.decodeResource(resources, R.drawable.roll_button_pressed)

        pickIndicatorCollect = BitmapFactory.decodeResource(resources, R.drawable.indicator_collect)
        pickIndicatorCollectHovered = BitmapFactory.decodeResource(resources, R.drawable.indicator_collect_hovered)

        verticalBlackPiece = BitmapFactory.decodeResource(resources, R.drawable.vertical_black_pip)
        verticalWhitePiece = BitmapFactory.decodeResource(resources, R.drawable.vertical_white_pip)

        textPaintForMe = Paint().apply {
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            textSize = 35f
            isFakeBoldText = true
        }

        textPaintForRival = Paint().apply {
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            textSize = 35f
            isFakeBoldText = true
        }

        textPaintRollButton = Paint().apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            textSize = 35f
            isFakeBoldText = true
        }

        // Makes sure onDraw is called for this view.
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sizes come from the view model here because the viewModel lookup needs the view to be
        // attached.
        init(viewModel.screenSize)
    }

    /**
     * Derives all geometry as fractions of screenSize, used as the square board's width. With
     * 1080: pieceSize (1080 - 24) / 12 = 88, padding 6, middle gap 12, top offset 102, pick box
     * 318 by 90, vertical piece 21. Twelve points, two paddings and the middle gap then fill
     * exactly 1056 + 12 + 12 = 1080.
     */
    fun init(screenSize: Int) {
        boardSize = screenSize
        pieceSize = (screenSize - (screenSize * 8 / 360)) / 12
        paddingSize = screenSize / 180
        middlePadding = screenSize / 90
        topPadding = screenSize * 34 / 360
        pickHitboxWidth = screenSize * 106 / 360
        pickHitboxHeight = screenSize / 12
        verticalPieceWidth = pickHitboxWidth / 15
        calculateHitboxes()
        // The roll button is centred, pieceSize * 20 / 7 wide and pieceSize * 24 / 7 tall; for
        // pieceSize 88 that is Rect(415, 390, 665, 690).
        rollButtonRect = Rect(boardSize / 2 - pieceSize * 10 / 7, boardSize / 2 - pieceSize * 12 / 7, boardSize / 2 + pieceSize * 10 / 7, boardSize / 2 + pieceSize * 12 / 7)
        diceRect.clear()
        // Two pieceSize squares along the top edge, each one padding away from the centre line.
        diceRect.add(Rect(boardSize / 2 - paddingSize - pieceSize, paddingSize, boardSize / 2 - paddingSize, pieceSize + paddingSize))
        diceRect.add(Rect(boardSize / 2 + paddingSize, paddingSize, boardSize / 2 + paddingSize + pieceSize, pieceSize + paddingSize))
        // Bear-off boxes sit at the top right for this player and the top left for the rival; row
        // and column start at -1, meaning hidden and not hovered.
        myPickHitboxRect = RectWithPosition(Rect(boardSize - paddingSize - pickHitboxWidth, paddingSize, boardSize - paddingSize, pickHitboxHeight + paddingSize), -1, -1)
        rivalPickHitboxRect = RectWithPosition(Rect(paddingSize, paddingSize, pickHitboxWidth + paddingSize, pickHitboxHeight + paddingSize), -1, -1)

        // Text drawn on my pieces uses the opposite colour, for example black on white pieces.
        textPaintForMe.color = if (viewModel.isWhite)
            Color.BLACK else Color.WHITE
        textPaintForRival.color = if (!viewModel.isWhite)
            Color.BLACK else Color.WHITE

        changeGameState()
    }

    /**
     * Resyncs the view with viewModel.gameData: picks this player's and the rival's board and bar
     * counts by colour, rebuilds every piece, bar and picked rect, and drops any selection. The
     * boards must be assigned before createRectsForMe and createRectsForRival read them.
     */
    fun changeGameState() {
        viewModel.myBoard = if (viewModel.isWhite)
            viewModel.gameData.whiteBoard else viewModel.gameData.blackBoard
        viewModel.rivalBoard = if (viewModel.isWhite)
            viewModel.gameData.blackBoard else viewModel.gameData.whiteBoard
        viewModel.myHitPieces = if (viewModel.isWhite)
            viewModel.gameData.whiteHit else viewModel.gameData.blackHit
        viewModel.rivalHitPieces = if (viewModel.isWhite)
            viewModel.gameData.blackHit else viewModel.gameData.whiteHit
        dice = viewModel.gameData.dice
        remainingMoves = viewModel.gameData.remainingMoves

        // Rebuilding replaces any rect left wherever an animation moved it.
        createRectsForMe()
        createRectsForRival()
        calculateHitRects()
        createRectsForPickedPieces()

        clearCurrentHitboxesAndRects()

        pieceUnderClickedRect = null
    }

    /**
     * Draw order sets the layering: bear-off area and picked pieces at the bottom, then rival and
     * own pieces, then target indicators over them, then roll button and dice, and bar pieces
     * last, so a piece dragged from the bar stays on top.
     */
    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            drawPickHitbox(canvas)
            drawPickedPieces(canvas)
            drawBoardForRival(canvas)
            drawBoardForMe(canvas)
            drawCurrentHitboxes(canvas)
            drawRollButton(canvas)
            drawDice(canvas)
            drawHitPiece(canvas)
        }
    }

    /**
     * Returning false when it is not this player's turn, or while the progress bar is up, declines
     * the whole gesture, so its later events are not sent here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        if (viewModel.gameData.turn != viewModel.currentUserId) {
            viewModel.showNotMyTurnNotification()
            return false
        }

        if (viewModel.progressBarVisibility.value!!) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // While the roll button is up, only a press inside it counts; the press is
                // confirmed on ACTION_UP.
                if (viewModel.rollButtonVisible) {
                    if (rollButtonRect.contains(event.x.toInt(), event.y.toInt())) {
                        viewModel.rollButtonPressed = true
                    }
                } else {
                    // While myHitPieces is non-zero, only the bar piece can be picked up.
                    if (viewModel.myHitPieces != 0) {
                        if (myHitRect.rect.contains(event.x.toInt(), event.y.toInt())) {
                            showPossibleMoves(myHitRect.row)
                            clickedRect = myHitRect

                            // With more than one piece on the bar, an extra one stays at the bar.
                            // createRectAtLocation returns a fresh bar rect for column -1, with
                            // row -1, which drawHitPiece uses to lower its count.
                            if (viewModel.myHitPieces > 1) {
                                pieceUnderClickedRect = createRectAtLocation(
                                    myHitRect.row,
                                    myHitRect.column
                                )
                                myRects.add(pieceUnderClickedRect!!)
                            }
                        }
                    } else {
                        boardHitboxCurrent.clear()

                        // Only the top visible piece of a point can be grabbed: the last one of a
                        // stack of up to five, or slot 4 when the stack is taller. With 7 pieces,
                        // slots 5 and 6 are filtered out and slot 4 is grabbed. filter returns a
                        // copy, so inserting into myRects inside the loop is allowed.
                        myRects.filter { it.column < 5 }.forEach { rect ->
                            if (rect.column + 1 == viewModel.myBoard[rect.row] || rect.column + 1 == 5) {
                                if (rect.rect.contains(event.x.toInt(), event.y.toInt())) {
                                    // While pieceUnderClickedRect is still set, from this press or
                                    // an earlier one not yet cleared by
                                    // removePieceUnderClickedRect or changeGameState, no piece is
                                    // grabbed.
                                    if (pieceUnderClickedRect == null) {
                                        showPossibleMoves(rect.row)
                                        clickedRect = rect

                                        // Grabbing slot 4 of a stack taller than five leaves an
                                        // extra rect at slot 4; inserting it at index 0 draws it
                                        // first, under the dragged piece.
                                        if (rect.column == 4 && viewModel.myBoard[rect.row] > 5) {
                                            pieceUnderClickedRect = createRectAtLocation(
                                                rect.row,
                                                rect.column
                                            )
                                            myRects.add(0, pieceUnderClickedRect!!)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Keeps the dragged rect centred under the finger and refreshes the hover flags of the
            // bear-off box (only while it is enabled) and of each offered target.
            MotionEvent.ACTION_MOVE -> {
                clickedRect?.let { rect ->
                    rect.rect.set(
                        event.x.toInt() - pieceSize / 2,
                        event.y.toInt() - pieceSize / 2,
                        event.x.toInt() + pieceSize / 2,
                        event.y.toInt() + pieceSize / 2
                    )

                    if (myPickHitboxRect.row == 1) {
                        myPickHitboxRect.column =
                            if (myPickHitboxRect.rect.contains(
                                    event.x.toInt(),
                                    event.y.toInt()
                                )
                            ) 1 else 0
                    }

                    boardHitboxCurrent.forEach { hitBox ->
                        hitBox.column =
                            if (hitBox.rect.contains(
                                    event.x.toInt(),
                                    event.y.toInt()
                                )
                            ) 1 else 0
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // A roll happens only when the press both started and ended with the button
                // active. The id sent is gameData.userId when playing white and gameData.withId
                // otherwise, the same rule used for place, move and pick below.
                if (viewModel.rollButtonVisible && viewModel.rollButtonPressed) {
                    viewModel.rollButtonPressed = false
                    viewModel.rollButtonVisible = false

                    SoundHelper.play(SoundHelper.BACKGAMMON_ROLL)

                    viewModel.roll(
                        if (viewModel.isWhite) viewModel.gameData.userId else viewModel.gameData.withId
                    )
                } else {
                    clickedRect?.let { rect ->
                        if (rect.row in viewModel.gameData.possiblePicks) {
                            if (myPickHitboxRect.rect.contains(
                                    event.x.toInt(),
                                    event.y.toInt()
                                )
                            ) {
                                SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)

                                // The board piece is swapped for a vertical picked-piece rect
                                // centred on the drop point. It then slides to the next free slot
                                // at index myPickedPieces, and pick is called only when that
                                // animation ends.
                                myRects.remove(rect)
                                val rec = RectWithPosition(
                                    Rect(
                                        event.x.toInt() - verticalPieceWidth / 2,
                                        event.y.toInt() - pickHitboxHeight / 2,
                                        event.x.toInt() + verticalPieceWidth / 2,
                                        event.y.toInt() + pickHitboxHeight / 2
                                    ),
                                    viewModel.myPickedPieces, 0
                                )
                                myPickedRect.add(rec)
                                animateRect(
                                    rec,
                                    createRectForMyPickedPiece(viewModel.myPickedPieces)
                                ) {
                                    viewModel.pick(
                                        if (viewModel.isWhite) viewModel.gameData.userId else viewModel.gameData.withId,
                                        rect.row
                                    )
                                }

                                // return@let leaves only the let block, so the selection and
                                // targets below are still cleared.
                                return@let
                            }
                        }

                        boardHitboxCurrent.forEach { hitBox ->
                            if (hitBox.rect.contains(
                                    event.x.toInt(),
                                    event.y.toInt()
                                )
                            ) {
                                SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)

                                // Landing on a point with exactly one rival piece (rival index 23
                                // - row) animates that piece onto the rival bar rect.
                                if (viewModel.rivalBoard[23 - hitBox.row] == 1) {
                                    rivalRects.first { it.row == hitBox.row }.let { hit ->
                                        animateRect(hit, rivalHitRect) {}
                                    }
                                }

                                // The target slot is the current count on that point, so a point
                                // holding 2 pieces receives slot 2, the third position.
                                animateRect(
                                    rect,
                                    createRectAtLocation(hitBox.row, viewModel.myBoard[hitBox.row])
                                ) {
                                    // column -1 marks a piece dragged from the bar, which is
                                    // placed rather than moved.
                                    if (rect.column == -1)
                                        viewModel.place(
                                            if (viewModel.isWhite) viewModel.gameData.userId else viewModel.gameData.withId,
                                            hitBox.row
                                        )
                                    else viewModel.move(
                                        if (viewModel.isWhite) viewModel.gameData.userId else viewModel.gameData.withId,
                                        rect.row,
                                        hitBox.row
                                    )
                                }

                                return@let
                            }
                        }

                        // Dropped anywhere else, the piece slides back to its own slot, and then
                        // any extra piece left under it is removed.
                        animateRect(rect, createRectAtLocation(rect.row, rect.column)) {
                            removePieceUnderClickedRect()
                        }
                    }

                    // These run after every drop, including the early returns above.
                    clickedRect = null
                    myPickHitboxRect.row = -1
                    boardHitboxCurrent.clear()
                }
            }
        }

        invalidate()
        return true
    }

    /**
     * Removes the extra piece once the dragged one has slid back over it.
     */
    private fun removePieceUnderClickedRect() {
        pieceUnderClickedRect?.let {
            myRects.remove(it)
            pieceUnderClickedRect = null
            invalidate()
        }
    }

    /**
     * Slides from.rect to to.rect over 300 ms by writing each animated frame into from.rect, which
     * is the rect that gets drawn, and redrawing. The start value is a copy because from.rect
     * changes every frame. onEnd runs from onAnimationEnd, and callers use it to send the move to
     * the view model after the motion.
     */
    fun animateRect(from: RectWithPosition, to: RectWithPosition, onEnd: () -> Unit) {
        val animator = ValueAnimator.ofObject(RectEvaluator(), Rect(from.rect), to.rect)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener { animation ->
            val animatedRect = animation.animatedValue as Rect
            from.rect.set(animatedRect)
            invalidate()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    /**
     * Both bar rects are rebuilt because dragging from the bar, or an animation, moves them.
     */
    private fun calculateHitRects() {
        myHitRect = createMyHitRect()
        rivalHitRect = createRivalHitRect()
    }

    /**
     * Bar slot to the right of the dice: for board 1080 it is Rect(646, 6, 734, 94).
     */
    private fun createMyHitRect() = RectWithPosition(
        Rect(
            boardSize / 2 + paddingSize * 3 + pieceSize,
            paddingSize,
            boardSize / 2 + paddingSize * 3 + pieceSize * 2,
            paddingSize + pieceSize
        ), -1, -1
    )

    /**
     * Mirror of createMyHitRect to the left of the dice: Rect(346, 6, 434, 94) for board 1080.
     */
    fun createRivalHitRect() = RectWithPosition(
        Rect(
            boardSize / 2 - paddingSize * 3 - pieceSize * 2,
            paddingSize,
            boardSize / 2 - paddingSize * 3 - pieceSize,
            paddingSize + pieceSize
        ), -1, -1
    )

    /**
     * Draws one piece per bar side, with a count beside it only when more than one waits. x =
     * centre ± pieceSize * 17 / 10 lands near the middle of the bar rect (689 against 646–734 for
     * pieceSize 88).
     */
    private fun drawHitPiece(canvas: Canvas) {
        if (viewModel.myHitPieces != 0) {
            canvas.drawBitmap(
                if (viewModel.isWhite) whitePiece else blackPiece,
                null,
                myHitRect.rect,
                null
            )

            if (viewModel.myHitPieces > 1) {
                run {
                    // a hit piece being dragged is not counted
                    val count = if (pieceUnderClickedRect?.row == -1) {
                        // With 2 on the bar and one being dragged, a single piece remains, so no
                        // number is drawn.
                        if (viewModel.myHitPieces == 2) return@run
                        else viewModel.myHitPieces - 1
                    } else viewModel.myHitPieces
                    canvas.drawText(
                        count.toString(),
                        boardSize / 2f + pieceSize * 17 / 10,
                        pieceSize * 17 / 24f,
                        textPaintForMe
                    )
                }
            }
        }

        if (viewModel.rivalHitPieces != 0) {
            canvas.drawBitmap(
                if (viewModel.isWhite) blackPiece else whitePiece,
                null,
                rivalHitRect.rect,
                null
            )

            if (viewModel.rivalHitPieces > 1) {
                canvas.drawText(
                    viewModel.rivalHitPieces.toString(),
                    boardSize / 2f - pieceSize * 17 / 10,
                    pieceSize * 17 / 24f,
                    textPaintForRival
                )
            }
        }
    }

    /**
     * A double shows up to four uses on two dice: 4 left draws both full, 3 a half first die and a
     * full second, 2 only the full second die, 1 only a half second die, 0 none. Otherwise one
     * full die is drawn per remaining move, in order, using that move's own value.
     */
    private fun drawDice(canvas: Canvas) {
        if (dice.isNotEmpty()) {
            val i = dice[0]
            if (i == dice[1]) {
                if (remainingMoves.size > 2)
                    canvas.drawBitmap(
                        if (remainingMoves.size == 4) diceBitmap[i - 1] else halfDiceBitmap[i - 1],
                        null,
                        diceRect[0],
                        null
                    )

                if (remainingMoves.size != 0)
                    canvas.drawBitmap(
                        if (remainingMoves.size >= 2) diceBitmap[i - 1] else halfDiceBitmap[i - 1],
                        null,
                        diceRect[1],
                        null
                    )
            } else {
                var k = 0
                remainingMoves.forEach { j ->
                    canvas.drawBitmap(diceBitmap[j - 1], null, diceRect[k++], null)
                }
            }
        }
    }

    private fun drawRollButton(canvas: Canvas) {
        if (viewModel.rollButtonVisible) {
            canvas.drawBitmap(
                if (viewModel.rollButtonPressed) rollButtonPressed else rollButton,
                null, rollButtonRect, null
            )

            // The label baseline is pieceSize / 5 above the board centre.
            canvas.drawText(
                this.getString(R.string.backgammon_roll_dice),
                boardSize / 2f,
                boardSize / 2f - pieceSize / 5,
                textPaintRollButton
            )
        }
    }

    /**
     * Points below 12 are on the bottom row and use the upright indicator, the others the
     * upside-down one; a column of 1 selects the hovered image.
     */
    private fun drawCurrentHitboxes(canvas: Canvas) {
        boardHitboxCurrent.forEach {
            if (it.row < 12) {
                canvas.drawBitmap(
                    if (it.column == 0) indicatorColumn else indicatorColumnHovered,
                    null, it.rect, null
                )
            } else {
                canvas.drawBitmap(
                    if (it.column == 0) indicatorColumnUpside else indicatorColumnHoveredUpside,
                    null, it.rect, null
                )
            }
        }
    }

    /**
     * Drawn only while showPossibleMoves has enabled it (row 1).
     */
    private fun drawPickHitbox(canvas: Canvas) {
        if (myPickHitboxRect.row == 1) {
            if (myPickHitboxRect.column == 0) {
                canvas.drawBitmap(pickIndicatorCollect, null, myPickHitboxRect.rect, null)
            } else if (myPickHitboxRect.column == 1) {
                canvas.drawBitmap(pickIndicatorCollectHovered, null, myPickHitboxRect.rect, null)
            }
        }
    }

    private fun drawPickedPieces(canvas: Canvas) {
        myPickedRect.forEach { rect ->
            canvas.drawBitmap(
                if (viewModel.isWhite) verticalWhitePiece else verticalBlackPiece,
                null, rect.rect, null
            )
        }
        rivalPickedRect.forEach { rect ->
            canvas.drawBitmap(
                if (viewModel.isWhite) verticalBlackPiece else verticalWhitePiece,
                null, rect.rect, null
            )
        }
    }

    /**
     * One rect per already borne-off piece: mine fill leftwards from the right edge, the rival's
     * rightwards from the left edge.
     */
    private fun createRectsForPickedPieces() {
        myPickedRect.clear()
        for (i in 0 until viewModel.myPickedPieces) {
            createRectForMyPickedPiece(i).let { myPickedRect.add(it) }
        }
        rivalPickedRect.clear()
        for (i in 0 until viewModel.rivalPickedPieces) {
            rivalPickedRect.add(createRectForRivalPickedPiece(i))
        }
    }

    /**
     * Index 0 sits against the right edge, and each next index is verticalPieceWidth further left.
     * For board 1080 that is 21 px, so 15 pieces span 315 px of the 318-px pick box.
     */
    private fun createRectForMyPickedPiece(index: Int) = RectWithPosition(
        Rect(
            boardSize - paddingSize - index * verticalPieceWidth - verticalPieceWidth,
            paddingSize,
            boardSize - paddingSize - index * verticalPieceWidth,
            paddingSize + pickHitboxHeight
        ),
        index, 0
    )

    /**
     * Mirror of createRectForMyPickedPiece, starting from the left edge.
     */
    fun createRectForRivalPickedPiece(index: Int) = RectWithPosition(
        Rect(
            paddingSize + index * verticalPieceWidth,
            paddingSize,
            paddingSize + index * verticalPieceWidth + verticalPieceWidth,
            paddingSize + pickHitboxHeight
        ),
        index, 0
    )

    /**
     * Vertical piece rect with its top-left corner at x, y.
     */
    fun createRectInPickedPieceInPosition(x: Int, y: Int, index: Int) = RectWithPosition(
        Rect(
            x,
            y,
            x + verticalPieceWidth,
            y + pickHitboxHeight
        ),
        index, 0
    )

    private fun clearCurrentHitboxesAndRects() {
        boardHitboxCurrent.clear()
        clickedRect = null
        pieceUnderClickedRect = null
    }

    /**
     * Target areas for all 24 points, each five pieces tall: indices 0–11 along the bottom from
     * right to left, jumping the middle gap after six, and 12–23 along the top from left to right.
     * This layout must match createRectAtLocation. For board 1080, point 0 is Rect(986, 634, 1074,
     * 1074) and point 12 is Rect(6, 102, 94, 542).
     */
    private fun calculateHitboxes() {
        boardTriangleHitboxes.clear()
        for (i in 0 until 12) {
            boardTriangleHitboxes.add(
                Rect(
                    boardSize - paddingSize - pieceSize * (i + 1) - if (i > 5) middlePadding else 0,
                    boardSize - paddingSize - pieceSize * 5,
                    boardSize - paddingSize - pieceSize * i - if (i > 5) middlePadding else 0,
                    boardSize - paddingSize
                )
            )
        }

        for (i in 0 until 12) {
            boardTriangleHitboxes.add(
                Rect(
                    paddingSize * 1 + pieceSize * i + if (i > 5) middlePadding else 0,
                    topPadding,
                    paddingSize + pieceSize * (i + 1) + if (i > 5) middlePadding else 0,
                    topPadding + pieceSize * 5
                )
            )
        }
    }

    /**
     * While pieces are on the bar, every entry in possiblePlaces is offered regardless of from.
     * Otherwise the bear-off box is enabled when from is in possiblePicks, and targets come from
     * possibleMoves pairs whose first element is from. Targets are appended without clearing
     * boardHitboxCurrent.
     */
    private fun showPossibleMoves(from: Int) {
        if (viewModel.myHitPieces != 0) {
            viewModel.gameData.possiblePlaces.forEach { to ->
                boardHitboxCurrent.add(
                    RectWithPosition(boardTriangleHitboxes[to], to, 0)
                )
            }
        } else {
            myPickHitboxRect.row = if (from in viewModel.gameData.possiblePicks) 1 else -1

            viewModel.gameData.possibleMoves.forEach { move ->
                if (move[0] == from) {
                    boardHitboxCurrent.add(
                        RectWithPosition(boardTriangleHitboxes[move[1]], move[1], 0)
                    )
                }
            }
        }
    }

    /**
     * Builds one rect per piece on each of the 24 points.
     */
    private fun createRectsForMe() {
        myRects.clear()
        for (i in 0 until 24) {
            if (viewModel.myBoard[i] != 0)
                drawPiecesAtLocation(i, viewModel.myBoard[i], myRects)
        }
    }

    /**
     * Rival index i is placed at 23 - i, so rival point 0 lies where this player's point 23 is.
     */
    private fun createRectsForRival() {
        rivalRects.clear()
        for (i in 0 until 24) {
            if (viewModel.rivalBoard[i] != 0)
                drawPiecesAtLocation(23 - i, viewModel.rivalBoard[i], rivalRects)
        }
    }

    /**
     * Slots 0–4 draw a piece; higher slots draw only the stack's count, from the last rect, on top
     * of slot 4. With 7 pieces the slot-6 rect prints 7. While an extra piece exists for that
     * point, one piece is being dragged off it, so 6 is printed instead, and a stack of 6 prints
     * nothing because 5 remain.
     */
    private fun drawBoardForMe(canvas: Canvas?) {

        if (canvas != null) {
            for (rect in myRects) {
                if (rect.column < 5) {
                    canvas.drawBitmap(
                        if (viewModel.isWhite) whitePiece else blackPiece,
                        null,
                        rect.rect,
                        null
                    )
                } else {
                    if (viewModel.myBoard[rect.row] == rect.column + 1) {
                        val num =
                            if (pieceUnderClickedRect != null && rect.row == pieceUnderClickedRect!!.row) {
                                if (rect.column <= 5) {
                                    continue
                                } else {
                                    rect.column
                                }
                            } else {
                                rect.column + 1
                            }
                        canvas.drawText(
                            num.toString(),
                            rect.rect.left + pieceSize / 2f,
                            rect.rect.top + pieceSize * 15 / 24f,
                            textPaintForMe
                        )
                    }
                }
            }
        }
    }


    /**
     * Same as drawBoardForMe without the drag adjustment; counts are read at 23 - row because
     * rivalRects rows are mirrored.
     */
    private fun drawBoardForRival(canvas: Canvas?) {
        if (canvas != null) {
            rivalRects.forEach { rect ->
                if (rect.column < 5) {
                    canvas.drawBitmap(
                        if (viewModel.isWhite) blackPiece else whitePiece,
                        null,
                        rect.rect,
                        null
                    )
                } else {
                    if (viewModel.rivalBoard[23 - rect.row] == rect.column + 1) {
                        canvas.drawText(
                            (rect.column + 1).toString(),
                            rect.rect.left + pieceSize / 2f,
                            rect.rect.top + pieceSize * 15 / 24f,
                            textPaintForRival
                        )
                    }
                }
            }
        }
    }


    /**
     * Adds rects for slots 0 to number - 1; a number of 0 adds none.
     */
    private fun drawPiecesAtLocation(i: Int, number: Int, rectArray: MutableList<RectWithPosition>) {
        for (j in 0 until number) {
            rectArray.add(createRectAtLocation(i, j))
        }
    }

    /**
     * Maps a point and stack slot to a piece rect: column -1 gives the bar rect, and slots above 4
     * share slot 4's place. Bottom stacks grow upward from the lower edge and top stacks downward
     * from topPadding, and points 6–17 shift across the middle gap. For board 1080, row 0 slot 0
     * is Rect(986, 986, 1074, 1074) and row 23 slot 1 is Rect(986, 190, 1074, 278).
     */
    fun createRectAtLocation(row: Int, column: Int): RectWithPosition {
        if (column == -1) {
            return createMyHitRect()
        }
        if (row < 12) {
            return RectWithPosition(
                Rect(
                    boardSize - paddingSize - pieceSize * (row + 1) - if (row > 5) middlePadding else 0,
                    boardSize - paddingSize - pieceSize * (if (column < 5) column + 1 else 5),
                    boardSize - paddingSize - pieceSize * row - if (row > 5) middlePadding else 0,
                    boardSize - paddingSize - pieceSize * (if (column < 5) column else 4)
                ), row, column
            )
        } else {
            return RectWithPosition(
                Rect(
                    boardSize - paddingSize - pieceSize * ((23 - row) + 1) - if (row < 18) middlePadding else 0,
                    topPadding + pieceSize * (if (column < 5) column else 4),
                    boardSize - paddingSize - pieceSize * (23 - row) - if (row < 18) middlePadding else 0,
                    topPadding + pieceSize * (if (column < 5) column + 1 else 5)
                ), row, column
            )
        }
    }
}
