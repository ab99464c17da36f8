/*
 * Mutable gift record with state, expired and deleted flags, a diamond count and a read-only,
 * nullable Receiver.
 */
package com.evviren.hola.app.provider.model.data

data class DataGift(
        var id: String,
        var type: String,
        var state: String,
        var expired: Boolean,
        var diamonds: Int,
        var deleted: Boolean,
        val receiver: Receiver?
)
