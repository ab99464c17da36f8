/*
 * Call carries one call's record and turns it into an Android Parcel, so it can pass between
 * components. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order, so any new field must be added at the same place in both. The
 * platform rebuilds instances through CREATOR.
 */
package com.evviren.hola.app.provider.model.data

import android.os.Parcel
import android.os.Parcelable
import com.evviren.hola.app.data.network.socket.response.Turn
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Call(
    var participants: List<String>,
    var createdAt: String,
    var updatedAt: String,
    var calleeId: String,
    var callerId: String,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var duration: Int,
    var type: String,
    var status: String,
    var id: String,
    val viaSocket: Boolean,
    val unifiedPlan: Boolean,
    val turns: List<Turn>? = null
) : Parcelable {

    /**
     * Each !! throws if a string slot reads back as null. writeToParcel only writes non-null
     * types, so matching data never hits this.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // Presence flag, then element count, then each turn
        turns = if (parcel.readInt() != 0) {
            // For two turns the stream holds 1, then 2, then each Turn's own block. The list is
            // presized to that count.
            val size = parcel.readInt()
            ArrayList<Turn>(size).apply {
                repeat(size) { add(parcelableCreator<Turn>().createFromParcel(parcel)) }
            }
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(participants)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(calleeId)
        parcel.writeString(callerId)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(duration)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(id)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if(viaSocket) 1 else 0)
        parcel.writeInt(if(unifiedPlan) 1 else 0)
        // let returns Unit, which is not null, so the elvis branch writing 0 runs only when turns
        // is null.
        turns?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (turn in it) {
                turn.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Call> {
        override fun createFromParcel(parcel: Parcel): Call {
            return Call(parcel)
        }

        override fun newArray(size: Int): Array<Call?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Call> = Creator()
    }
}
