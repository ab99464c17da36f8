/*
 * Supplies the repository that MatchPairsViewModel reads and forwards to.
 */
package com.evviren.hola.app.mvvm.matchpairs

interface MatchPairsViewModelDependencyProvider {
    val matchPairsRepository: MatchPairsRepository
}
