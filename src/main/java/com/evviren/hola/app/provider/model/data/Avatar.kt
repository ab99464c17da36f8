/*
 * Describes an avatar photo whose identity is its id alone, with two var flags for UI state.
 */
package com.evviren.hola.app.provider.model.data

data class Avatar(
    val id: String,
    val photoId: String,
    val url: String,
    val uploaded: Boolean,
    var hasInitialFocus: Boolean = false,
    var clicked: Boolean = false
) {
    /**
     * Two avatars are equal when they have the same class and id. url, photoId and the flags are
     * ignored, so changing clicked or hasInitialFocus never alters equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Avatar

        if (other.id != id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
