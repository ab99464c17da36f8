/*
 * Carries a single boolean flag named redacted, which has no default value.
 */
package com.evviren.hola.app.data.network.request

data class GetProfileRequest(
        val redacted: Boolean
)
