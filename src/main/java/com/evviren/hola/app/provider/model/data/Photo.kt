/*
 * Open photo record; reading url, displayUrl or size before assignment throws.
 */
package com.evviren.hola.app.provider.model.data

open class Photo {
    lateinit var url: String

    lateinit var displayUrl: String

    lateinit var size: Size
}
