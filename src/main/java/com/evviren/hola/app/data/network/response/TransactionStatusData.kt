package com.evviren.hola.app.data.network.response

/**
 * transactionStatus is a raw String such as "pending" or "processing".
 */
data class TransactionStatusData(
    val transactionStatus: String?,
    val dollars: Double,
    val diamonds: Int
)
