/*
 * Pairs an Instagram connection flag with its list of photos.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class Instagram(val connected: Boolean,
val photoList: ArrayList<Photo>)
