/*
 * Two status reasons: the Hola Plus pop-over and the call interstitial.
 */
package com.evviren.hola.app.data.enums

enum class StatusReasonType { SHOW_HOLA_PLUS_POP_OVER, SHOW_CALL_INTERSTITIAL }
