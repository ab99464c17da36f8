/*
 * Carries a single integer skip value with no default, so callers must supply it.
 */
package com.evviren.hola.app.data.network.request

data class GetStoryHistoryRequest(
    val skip: Int
)
