package com.evviren.hola.app.data.network.response

/**
 * One priced row of a tariff. An amount of -1 marks a header row built by the client.
 */
data class TariffSection(
    val title: String,
    val unit: String,
    val amount: Int
)
