/*
 * Wraps a URI string so it can travel in a Parcel, with equality, hash and text form all derived
 * from that single string.
 */
package com.pelvalix.recording.services

import android.os.Parcel
import android.os.Parcelable

class SaveUri(val uri: String) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveUri) return false

    if (uri != other.uri) return false

    return true
  }

  override fun hashCode(): Int {
    return uri.hashCode()
  }

  override fun toString(): String {
    return "SaveUri(uri=$uri)"
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(uri)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SaveUri> {
      // A null string read back becomes an empty string, so uri is never null after unparceling.
      override fun createFromParcel(source: Parcel): SaveUri = SaveUri(source.readString() ?: "")

      override fun newArray(size: Int): Array<SaveUri?> = arrayOfNulls(size)
    }
  }
}
