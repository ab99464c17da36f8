/*
 * Supplies what a waiting-player list needs: a ResourceManager and a callback that receives the
 * clicked WaitingPlayer.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.managers.ResourceManager

interface WaitingPlayerDependencyProvider {
	val resourceManager: ResourceManager

	fun onClickWplItem(wp: WaitingPlayer)
}
