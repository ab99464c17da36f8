/*
 * Push payload with withId and storyId, written to a Parcel as two strings and rebuilt through
 * CREATOR.
 */
package com.evviren.hola.app.provider.model.push

import android.os.Parcel
import android.os.Parcelable

data class Story(val withId: String, val storyId: String) : Payload
{
  override fun describeContents(): Int
  {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    parcel.writeString(withId)
    parcel.writeString(storyId)
  }

  class Creator : Parcelable.Creator<Story>
  {
    override fun createFromParcel(parcel: Parcel): Story
    {
      // Kotlin evaluates arguments left to right, so the reads follow the write order: withId
      // first, then storyId; a null in either throws.
      return Story(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Story?>
    {
      return arrayOfNulls(size)
    }
  }

  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<Story> = Creator()
  }
}
