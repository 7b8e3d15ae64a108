package com.pelvalix.recording.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveUri(val uri: String) : Parcelable {

  /**
   * Two instances are equal exactly when their uri strings match, so hashing agrees.
   */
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
}
