/*
 * Loads the jellies game art from the app assets and fits each picture to one tile cell. Six jelly
 * pictures fill tileBitmaps slots 0 to 5, and four tile pictures fill the block bitmap fields.
 * Every picture goes through a bounds-only decode, then a subsampled decode, then a scale that
 * keeps its aspect ratio. loadBitmaps also builds a new 8x8 grid of ImageViews for blocks on each
 * call.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.evviren.hola.app.mvvm.game.crush.CrushView
import java.io.IOException
import java.io.InputStream

class JelliesView(context: Context) : CrushView(context) {
    private val PATH_JELLY_BLUE = "jellies/jelly_blue.png"
    private val PATH_JELLY_GREEN = "jellies/jelly_green.png"
    private val PATH_JELLY_ORANGE = "jellies/jelly_orange.png"
    private val PATH_JELLY_PURPLE = "jellies/jelly_purple.png"
    private val PATH_JELLY_RED = "jellies/jelly_red.png"
    private val PATH_JELLY_YELLOW = "jellies/jelly_yellow.png"
    private val PATH_TILE_BLUE = "jellies/tile_blue.png"
    private val PATH_TILE_BLUE2 = "jellies/tile_blue2.png"
    private val PATH_TILE_RED = "jellies/tile_red.png"
    private val PATH_TILE_RED2 = "jellies/tile_red2.png"
    override fun loadBitmaps() {
        // The tile edge minus the inner padding serves as both the width limit and the height
        // limit.
        val tileWidthHeight = (calculations.tileWidthHeight - calculations.tileIntrovertPadding).toFloat()
        tileBitmaps[0] = getAssetBitmap(context, PATH_JELLY_BLUE, tileWidthHeight, tileWidthHeight)
        tileBitmaps[1] =
                getAssetBitmap(context, PATH_JELLY_GREEN, tileWidthHeight, tileWidthHeight)
        tileBitmaps[2] =
                getAssetBitmap(context, PATH_JELLY_ORANGE, tileWidthHeight, tileWidthHeight)
        tileBitmaps[3] =
                getAssetBitmap(context, PATH_JELLY_PURPLE, tileWidthHeight, tileWidthHeight)
        tileBitmaps[4] = getAssetBitmap(context, PATH_JELLY_RED, tileWidthHeight, tileWidthHeight)
        tileBitmaps[5] =
                getAssetBitmap(context, PATH_JELLY_YELLOW, tileWidthHeight, tileWidthHeight)

        blocks =
                Array(8) {
                    Array(
                        8
                    ) { ImageView(context) }
                }

        blueBlock = getAssetBitmap(context, PATH_TILE_BLUE, tileWidthHeight,
                tileWidthHeight)
        blueBlock2 = getAssetBitmap(context, PATH_TILE_BLUE2,
                tileWidthHeight, tileWidthHeight)
        redBlock = getAssetBitmap(context, PATH_TILE_RED, tileWidthHeight,
                tileWidthHeight)
        redBlock2 = getAssetBitmap(context, PATH_TILE_RED2, tileWidthHeight,
                tileWidthHeight)
    }

    /**
     * Reads only outWidth and outHeight, so the options must come from a bounds-only decode; the
     * result is a power of two and at least 1.
     */
    private fun calculateInSampleSize(
            options: BitmapFactory.Options, maxWidth: Float, maxHeight: Float): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        var calculatedWidth = width
        var calculatedHeight = height
        // The sample size doubles while both halved sides are still at least the maximum. A 400x400
        // image with a maximum of 100 halves to 200 and then 100, giving 4. The decoded image
        // therefore does not come out smaller than the maximum.
        while ((calculatedWidth shr 1) >= maxWidth && (calculatedHeight shr 1) >= maxHeight) {
            inSampleSize = inSampleSize shl 1
            calculatedWidth = calculatedWidth shr 1
            calculatedHeight = calculatedHeight shr 1
        }
        return inSampleSize
    }

    private fun getAssetBitmap(
            context: Context, path: String,
            maxWidth: Float, maxHeight: Float): Bitmap {
        val assets = context.assets
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            inputStream = assets.open(path)
            val options = BitmapFactory.Options()
            // The first pass reads only the image size and decodes no pixels. It uses up the
            // stream, so the stream is closed and the asset opened again for the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)
            options.inJustDecodeBounds = false
            inputStream!!.close()
            inputStream = assets.open(path)
            bitmap = BitmapFactory.decodeStream(inputStream, null, options)
        } catch (e: IOException) {
            // a missing or unreadable asset leaves the bitmap null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Subsampling only comes near the target, so the image is scaled again until its longer
        // side equals maxWidth, truncated to an int.
        val newSizeBitmap = scaleBitmapWithRatioRespect(bitmap, maxWidth.toInt())
        // The reference check keeps the bitmap from being recycled when the scale call returns the
        // same object; otherwise the larger decoded copy is freed.
        if (newSizeBitmap != bitmap) {
            bitmap!!.recycle()
        }
        // A missing asset leaves both references null, skips the recycle and makes this assertion
        // throw.
        return newSizeBitmap!!
    }

    // scales so that the longer side becomes maxSize, keeping the aspect ratio
    private fun scaleBitmapWithRatioRespect(input: Bitmap?, maxSize: Int): Bitmap? {
        if (input == null) {
            return null
        }
        val width = input.width
        val height = input.height
        val newWidth: Int
        val newHeight: Int
        // For 300x200 with maxSize 100 this gives 100x66, since 200 * 100 / 300 truncates; a
        // square image takes the else branch and becomes maxSize on both sides.
        if (width > height) {
            newWidth = maxSize
            newHeight = height * maxSize / width
        } else {
            newHeight = maxSize
            newWidth = width * maxSize / height
        }
        return Bitmap.createScaledBitmap(input, newWidth, newHeight, false)
    }
}
