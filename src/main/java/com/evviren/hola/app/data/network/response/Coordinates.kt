/*
 * Holds latitude and longitude as single-precision Float values, both non-null.
 */
package com.evviren.hola.app.data.network.response

data class Coordinates(val latitude : Float,
                       val longitude : Float)
