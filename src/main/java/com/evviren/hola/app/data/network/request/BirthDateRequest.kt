/*
 * Holds a birth date as a raw string, with no format checking here.
 */
package com.evviren.hola.app.data.network.request

data class BirthDateRequest(
    val birthDate: String
)
