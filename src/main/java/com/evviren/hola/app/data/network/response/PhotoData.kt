/*
 * Response payload that nests one PhotoResponse under a photo field.
 */
package com.evviren.hola.app.data.network.response

data class PhotoData(
    val photo: PhotoResponse,
)
