/*
 * Wraps one gender string; the data class supplies equals, hashCode and copy.
 */
package com.evviren.hola.app.data.network.request

data class GenderRequest(
    val gender: String
)
