/*
 * Holds a URL string and an app name, and neither can be null.
 */
package com.evviren.hola.app.data.network.response

data class GoogleAdUnderSettings(
    val URL:String,
    val appName:String
)
