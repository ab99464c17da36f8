/*
 * Payload of the gift items response, holding its list of GiftItem entries.
 */
package com.evviren.hola.app.data.network.response

data class GiftItemsData(
    val items: List<GiftItem>
)
