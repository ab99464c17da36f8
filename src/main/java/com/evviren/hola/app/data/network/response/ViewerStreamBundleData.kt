/*
 * Serializable stream details for viewers, with replay fields set after construction.
 */
package com.evviren.hola.app.data.network.response

import java.io.Serializable
import java.util.Date

data class ViewerStreamBundleData(
    val streamId: String,
    val userId: String,
    val userName: String,
    val language: String,
    val profileUrl: String?,
    val appSource: String?,
    val viewCount: Int
) : Serializable {
    /**
     * Body properties are left out of equals, hashCode and copy.
     */
    var vodUrl: String? = null
    var isReplay: Boolean = false
    var startedAt: Date? = null
    var endedAt: Date? = null
}
