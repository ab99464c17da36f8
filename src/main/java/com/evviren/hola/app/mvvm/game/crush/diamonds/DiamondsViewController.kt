/*
 * Plays a crush sound matched to how many diamonds one destroy removed, and stays silent in live
 * mode.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushView
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.provider.helper.SoundHelper

class DiamondsViewController(crushView: CrushView, calculations: CrushCalculations, gameMode: String, gameType: String) : CrushViewController(crushView, calculations, gameMode, gameType) {

    override fun playDestroySound(destroyCount: Int) {
        if (gameMode == "live") return
        // Only counts of 3, 4 and 5 have sounds; any other count, such as 6, plays nothing.
        when(destroyCount) {
            3 -> SoundHelper.play(SoundHelper.DIAMONDS_3_CRUSHED_SOUND)
            4 -> SoundHelper.play(SoundHelper.DIAMONDS_4_CRUSHED_SOUND)
            5 -> SoundHelper.play(SoundHelper.DIAMONDS_5_CRUSHED_SOUND)
        }
    }

}
