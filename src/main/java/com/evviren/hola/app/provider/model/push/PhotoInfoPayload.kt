package com.evviren.hola.app.provider.model.push

import android.os.Parcel
import android.os.Parcelable

data class PhotoInfoPayload(val withId: String, val photoId: String, val photoUrl: String, val photoSource: String) : Payload
{
  override fun describeContents(): Int
  {
    return 0
  }

  // Write order withId, photoId, photoUrl, photoSource must match the read order in Creator.
  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    parcel.writeString(withId)
    parcel.writeString(photoId)
    parcel.writeString(photoUrl)
    parcel.writeString(photoSource)
  }

  class Creator : Parcelable.Creator<PhotoInfoPayload>
  {
    override fun createFromParcel(parcel: Parcel): PhotoInfoPayload
    {
      //If the positions of the reading are changed without changing positions of
      //string views on write, all the reading operations will break and app will crash
      return PhotoInfoPayload(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PhotoInfoPayload?>
    {
      return arrayOfNulls(size)
    }
  }

  companion object
  {
    // @JvmField makes CREATOR a static field, which Android looks up by reflection when
    // unparceling.
    @JvmField
    val CREATOR: Parcelable.Creator<PhotoInfoPayload> = Creator()
  }
}
