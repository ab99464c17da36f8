/*
 * Gives the adapter's view holders access to a FollowListRepository.
 */
package com.evviren.hola.app.mvvm.follow

interface FollowListDependencyProvider {
    val followListRepository: FollowListRepository
}
