/*
 * Groups one user's id, photo URL and username with an Int hasStory value.
 */
package com.evviren.hola.app.mvvm.discover.model

data class Spotlight(var userId: String, var photoUrl: String, var username: String, var hasStory: Int)
