/*
 * Photo carries the same three read-only fields as Media: size, MIME type and filename.
 */
package com.evviren.hola.app.data.network.request

data class Photo(val size: Size, val mimeType: String, val filename: String)
