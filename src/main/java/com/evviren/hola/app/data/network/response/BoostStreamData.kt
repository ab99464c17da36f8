/*
 * Wraps exactly one boosted stream, which is required and non-null.
 */
package com.evviren.hola.app.data.network.response

data class BoostStreamData(val stream:BoostStream)
