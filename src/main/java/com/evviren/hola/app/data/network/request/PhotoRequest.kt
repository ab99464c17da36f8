/*
 * Wraps exactly one Photo, so equality and hashing follow the nested Photo's fields.
 */
package com.evviren.hola.app.data.network.request

data class PhotoRequest(val photo: Photo)
