/*
 * Wraps the PopularUser list carried by PopularUsersResponse's non-null data field.
 */
package com.evviren.hola.app.data.network.response

data class PopularUsersData(
    val users: ArrayList<PopularUser>
)
