/*
 * Holds an audio clip's file name, its duration and an optional URL that is null when absent.
 */
package com.evviren.hola.app.provider.model.data

data class Audio(
    val filename: String,
    val duration: Double,
    val audioURL: String? = null
)
