/*
 * Holds a single isDate flag for the profile photo sort type.
 */
package com.evviren.hola.app.data.network.socket.response

data class ProfilePhotoSortTypeResponse(val isDate: Boolean)
