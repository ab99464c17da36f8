/*
 * Wraps one non-null language string.
 */
package com.evviren.hola.app.data.network.request

data class StartStreamRequestModel(
    val language: String
)
