/*
 * Carries a single href, exposed to Gson, and parcels it as one string.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class InnerLinkData(@Expose val href: String) : Parcelable {

  /**
   * Throws a NullPointerException if the parcel holds a null string at this position.
   */
  constructor(parcel: Parcel) : this(parcel.readString()!!)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(href)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR yields the static CREATOR field that Parcelable needs.
   */
  companion object CREATOR : Parcelable.Creator<InnerLinkData> {
    override fun createFromParcel(parcel: Parcel): InnerLinkData {
      return InnerLinkData(parcel)
    }

    override fun newArray(size: Int): Array<InnerLinkData?> {
      return arrayOfNulls(size)
    }
  }
}
