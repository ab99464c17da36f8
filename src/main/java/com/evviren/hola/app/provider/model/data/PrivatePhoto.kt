/*
 * Photo subclass carrying only isBlurred; generated equals and hashCode compare just that flag.
 */
package com.evviren.hola.app.provider.model.data

data class PrivatePhoto(val isBlurred: Boolean) : Photo()
