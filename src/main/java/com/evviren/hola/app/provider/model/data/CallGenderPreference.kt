/*
 * Wraps a single call gender preference string as a value object.
 */
package com.evviren.hola.app.provider.model.data

data class CallGenderPreference(var callGenderPreference: String)
