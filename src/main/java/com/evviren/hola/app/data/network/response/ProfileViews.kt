/*
 * Profile-view record whose fields all default to null; followed and isRevealed stay mutable after
 * construction.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class ProfileViews(
    val id: String? = null,
    val count: Int? = null,
    val with: With? = null,
    val date: Date? = null,
    var followed: Boolean? = null,
    var isRevealed: Boolean? = null
)
