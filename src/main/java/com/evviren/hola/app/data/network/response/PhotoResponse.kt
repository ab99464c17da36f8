/*
 * Holds a photo record that Android can pass through a Parcel. writeToParcel writes the fields one
 * by one, and the secondary constructor reads them back in the same order. CREATOR is what the
 * platform calls to rebuild instances. Its newArray returns typed arrays filled with null.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.evviren.hola.app.extensions.toBoolean
import com.evviren.hola.app.extensions.toByte

data class PhotoResponse(
        var mimeType: String?,
        var uploaded: Boolean?,
        var deleted: Boolean?,
        var filename: String?,
        var size: PhotoSizeResponse?,
        var createdAt: String?,
        var updatedAt: String?,
        var id: String,
        val url: String,
        val displayUrl: String,
        var reaction: String?) : Parcelable {

    // The size is not stored in the parcel, so it is restored as null
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readByte().toBoolean(),
            parcel.readByte().toBoolean(),
            parcel.readString(),
            null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * Each write must match the position of its read in the Parcel constructor. Adding or
     * reordering a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
        // A null flag is written as byte 0, so it comes back through toBoolean as whatever 0 maps
        // to, not as null.
        uploaded?.let { parcel.writeByte(it.toByte()) } ?: parcel.writeByte(0.toByte())
        deleted?.let { parcel.writeByte(it.toByte()) } ?: parcel.writeByte(0.toByte())
        parcel.writeString(filename)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(displayUrl)
        parcel.writeString(reaction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoResponse> {
        override fun createFromParcel(parcel: Parcel): PhotoResponse {
            return PhotoResponse(parcel)
        }

        override fun newArray(size: Int): Array<PhotoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
