/*
 * Carries a BackgammonData payload under data, shaped like BackgammonResponse.
 */
package com.evviren.hola.app.data.network.response

data class BackgammonRollResponse(
    val data : BackgammonData

)
