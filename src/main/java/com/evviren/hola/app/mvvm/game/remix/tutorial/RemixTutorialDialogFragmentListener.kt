/*
 * Lets the hosting parent fragment learn that the tutorial dialog closed.
 */
package com.evviren.hola.app.mvvm.game.remix.tutorial

interface RemixTutorialDialogFragmentListener {
    fun onRemixTutorialDismissed()
}
