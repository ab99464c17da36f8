/*
 * Holds a width and height pair that Android can pass through a Parcel as two consecutive ints.
 */
package com.evviren.hola.app.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class PhotoSizeResponse(
        val width: Int, val height: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * Width goes first and height second, matching the two readInt calls in the Parcel
     * constructor. Swapping either side swaps the dimensions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoSizeResponse> {
        override fun createFromParcel(parcel: Parcel): PhotoSizeResponse {
            return PhotoSizeResponse(parcel)
        }

        override fun newArray(size: Int): Array<PhotoSizeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
