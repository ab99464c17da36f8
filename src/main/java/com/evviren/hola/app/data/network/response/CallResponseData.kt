/*
 * Carries a Call and its With, plus an optional screenshot-request flag and wait time in
 * milliseconds.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Call

data class CallResponseData(
        val call: Call,
        val selfScreenshotRequest: Boolean?,
        val waitToGetScreenshotInMS: Long?,
        val with: With
)
