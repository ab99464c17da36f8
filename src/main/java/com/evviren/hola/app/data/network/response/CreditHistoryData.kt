/*
 * Pairs a mutable list of credit history entries with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class CreditHistoryData(var histories: ArrayList<CreditHistory>, val hasMore: Boolean)
