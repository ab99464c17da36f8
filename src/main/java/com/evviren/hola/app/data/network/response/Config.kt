/*
 * Every setting is nullable and defaults to null, so an omitted value stays unset.
 */
package com.evviren.hola.app.data.network.response

data class Config(
    var instantConnectFrequency: Int? = null,
    var showInstantConnectOption: Boolean? = null,
    var showAds: Boolean? = null,
)
