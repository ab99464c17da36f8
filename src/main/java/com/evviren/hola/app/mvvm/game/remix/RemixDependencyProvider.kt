/*
 * Contract that hands out the remix repository and a general game repository.
 */
package com.evviren.hola.app.mvvm.game.remix

import com.evviren.hola.app.mvvm.game.GameRepository

interface RemixDependencyProvider {
  fun getRemixRepository(): RemixRepository
  fun getRemixGameRepository(): GameRepository
}
