/*
 * Carries a ban notice for a user, with an optional reason and a flag for whether contact is
 * allowed.
 */
package com.evviren.hola.app.data.network.response

data class BanReasonData(
    val message:String,
    val userId:String,
    val reason:String?,
    val canContact:Boolean
)
