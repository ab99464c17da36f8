/*
 * Holds two non-null strings, IdentityId and Token, as immutable properties.
 */
package com.evviren.hola.app.data.network.response

data class S3Data(
    val IdentityId: String,
    val Token: String
)
