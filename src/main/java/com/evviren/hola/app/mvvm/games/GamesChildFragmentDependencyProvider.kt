/*
 * Lets the games screen read a tab title string resource from each child page.
 */
package com.evviren.hola.app.mvvm.games

interface GamesChildFragmentDependencyProvider {
    val fragmentTitleResourceId: Int
}
