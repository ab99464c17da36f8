/*
 * Plays bitmap confetti animations through ConfettiManager inside a given ViewGroup. One variant
 * bursts from a single point, and two variants rise from the layout's bottom edge. The first two
 * start playing at once. The third returns an unstarted, effectively endless manager, and the
 * caller must call animate() on it and later stop it.
 */
package com.evviren.hola.app.provider.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.evviren.hola.app.ui.UIHelper

object AnimationHelper {


    /**
     * Emits for 1500 ms at 6 per second, so about 9 copies of the bitmap at its own size. Each
     * rises from (posX, posY), drifts right at 20–30 px/s, spins, and fades out over a 2500 ms
     * lifetime.
     */
    fun reactionAnimation(context: Context, bitmap: Bitmap, layout: ViewGroup, posX: Int, posY: Int) {
        ConfettiManager(context, ConfettoGenerator { BitmapConfetto(bitmap) }, ConfettiSource(posX, posY), layout)
            .setEmissionDuration(1500)
            .setEmissionRate(6f)
            .setVelocityX(20f, 30f)
            .setVelocityY(-200f)
            .setTTL(2500)
            .enableFadeOut { t -> 1 - t }
            .setRotationalVelocity(60f, 60f)
            .animate()
    }

    /**
     * The bitmap is scaled once to a 60 dp square and shared by every confetto.
     */
    fun reactionAnimation(context: Context, bitmap: Bitmap, layout: ViewGroup, duration: Long) {
        val reactionSize = UIHelper.dpToPx(60, context)
        val decodedBitmap = Bitmap.createScaledBitmap(bitmap, reactionSize, reactionSize, false)
        ConfettiManager(
            context,
            ConfettoGenerator { BitmapConfetto(decodedBitmap) },
            ConfettiSource(
                0,
                layout.height,
                layout.width,
                layout.height
            ),
            layout
        )
            .setVelocityY(-1000f, 200f)
            .setEmissionRate(10f)
            .setEmissionDuration(duration)
            .enableFadeOut { t -> 1 - t }
            .animate()
    }

    /**
     * Leaves out animate(), so the caller decides when emission starts. With emission set to
     * Long.MAX_VALUE, it keeps going until the caller stops it.
     */
    fun animationFromBottom(context: Context, bitmap: Bitmap, layout: ViewGroup, width: Int, height: Int): ConfettiManager {
        val reactionSizeWidth = UIHelper.dpToPx(width, context)
        val reactionSizeHeight = UIHelper.dpToPx(height, context)
        val decodedBitmap = Bitmap.createScaledBitmap(bitmap, reactionSizeWidth, reactionSizeHeight, false)
        return ConfettiManager(
            context,
            ConfettoGenerator { BitmapConfetto(decodedBitmap) },
            ConfettiSource(
                0,
                layout.height,
                layout.width,
                layout.height
            ),
            layout
        )
            .setVelocityY(-1000f, 200f)
            .setEmissionRate(10f)
            .setEmissionDuration(Long.MAX_VALUE)
            .enableFadeOut { t -> 1 - t }
    }
}
