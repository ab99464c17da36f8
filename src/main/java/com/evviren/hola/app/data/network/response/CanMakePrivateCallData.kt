/*
 * Carries a single flag telling whether a private call may be made.
 */
package com.evviren.hola.app.data.network.response

data class CanMakePrivateCallData (
    val canMakePrivateCall: Boolean
)
