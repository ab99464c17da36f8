/*
 * Supplies the repository that JelliesViewModel delegates all its work to.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

interface JelliesViewModelDependencyProvider {
    val jelliesRepository: JelliesRepository
}
