/*
 * Supplies the repository that DiamondsViewModel is built from.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

interface DiamondsViewModelDependencyProvider {
    val diamondsRepository: DiamondsRepository
}
