/*
 * Single-field holder for an integer count, wrapped by ViolationsCountResponse.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsCount(
    val count: Int
)
