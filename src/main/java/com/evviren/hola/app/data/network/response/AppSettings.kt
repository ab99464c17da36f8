/*
 * Holds five optional toggles, each null by default, so an absent setting stays distinct from
 * false.
 */
package com.evviren.hola.app.data.network.response

data class AppSettings (
    var instantConnect: Boolean? = null,
    var timerPreference: Boolean? = null,
    var faceDetectProtection: Boolean? = null,
    var canShareStory: Boolean? = null,
    var acceptVoip: Boolean? = null,
)
