/*
 * Holds one page of permissions where both the list and its entries may be null, with hasMore.
 */
package com.evviren.hola.app.data.network.response

data class CallPermissionsData(
        val permissions: List<CallPermissions?>?,
        val hasMore: Boolean
)
