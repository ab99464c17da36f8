/*
 * Holds a single integer count, which ListingCountResponse carries as its data.
 */
package com.evviren.hola.app.data.network.response

data class ListingCount(val count: Int)
