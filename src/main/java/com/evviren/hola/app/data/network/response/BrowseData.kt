/*
 * Holds a mutable ArrayList of browse users together with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class BrowseData(
    val hasMore: Boolean,
    val users: ArrayList<BrowseUser>
)
