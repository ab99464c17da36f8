/*
 * Pairs a nullable violation with a non-null canRemoveViolation flag.
 */
package com.evviren.hola.app.data.network.response

data class ViolationResponseBody(
    val violation: Violation?,
    val canRemoveViolation: Boolean
)
