package com.evviren.hola.app.data.network.response

/**
 * Data class representing the response containing available gifts
 *
 * @property items All the available gifts
 */
data class AvailableGiftData(val items: Array<GiftInfo>) {
    // Compares the gift arrays by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailableGiftData

        // Order matters: the same gifts in a different order are not equal.
        if (!items.contentEquals(other.items)) return false

        return true
    }

    override fun hashCode(): Int {
        // Content-based, so it stays consistent with equals.
        return items.contentHashCode()
    }
}
