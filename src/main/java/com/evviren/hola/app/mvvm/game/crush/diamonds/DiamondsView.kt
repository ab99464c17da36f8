/*
 * Supplies the diamonds art to the shared crush view: six tile bitmaps decoded from drawables into
 * tileBitmaps slots 0 to 5, and an 8 by 8 grid of fresh ImageViews for blocks.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.game.crush.CrushView

class DiamondsView(context: Context) : CrushView(context) {

    override fun loadBitmaps() {
        tileBitmaps[0] = BitmapFactory.decodeResource(context.resources, R.drawable.diamond_blue)
        tileBitmaps[1] = BitmapFactory.decodeResource(context.resources, R.drawable.diamond_green)
        tileBitmaps[2] = BitmapFactory.decodeResource(context.resources, R.drawable.diamond_orange)
        tileBitmaps[3] = BitmapFactory.decodeResource(context.resources, R.drawable.diamond_silver)
        tileBitmaps[4] = BitmapFactory.decodeResource(context.resources, R.drawable.diamond_purple)
        tileBitmaps[5] = BitmapFactory.decodeResource(context.resources, R.drawable.diamond_red)

        // The grid starts as nullable arrays and is then cast; the cast holds because both loops
        // fill all 64 cells first.
        val colorBlocks = Array(8) { arrayOfNulls<ImageView>(8) }
        for (j in 0..7) {
            for (k in 0..7) {
                colorBlocks[j][k] = ImageView(context)
            }
        }
        blocks = colorBlocks as Array<Array<ImageView>>
    }
}
