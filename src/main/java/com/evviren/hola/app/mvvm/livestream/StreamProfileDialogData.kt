/*
 * Plain holder, not a data class, for a user's ids, name, photo URL and relation flags;
 * isReportToStreamer defaults to false.
 */
package com.evviren.hola.app.mvvm.livestream

class StreamProfileDialogData(
    val streamId: String,
    val originArray: IntArray,
    val userId: String,
    val name: String?,
    val profileUrl: String?,
    val isFollowed: Boolean,
    val isSelfStreamer: Boolean,
    val isReportToStreamer: Boolean = false
)
