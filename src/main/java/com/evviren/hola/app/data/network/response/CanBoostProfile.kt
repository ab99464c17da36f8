/*
 * Carries a single flag telling whether the profile can be boosted.
 */
package com.evviren.hola.app.data.network.response

data class CanBoostProfile(
        val canBoostProfile: Boolean,
)
