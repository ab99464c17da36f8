/*
 * Position-based callbacks for opening a trending user's profile and following them.
 */
package com.evviren.hola.app.mvvm.trending

interface TrendingUserListener {
    fun profilePhotoClickListenerUser(position: Int)
    fun followUser(position: Int)
}
