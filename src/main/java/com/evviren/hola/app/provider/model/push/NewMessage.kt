/*
 * Push payload carrying the withId of a new message. It is written to a Parcel as one string and
 * rebuilt by CREATOR.
 */
package com.evviren.hola.app.provider.model.push

import android.os.Parcel
import android.os.Parcelable

data class NewMessage(val withId: String) : Payload
{
  override fun describeContents(): Int
  {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    parcel.writeString(withId)
  }

  class Creator : Parcelable.Creator<NewMessage>
  {
    override fun createFromParcel(parcel: Parcel): NewMessage
    {
      // Reads that single string back; !! throws if the parcel held null there.
      return NewMessage(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<NewMessage?>
    {
      return arrayOfNulls(size)
    }
  }

  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<NewMessage> = Creator()
  }
}
