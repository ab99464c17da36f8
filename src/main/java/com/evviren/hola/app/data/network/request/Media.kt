/*
 * Media bundles a Size with a MIME type string and a filename, all read-only.
 */
package com.evviren.hola.app.data.network.request

data class Media(val size: Size, val mimeType: String, val filename: String)
