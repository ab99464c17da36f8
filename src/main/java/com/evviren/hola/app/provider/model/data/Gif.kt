/*
 * Immutable pair of a URL and a float aspect ratio, compared by value.
 */
package com.evviren.hola.app.provider.model.data

data class Gif(val url: String, val aspectRatio: Float)
