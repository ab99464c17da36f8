/*
 * Carries the following and followed flags as two independent read-only booleans.
 */
package com.evviren.hola.app.data.network.response

data class UserFollow(
    val following: Boolean,
    val followed: Boolean
)
