/*
 * Jellies view controller that changes only the sound played when tiles are destroyed.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushView
import com.evviren.hola.app.mvvm.game.crush.CrushViewController
import com.evviren.hola.app.provider.helper.SoundHelper

class JelliesViewController(crushView: CrushView, calculations: CrushCalculations,  gameMode: String, gameType: String) : CrushViewController(crushView, calculations,  gameMode, gameType) {
    /**
     * Plays the jellies crush sound for 3, 4 or 5 destroyed tiles. Any other count plays nothing,
     * and so does the game mode "live".
     */
    override fun playDestroySound(destroyCount: Int) {
        if (gameMode != "live") {
            when (destroyCount) {
                3 -> SoundHelper.play(SoundHelper.JELLYS_3_CRUSHED_SOUND)
                4 -> SoundHelper.play(SoundHelper.JELLYS_4_CRUSHED_SOUND)
                5 -> SoundHelper.play(SoundHelper.JELLYS_5_CRUSHED_SOUND)
            }
        }
    }
}
