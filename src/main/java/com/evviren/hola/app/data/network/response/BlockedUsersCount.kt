/*
 * Pairs a status with an optional count payload that defaults to null when omitted.
 */
package com.evviren.hola.app.data.network.response

data class BlockedUsersCount(
    val status: Status,
    val data: DataCount?=null
)
