/*
 * Records one credit-history entry with numeric fields typed as the abstract Number.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

/**
 * type, amount, profilePhoto, with and game may be null; the rest are required.
 */
data class CreditHistory(val type: String?,
                         val change : Number,
                         val reason: String,
                         val amount: Number?,
                         val remainingCredits: Number,
                         val remainingDiamonds: Number,
                         val profilePhoto: PhotoResponse?,
                         val date: Date,
                         val with : With?,
                         val game : GameCreditHistory?)
