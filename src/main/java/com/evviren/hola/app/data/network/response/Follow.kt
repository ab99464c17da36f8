/*
 * Follow entry whose isFollowing is a var, so it can change after parsing.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Follow(
    val id: String?,
    val with: With?,
    val date: Date?,
    var isFollowing: Boolean
)
