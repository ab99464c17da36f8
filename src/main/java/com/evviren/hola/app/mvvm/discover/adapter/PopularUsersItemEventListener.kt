/*
 * Callbacks that a popular-user row raises, each given the user's id.
 */
package com.evviren.hola.app.mvvm.discover.adapter

interface PopularUsersItemEventListener {
    fun onCallClicked(userId: String)

    fun openProfile(userId: String)

    fun openStories(userId: String)
}
