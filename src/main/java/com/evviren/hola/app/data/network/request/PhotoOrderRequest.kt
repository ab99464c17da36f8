/*
 * Photo identifiers are kept in order in a mutable ArrayList, so its contents can still change
 * after construction.
 */
package com.evviren.hola.app.data.network.request

data class PhotoOrderRequest(val photos: ArrayList<String>)
