/*
 * Draws and animates an 8×8 tile-matching board as stacked layers. A highlight layer holds one
 * block image per cell, and a front layer holds one tile ImageView per cell and also receives
 * touches. init must run first: it inflates the layout, wires the layers and lets the subclass
 * fill the bitmaps through loadBitmaps. showBoard then builds every view and records each cell's
 * pixel position. Later calls update the tiles grid at once and run the matching animations
 * afterwards, reporting completion through ActionEndListener and MultipleActionsEndListener;
 * hints, one dimmed tile and a diamonds tutorial overlay sit on top.
 */
package com.evviren.hola.app.mvvm.game.crush

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.base.ActionEndListener
import com.evviren.hola.app.mvvm.base.MultipleActionsEndListener
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Subclasses only supply artwork through loadBitmaps; grid state, layout and every animation are
 * handled here.
 */
abstract class CrushView(context: Context) : FrameLayout(context) {

    private val TAG = "CrushView"

    /**
     * Side length of the square grid: every index into tiles, blocks and tileTopLeftPositions runs
     * 0 until BOARD_SIZE, and flat arrays hold 64 entries.
     */
    val BOARD_SIZE = 8

    /**
     * Base duration in milliseconds: moves in swapTiles use it as is, explosions use 1.2 times it,
     * so 150 gives 180 ms.
     */
    val ANIM_DURATION_MS = 150

    /**
     * Added to each colour channel of a dimmed tile; setBrightness clamps the result to 0..255, so
     * a channel of 80 becomes 0 and one of 200 becomes 100.
     */
    val BRIGHTNESS_CHANGE_WHILE_DIMMING = -100

    protected lateinit var calculations: CrushCalculations

    lateinit var boardView: ImageView

    /**
     * Block images picked by getBlockBitmap: the red pair serves columns 0..3, the blue pair
     * columns 4..7; while one is null, blocks of that kind get no image.
     */
    protected var redBlock: Bitmap? = null

    protected var blueBlock: Bitmap? = null

    protected var redBlock2: Bitmap? = null

    protected var blueBlock2: Bitmap? = null

    lateinit var startingInfoForJellies: LinearLayout

    lateinit var startingInfoForDiamonds: LinearLayout

    lateinit var diamondStartInfoHelper: FrameLayout

    /**
     * Three stacked layers: back, highlight (block views) and front (tile views, also the touch
     * target).
     */
    lateinit var layoutLevelBack: FrameLayout

    lateinit var layoutLevelHighlight: FrameLayout

    lateinit var layoutLevelFront: FrameLayout

    /**
     * Bitmap the dimmed tile showed before dimming, and its cell as Point(column, row); both are
     * meaningful only while isDimmedExists is true.
     */
    protected lateinit var dimmedTileOriginalBitmap: Bitmap

    protected lateinit var dimmedTilePosition: Point

    /**
     * Keeps at most one tile dimmed at a time; dimTile and restoreDimmedTile read and flip it
     * while holding this view's monitor.
     */
    protected var isDimmedExists = AtomicBoolean(false)

    /**
     * Running hint animators, two per hinted cell (scaleX and scaleY), so showHint can cancel all
     * of them before starting new ones.
     */
    protected var hintAnimations = ArrayList<ObjectAnimator>()

    /**
     * Tile views indexed [row][column]; null marks a cell emptied by explodeTiles that
     * freeFallColumns has not refilled yet.
     */
    protected var tiles: Array<Array<ImageView?>> = Array(BOARD_SIZE) { Array(BOARD_SIZE) { null } }

    /**
     * Block views indexed [row][column]; they start as detached placeholder ImageViews and
     * showBoard replaces them only when it receives a blocks array.
     */
    protected var blocks: Array<Array<ImageView>> = Array(BOARD_SIZE) { Array(BOARD_SIZE) { ImageView(context) } }

    /**
     * Pixel top-left of each cell, filled by showBoard and read by swapTiles and freeFallColumn,
     * so both need showBoard to have run first.
     */
    protected var tileTopLeftPositions: Array<Array<Point>> = Array(BOARD_SIZE) { Array(BOARD_SIZE) { Point() } }

    /**
     * One bitmap slot per tile type, indexed by the values in the board array, so tile types must
     * be 0..5.
     */
    protected var tileBitmaps: Array<Bitmap?> = Array(6, init = { null })

    /**
     * Block type per cell in row-major order (index row*8+column), shown once that cell's tile
     * explodes; replaced by setPostDestroyBlocks.
     */
    private var postDestroyBlocks = IntArray(BOARD_SIZE * BOARD_SIZE)

            /**
             * Must run once before any other method, since it assigns the lateinit calculations
             * and layer views the rest of the class reads.
             */
            fun init(
                    calculations: CrushCalculations,
                    startInfoShownForJellies: Boolean,
                    startInfoShownForDiamonds: Boolean,
                    gameType: String
            ) {

                this.calculations = calculations

                // Inflating with this as root attaches the layout to this view and returns it, so
                // the lookups below find its children.
                var gameAreaView = View.inflate(context, R.layout.view_game_crush, this)

                layoutLevelBack = gameAreaView.findViewById(R.id.viewGameDiamonds_Layout_Level_1)
                layoutLevelHighlight = gameAreaView.findViewById(R.id.viewGameDiamonds_Layout_Level_2)
                layoutLevelFront = gameAreaView.findViewById(R.id.viewGameDiamonds_Layout_Level_3)
                boardView = gameAreaView.findViewById(R.id.view_board)
                if (gameType == "Diamonds") boardView.setBackgroundResource(R.drawable.markers)

                startingInfoForJellies = gameAreaView.findViewById(R.id.starting_info_about_jellies)
                startingInfoForDiamonds = gameAreaView.findViewById(R.id.diamonds_starting_info_layout)
                diamondStartInfoHelper = gameAreaView.findViewById(R.id.diamonds_start_info_helper)

                // The jellies panel stays visible only for a Jellies game whose info has not been
                // shown yet; the diamonds panel and its helper overlay follow the same rule for
                // Diamonds.
                if (startInfoShownForJellies || gameType != "Jellies")  startingInfoForJellies.isVisible = false
                if (startInfoShownForDiamonds || gameType != "Diamonds") {
                    startingInfoForDiamonds.isVisible = false
                    diamondStartInfoHelper.isVisible = false
                }

                // Reset before loadBitmaps so the subclass fills a fresh six-slot array.
                tileBitmaps = Array(6, init = { null })

                loadBitmaps()
    }

    protected abstract fun loadBitmaps()

    /**
     * Cells are square: row gives y and column gives x, so with tileWidthHeight 90, row 2 and
     * column 3 give Point(270, 180).
     */
    private fun getTileLeftTopPosition(row: Int, column: Int): Point {
        val top = calculations.tileWidthHeight * row
        val left = calculations.tileWidthHeight * column
        return Point(left, top)
    }

    fun changeLoadingVisibility(visible: Boolean) {
    }

    /**
     * Touches are routed to the front layer, where the tiles are; calling this before init fails
     * on the uninitialised lateinit field.
     */
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        layoutLevelFront.setOnTouchListener(onTouchListener)
    }

    /**
     * Does nothing on an empty cell or while another tile is dimmed; otherwise it shows a darkened
     * copy and keeps the original for restoreDimmedTile. The cast relies on the drawable being a
     * BitmapDrawable, as setImageBitmap in makeNewTile produces.
     */
    @Synchronized fun dimTile(row: Int, column: Int) {
        val tile = tiles[row][column]
        if (tile != null && !isDimmedExists.get()) {
            isDimmedExists.set(true)
            dimmedTilePosition = Point(column, row)
            dimmedTileOriginalBitmap = (tile.drawable as BitmapDrawable).bitmap
            val dimBitmap = tile.drawable.let { setBrightness((it as BitmapDrawable).bitmap, BRIGHTNESS_CHANGE_WHILE_DIMMING) }
            tile.setImageBitmap(dimBitmap)
        }
    }

    /**
     * Builds a new bitmap of the same size and config, shifting red, green and blue by the given
     * amount, clamping each to 0..255 and keeping alpha. With -100, ARGB (255, 80, 200, 40)
     * becomes (255, 0, 100, 0); the cost grows with width × height.
     */
    private fun setBrightness(bitmap: Bitmap, brightnessChangeValue: Int): Bitmap {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmap.config)
        for (i in 0 until bitmapWidth) {
            for (j in 0 until bitmapHeight) {
                val alpha = Color.alpha(bitmap.getPixel(i, j))
                var red = Color.red(bitmap.getPixel(i, j))
                var green = Color.green(bitmap.getPixel(i, j))
                var blue = Color.blue(bitmap.getPixel(i, j))

                red += brightnessChangeValue
                if (red > 255) red = 255 else if (red < 0) red = 0

                green += brightnessChangeValue
                if (green > 255) green = 255 else if (green < 0) green = 0

                blue += brightnessChangeValue
                if (blue > 255) blue = 255 else if (blue < 0) blue = 0

                newBitmap.setPixel(i, j, Color.argb(alpha, red, green, blue))
            }
        }
        return newBitmap
    }

    /**
     * Shrinks each listed tile to nothing and clears its grid cell at once. It then shows the
     * block image setPostDestroyBlocks gave for that cell, or hides the block when that type has
     * no image. Points are (x = column, y = row).
     */
    fun explodeTiles(tilePlaces: List<Point>, endListener: () -> Unit) {
        Timber.i("explodeTiles activated")
        // The counter expects one end per entry of tilePlaces. A place whose tile an earlier
        // group of the same cascade already exploded (a cell in two crossing runs) ends without one.
        val multipleActionsEndListener = MultipleActionsEndListener(tilePlaces.size, ActionEndListener { endListener() })

        for (tilePlace in tilePlaces) {
            val tile = tiles[tilePlace.y][tilePlace.x]
            if (tile != null) {
                tile.post {
                    tile.animate()
                    .setDuration((ANIM_DURATION_MS * 1.2).toLong())
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(multipleActionsEndListener).start()
                }
                // Cleared immediately rather than at animation end, so a following freeFallColumns
                // already sees the gap.
                tiles[tilePlace.y][tilePlace.x] = null
                if (blocks != null) {
                    // Block type comes from the row-major index y*8+x; cell (x=3, y=2) reads entry
                    // 19.
                    val bitmap = getBlockBitmap(postDestroyBlocks[tilePlace.y * BOARD_SIZE + tilePlace.x], tilePlace.x)
                    if (bitmap != null) {
                        post {
                            blocks[tilePlace.y][tilePlace.x].setImageBitmap(bitmap)
                        }
                    } else {
                        post {
                            blocks[tilePlace.y][tilePlace.x].isVisible = false
                        }
                    }

                }
            } else {
                // An empty cell still reports one end, posted, so the counter can reach the size
                // of tilePlaces.
                post { multipleActionsEndListener.onEnd() }
            }
        }
        Timber.i("explodeTiles ended")
    }

    /**
     * Puts the saved bitmap back on whichever view now sits in the remembered cell, then clears
     * the flag. Does nothing if no tile was ever dimmed or the dim was already undone.
     */
    @Synchronized fun restoreDimmedTile() {
        if (::dimmedTilePosition.isInitialized && isDimmedExists.get()) {
            val tile = tiles[dimmedTilePosition.y][dimmedTilePosition.x]
            if (tile != null) {
                tile.setImageBitmap(dimmedTileOriginalBitmap)
            }
            isDimmedExists.set(false)
        }
    }

    /**
     * Stops hints and removes all tile and block views, then reports completion at once since
     * nothing animates.
     */
    fun clearBoard(endListener: ActionEndListener) {
        showHint(null)
        layoutLevelFront.removeAllViews()
        layoutLevelHighlight.removeAllViews()
        endListener.onEnd()
    }

    /**
     * Rebuilds every view from scratch. board holds tile types and blocks, if given, block types,
     * both row-major with index row*8+column; each cell's pixel position is recorded for later
     * moves.
     */
    fun showBoard(board: IntArray, blocks: IntArray?, endListener: ActionEndListener) {
        var s = ""
        for (i in board) {
            s += "$i "
        }
        // Hint cancellation is posted, so it runs after the old views below have been removed.
        showHint(null)
        layoutLevelFront.removeAllViews()
        layoutLevelHighlight.removeAllViews()
        for (i in 0 until BOARD_SIZE) {
            for (j in 0 until BOARD_SIZE) {
                val tileLeftTopPosition = getTileLeftTopPosition(i, j)
                tileTopLeftPositions[i][j] = tileLeftTopPosition
                val imageView = makeNewTile(board[i * BOARD_SIZE + j])
                imageView.x = tileLeftTopPosition.x.toFloat()
                imageView.y = tileLeftTopPosition.y.toFloat()
                tiles[i][j] = imageView
                // addView with explicit sizes replaces the layout params set in makeNewTile, so
                // each tile is tileWidthHeight square.
                layoutLevelFront.addView(imageView, calculations.tileWidthHeight, calculations.tileWidthHeight)
                if (blocks != null) {
                    val blockImageView = makeNewBlock(blocks[i * BOARD_SIZE + j], j)
                    blockImageView.x = tileLeftTopPosition.x.toFloat()
                    blockImageView.y = tileLeftTopPosition.y.toFloat()
                    this.blocks[i][j] = blockImageView
                    layoutLevelHighlight.addView(blockImageView, calculations.tileWidthHeight, calculations.tileWidthHeight)
                }
            }
        }
        endListener.onEnd()
    }

    /**
     * Compacts one column by sliding its remaining tiles down over the gaps, then drops in new
     * tiles whose types are listed in freeFallTiles. The new tiles fill rows freeFallTiles.size-1
     * up to 0, so the list's size must equal the number of empty cells left at the top.
     */
    fun freeFallColumns(columnIndex: Int, freeFallTiles: List<Int>, endListener: MultipleActionsEndListener) {
        val freeFallColumnMultipleActionsEndListener = MultipleActionsEndListener(freeFallTiles.size, endListener)
        // Finds the lowest empty row by scanning up from the bottom; with only rows 5 and 6 empty,
        // it stops at 6.
        var currentFreeRow = BOARD_SIZE - 1

        while (tiles[currentFreeRow][columnIndex] != null) {
            currentFreeRow -= 1
        }

        // Each pass finds the next tile above the gap and swaps it with the empty cell at
        // currentFreeRow; only the non-null side is animated. In the example, row 4 moves to 6,
        // row 3 to 5, and so on until rows 0 and 1 are empty.
        var nextUsedRow = currentFreeRow - 1
        while (nextUsedRow >= 0) {
            while (nextUsedRow >= 0 && tiles[nextUsedRow][columnIndex] == null) {
                nextUsedRow -= 1
            }
            if (nextUsedRow < 0) {
                break
            }

            swapTiles(Point(columnIndex, nextUsedRow), Point(columnIndex, currentFreeRow), endListener)
            currentFreeRow -= 1
            nextUsedRow -= 1
        }
        // freeFallColumn consumes the whole list in one call, so the body runs once for a
        // non-empty list; the list must be mutable because it is emptied.
        while (freeFallTiles.isNotEmpty()) {
            freeFallColumn(columnIndex, freeFallTiles as MutableList<Int>, freeFallColumnMultipleActionsEndListener)
        }
    }

    /**
     * Creates one view per listed type, taking from the front of the list. After each removal the
     * remaining size is the target row, so for [a, b, c] a lands in row 2, b in row 1 and c in row
     * 0.
     */
    private fun freeFallColumn(columnIndex: Int, emptyTiles: MutableList<Int>, endListener: MultipleActionsEndListener) {
        Timber.i("freeFallcolumn in crushview called")
        val tilesSize = emptyTiles.size

        for (i in 0 until tilesSize) {
            val imageView = makeNewTile(emptyTiles[0])
            emptyTiles.removeAt(0)
            val tileTopLeftPosition = tileTopLeftPositions[0][columnIndex]

            // New tiles start one tile above the top row
            val viewStartPosition = Point(tileTopLeftPosition)
            viewStartPosition.y -= calculations.tileWidthHeight
            imageView.x = viewStartPosition.x.toFloat()
            imageView.y = viewStartPosition.y.toFloat()

            tiles[emptyTiles.size][columnIndex] = imageView
            layoutLevelFront.addView(imageView, calculations.tileWidthHeight, calculations.tileWidthHeight)

            val tileDstPosition = tileTopLeftPositions[emptyTiles.size][columnIndex]
            val xDstCoordinate = tileDstPosition.x
            val yDstCoordinate = tileDstPosition.y
            val xStartCoordinate = viewStartPosition.x
            val yStartCoordinate = viewStartPosition.y

            val xDiffCoordinate = xDstCoordinate - xStartCoordinate
            val yDiffCoordinate = yDstCoordinate - yStartCoordinate

            // The target row equals emptyTiles.size, so yDiff is (row+1)*tileWidthHeight and the
            // duration reduces to 2*tileWidthHeight ms; with 90 px cells every drop takes 180 ms
            // however far it falls.
            val moveTileDuration = 2 * yDiffCoordinate / (emptyTiles.size + 1)

            // xDiff is always 0 here, since the start and target share a column.
            moveTile(imageView, xDiffCoordinate, yDiffCoordinate, moveTileDuration, endListener)
        }
    }

    /**
     * Animates both views toward each other's cell and swaps the grid entries right away, before
     * the animations run; an empty side is not animated, but its null still moves.
     */
    fun swapTiles(firstTilePlace: Point, secondTilePlace: Point, endListener: ActionEndListener) {
        val firstTileToSwap = this.tiles[firstTilePlace.y][firstTilePlace.x]
        val secondTileToSwap = this.tiles[secondTilePlace.y][secondTilePlace.x]

        val firstTileTopLeftPosition = tileTopLeftPositions[firstTilePlace.y][firstTilePlace.x]
        val secondTileTopLeftPosition = tileTopLeftPositions[secondTilePlace.y][secondTilePlace.x]

        val moveTilesEndListener = MultipleActionsEndListener(2, endListener)
        moveTile(firstTileToSwap, secondTileTopLeftPosition.x - firstTileTopLeftPosition.x, secondTileTopLeftPosition.y - firstTileTopLeftPosition.y, ANIM_DURATION_MS, moveTilesEndListener)
        moveTile(secondTileToSwap, firstTileTopLeftPosition.x - secondTileTopLeftPosition.x, firstTileTopLeftPosition.y - secondTileTopLeftPosition.y, ANIM_DURATION_MS, moveTilesEndListener)

        this.tiles[firstTilePlace.y][firstTilePlace.x] = secondTileToSwap
        this.tiles[secondTilePlace.y][secondTilePlace.x] = firstTileToSwap
    }

    /**
     * Moves relative to the current translation, so repeated moves add on top of the x/y set at
     * creation. The animation starts from a runnable posted to this view, and a null view is
     * skipped without reporting an end.
     */
    private fun moveTile(tile: ImageView?, xDiffCoordinate: Int, yDiffCoordinate: Int, duration: Int, animationEndListener: AnimatorListenerAdapter) {
        if (tile != null) {
            post { tile.animate()
                .translationXBy(xDiffCoordinate.toFloat())
                .translationYBy(yDiffCoordinate.toFloat())
                .setDuration(duration.toLong())
                .setInterpolator(DecelerateInterpolator())
                .setListener(animationEndListener)
                .start()
            }
        }
    }

    /**
     * The tile type indexes tileBitmaps directly, so any type outside 0..5 throws.
     */
    private fun makeNewTile(type: Int): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(calculations.tileWidthHeight, calculations.tileWidthHeight)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageBitmap(tileBitmaps[type])
        return imageView
    }

    private fun makeNewBlock(type: Int, column: Int): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(calculations.playAreaWidthHeight / 8, calculations.playAreaWidthHeight / 8)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        val blockBitmap = getBlockBitmap(type, column)
        if (blockBitmap != null) {
            imageView.setImageBitmap(blockBitmap)
        }
        return imageView
    }

    /**
     * Type modulo 3 picks the image: 1 takes the first pair, 2 the second and 0 none; columns 0..3
     * get red, 4..7 blue. Type 5 in column 6 gives blueBlock2.
     */
    private fun getBlockBitmap(type: Int, column: Int): Bitmap? {
        val left = column < BOARD_SIZE / 2
        return when (type % 3) {
            1 -> {
                if (left) redBlock else blueBlock
            }
            2 -> {
                if (left) redBlock2 else blueBlock2
            }
            else -> {
                null
            }
        }
    }

    /**
     * Replaces the current hint: cancelling each running animator resets its view to full scale.
     * Each listed cell then pulses between its current scale and 0.75 in 600 ms halves until the
     * next call. Null or empty only stops hints, and all of this runs in a posted runnable.
     */
    fun showHint(places: Set<Point>?) {
        post {
            for (animation in hintAnimations) {
                animation.cancel()
            }
            hintAnimations.clear()
            if (places == null || places.isEmpty() || hintAnimations.isNotEmpty()) {
                return@post
            }

            for (place in places) {
                val view = tiles[place.y][place.x]
                val xAnimation = ObjectAnimator.ofFloat(view, "scaleX", 0.75f)
                xAnimation.duration = 600L
                xAnimation.repeatCount = ValueAnimator.INFINITE
                xAnimation.repeatMode = ValueAnimator.REVERSE

                val yAnimation = ObjectAnimator.ofFloat(view, "scaleY", 0.75f)
                yAnimation.duration = 600L
                yAnimation.repeatCount = ValueAnimator.INFINITE
                yAnimation.repeatMode = ValueAnimator.REVERSE

                // One listener is shared by both animators of a cell, so cancelling either one
                // resets both axes.
                val animatorListenerAdapter = object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        view!!.scaleX = 1.0f
                        view!!.scaleY = 1.0f
                    }
                }

                xAnimation.addListener(animatorListenerAdapter)
                xAnimation.start()

                yAnimation.addListener(animatorListenerAdapter)
                yAnimation.start()

                hintAnimations.add(xAnimation)
                hintAnimations.add(yAnimation)
           }
        }
    }

    /**
     * Kept by reference; explodeTiles reads it row-major, so it needs 64 entries.
     */
    fun setPostDestroyBlocks(postDestroyBlocks: IntArray) {
        this.postDestroyBlocks = postDestroyBlocks
    }

    /**
     * Draws the diamonds tutorial overlay: it darkens every cell except the three given ones and
     * marks one more cell with an arrow chosen by the shape the three form. Cells are encoded
     * column-major as x*8+y, and the set must hold at least three points.
     */
    fun diamondsStartingTip(places: Set<Point>) {
        val tempPlaces = mutableListOf<Int>()
        for (place in places) {
            tempPlaces.add(place.x * 8 + place.y)
        }
        // Sorting lets each shape be recognised by the two gaps between consecutive codes.
        tempPlaces.sort()
        val firstPlace = tempPlaces[0]
        val secondPlace = tempPlaces[1]
        val thirdPlace = tempPlaces[2]
        val topPlace: Int
        var arrowDirection: Int
        val firstSecondDiff = secondPlace - firstPlace
        val secondThirdDiff = thirdPlace - secondPlace
        // Cells (2,3), (2,4) and (3,5) code to 19, 20 and 29, giving gaps 1 and 9. topPlace is
        // then 21, cell (2,5), with arrowDirection 0, which maps below to arrow_left.
        if (firstSecondDiff == 1 && secondThirdDiff == 9) {
            topPlace = secondPlace + 1
            arrowDirection = 0
        } else if (firstSecondDiff == 6 && secondThirdDiff == 1) {
            topPlace = thirdPlace + 1
            arrowDirection = 1
        } else if (secondThirdDiff == 6 && firstSecondDiff == 1) {
            topPlace = firstPlace - 1
            arrowDirection = 0
        } else if (firstSecondDiff == 8 && secondThirdDiff == 9) {
            topPlace = thirdPlace - 1
            arrowDirection = 3
        } else if (firstSecondDiff == 9 && secondThirdDiff == 8) {
            topPlace = firstPlace + 1
            arrowDirection = 2
        } else if (firstSecondDiff == 2 && thirdPlace - firstPlace == 9) {
            topPlace = firstPlace + 1
            arrowDirection = 0
        } else if (secondThirdDiff == 2 && thirdPlace - firstPlace == 9) {
            topPlace = secondPlace + 1
            arrowDirection = 1
        } else if (secondThirdDiff == 2 && firstSecondDiff == 1) {
            topPlace = secondPlace + 1
            arrowDirection = 3
        } else if (secondThirdDiff == 1 && firstSecondDiff == 2) {
            topPlace = firstPlace + 1
            arrowDirection = 2
        } else if (firstSecondDiff == 7 && secondThirdDiff == 8) {
            topPlace = firstPlace - 1
            arrowDirection = 3
        } else if (firstSecondDiff == 8 && secondThirdDiff == 7) {
            topPlace = thirdPlace + 1
            arrowDirection = 2
        } else if (firstSecondDiff == 9 && secondThirdDiff == 1) {
            topPlace = secondPlace - 1
            arrowDirection = 1
        } else if (firstSecondDiff == 7 && secondThirdDiff == 9) {
            topPlace = secondPlace + 1
            arrowDirection = 2
        } else if (firstSecondDiff == 9 && secondThirdDiff == 7) {
            topPlace = secondPlace - 1
            arrowDirection = 3
        } else if (firstSecondDiff == 8 && secondThirdDiff == 16) {
            topPlace = secondPlace + 8
            arrowDirection = 0
        } else if (firstSecondDiff == 16 && secondThirdDiff == 8) {
            topPlace = secondPlace - 8
            arrowDirection = 1
        } else {
            topPlace = -1
            arrowDirection = -1
        }


        // Clears any earlier overlay first; the three given cells get no view, so they show
        // through undimmed.
        diamondStartInfoHelper.removeAllViews()
        for (place in 0..63) {
            if (place == topPlace) {
                val frameLayout = FrameLayout(context)
                frameLayout.layoutParams = FrameLayout.LayoutParams(calculations.playAreaWidthHeight / 8, calculations.playAreaWidthHeight / 8)
                frameLayout.setBackgroundColor(Color.parseColor("#80000000"))
                val imageView = ImageView(context)
                imageView.layoutParams = FrameLayout.LayoutParams(calculations.playAreaWidthHeight / 12, calculations.playAreaWidthHeight / 12, Gravity.CENTER)
                frameLayout.addView(imageView)
                when (arrowDirection) {
                    0 -> {
                        imageView.setBackgroundResource(R.drawable.arrow_left)
                    }
                    1 -> {
                        imageView.setBackgroundResource(R.drawable.arrow_right)
                    }
                    2 -> {
                        imageView.setBackgroundResource(R.drawable.arrow_down)
                    }
                    3 -> {
                        imageView.setBackgroundResource(R.drawable.arrow_top)
                    }
                }
                // In the column-major code, place/8 is the column (x) and place%8 the row (y),
                // matching getTileLeftTopPosition(place % 8, place / 8) used below.
                frameLayout.x = (place / 8 * calculations.tileWidthHeight).toFloat()
                frameLayout.y = (place % 8 * calculations.tileWidthHeight).toFloat()
                diamondStartInfoHelper.addView(frameLayout, calculations.tileWidthHeight, calculations.tileWidthHeight)
            } else if (place != firstPlace && place != secondPlace && place != thirdPlace) {
                val imageView = ImageView(context)
                imageView.layoutParams = FrameLayout.LayoutParams(calculations.playAreaWidthHeight / 8, calculations.playAreaWidthHeight / 8)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                imageView.setBackgroundColor(Color.parseColor("#80000000"))
                imageView.x = getTileLeftTopPosition(place % 8, place / 8).x.toFloat()
                imageView.y = getTileLeftTopPosition(place % 8, place / 8).y.toFloat()
                diamondStartInfoHelper.addView(imageView, calculations.tileWidthHeight, calculations.tileWidthHeight)
            }
        }
        // place%8 is the row, so a marked cell in rows 0..3 moves the info panel to the bottom.
        if (topPlace % 8 < 4) {
            startingInfoForDiamonds.gravity = Gravity.BOTTOM
        }
    }
}
