/*
 * Pairs an integer violationCount with a canRemoveViolation flag, both non-null.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsInfoResponseBody(
    val violationCount: Int,
    val canRemoveViolation: Boolean
)
