/*
 * Holds a list of profile view entries plus a hasMore flag for further entries.
 */
package com.evviren.hola.app.data.network.response

data class ProfileViewList
(
    val views: ArrayList<ProfileViews>,
    val hasMore: Boolean
)
