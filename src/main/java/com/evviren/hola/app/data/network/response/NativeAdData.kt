/*
 * Holds one native ad's id, name, video and photo URLs, weight, call-to-action URL and button
 * title; every field is nullable and defaults to null.
 */
package com.evviren.hola.app.data.network.response

data class NativeAdData(
    val Id: String? = null,
    val name: String? = null,
    val videoURL: String? = null,
    val photoURL: String? = null,
    val weight: Int? = null,
    val callToActionURL: String? = null,
    val buttonTitle: String? = null
)
