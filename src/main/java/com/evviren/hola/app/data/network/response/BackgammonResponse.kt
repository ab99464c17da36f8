/*
 * Wraps a BackgammonData payload in a single required data field.
 */
package com.evviren.hola.app.data.network.response

data class BackgammonResponse(
    val data: BackgammonData
)
