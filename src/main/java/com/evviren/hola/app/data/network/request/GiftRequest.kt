/*
 * Carries withId and gift type; streamId defaults to null when omitted.
 */
package com.evviren.hola.app.data.network.request

data class GiftRequest(val withId : String, val type: String, val streamId: String? = null)
