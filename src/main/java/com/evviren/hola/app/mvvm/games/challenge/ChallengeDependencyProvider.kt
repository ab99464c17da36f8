package com.evviren.hola.app.mvvm.games.challenge

/**
 * An interface which allows to provide dependencies
 */
interface ChallengeDependencyProvider {

    /**
     * Repository handed to the challenge components that need challenge data.
     */
    val challengeRepository: ChallengeRepository
}
