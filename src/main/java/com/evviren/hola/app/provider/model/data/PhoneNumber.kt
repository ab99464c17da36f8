/*
 * Stores a phone number both whole and split into prefix and national parts.
 */
package com.evviren.hola.app.provider.model.data

data class PhoneNumber(
    var number : String,
    var countryPrefix : String,
    var nationalNumber : String
)
