/*
 * Wraps an AmountInfo, read by Gson from the JSON key "amount", as a Message. It is parcelled by
 * writing only the inner AmountInfo's own parcel form, so writeToParcel and createFromParcel must
 * stay symmetric.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import kotlinx.parcelize.parcelableCreator

data class AmountDataInfo(
  @Expose
  @SerializedName("amount") val amountInfo: AmountInfo
) : Message() {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    amountInfo.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int = 0
  companion object CREATOR : Parcelable.Creator<AmountDataInfo> {
    /**
     * Reads the inner value back with AmountInfo's creator, because writeToParcel added no wrapper
     * data before it.
     */
    override fun createFromParcel(parcel: Parcel) = AmountDataInfo(parcelableCreator<AmountInfo>().createFromParcel(parcel))
    override fun newArray(size: Int): Array<AmountDataInfo?> = arrayOfNulls(size)
  }
}
