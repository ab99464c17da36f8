/*
 * Describes a boost by its date, with elapsed time and total duration as integers.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class BoostData(
    val date: Date,
    val elapsedTime: Int,
    val duration: Int

)
