/*
 * Extends BaseResponse with optional move data, which may itself lack a game.
 */
package com.evviren.hola.app.data.network.response

data class JelliesSwapResponse(
    val data: JelliesMoveData?
): BaseResponse() {
}
