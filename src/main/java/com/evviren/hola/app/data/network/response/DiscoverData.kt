/*
 * Holds the discover entries; the items list itself is never null.
 */
package com.evviren.hola.app.data.network.response

data class DiscoverData(
    val items: ArrayList<DiscoverItem>
)
