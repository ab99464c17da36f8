/*
 * Computes the pixel layout of a grid of six big boxes per side separated by small gaps, using
 * fixed layout units where the whole view is 360 wide. Property initializers run top to bottom, so
 * the scale inputs must stay declared above the position arrays that call convertSize.
 */
package com.evviren.hola.app.mvvm.game.boxes

import android.content.res.Resources

class BoxesCalculations {
    var screenSizeWidth = Resources.getSystem().getDisplayMetrics().widthPixels
    var screenSizeHeight = Resources.getSystem().getDisplayMetrics().heightPixels

    var completeViewSize = 360.0
    var gameViewHeight = 307.0
    var gameViewWidth = 307.0

    var topPlaceHolderHeight = 26.0
    var bottomPlaceHolderHeight = 27.0
    var leftPlaceHolderWidth = 26.0
    var rightPlaceHolderWidht = 27.0
    var dotSize = 13.4
    var tapSwipe_height = 106.0
    var tapSwipe_width = 57.0

    var labViewWidth = (gameViewWidth - dotSize / 2)
    var labViewHeight = (gameViewHeight - dotSize / 2)
    var labSmallBox = 6.0
    var labPlaceHolderTop = 4.0
    var labPlaceholderLeft_forVertical = 6.0
    var labPlaceholderLeft_forHorizontal = 9.0
    /**
     * Six big boxes, seven small gaps and four extra units fill the lab view, so a lab width of
     * 300.3 gives big boxes about 42.38 wide.
     */
    var labBigBoxWidth = (labViewWidth - labSmallBox *7 -4) / 6
    var labBigBoxHeight = (labViewHeight - labSmallBox *7 -4) / 6

    /**
     * Centre of each big box. Each term is truncated to Int on its own, so on a 1080-pixel-wide
     * screen index 0 gives 18 + 78 + 81 = 177.
     */
    var lineLocationHorizontal = FloatArray(6) { index -> (convertSize(labPlaceholderLeft_forVertical) + convertSize(leftPlaceHolderWidth) + convertSize((index + 1) * labSmallBox + labBigBoxWidth * index + labBigBoxWidth * 0.5)).toFloat() }
    var lineLocationVertical = FloatArray(6) { index -> (convertSize(labPlaceHolderTop) + convertSize(topPlaceHolderHeight) + convertSize((index + 1) * labSmallBox + labBigBoxHeight * index + labBigBoxHeight * 0.5)).toFloat() }

    /**
     * Centre of each of the seven small gaps, one more than the number of boxes.
     */
    var dotLocationHorizontal = FloatArray(7) { index -> (convertSize(labPlaceholderLeft_forVertical) + convertSize(leftPlaceHolderWidth) + convertSize(labSmallBox * 0.5 + (labBigBoxWidth + labSmallBox) * index)).toFloat() }
    var dotLocationVertical = FloatArray(7) { index -> (convertSize(labPlaceHolderTop).toFloat() + convertSize(topPlaceHolderHeight) + convertSize(labSmallBox * 0.5 + (labBigBoxHeight + labSmallBox) * index)).toFloat() }

    // Scales a size in layout units (out of completeViewSize) to screen pixels.
    fun convertSize(size: Double): Int {
        // Vertical sizes are also scaled by screen width, so both axes share one scale factor.
        return (size / completeViewSize * screenSizeWidth).toInt()
    }
}
