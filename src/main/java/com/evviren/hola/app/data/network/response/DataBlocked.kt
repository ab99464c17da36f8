/*
 * Pairs a read-only reference to a list of Ban entries with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class DataBlocked(
        val bans: ArrayList<Ban>,
        val hasMore: Boolean
)
