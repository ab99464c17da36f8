/*
 * Reports whether a limit exists; the limit count itself may be null.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayGenderLimitData(
    var limitExists: Boolean,
    var limit: Int?,

    )
