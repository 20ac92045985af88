/*
 * Holds one optional tariff name, which Gson fills only for fields marked @Expose, and offers it
 * read-only through tariffName. Parcelling writes and reads that single string, so the parcel
 * constructor and writeToParcel must stay in step.
 */
package io.dalnorio.rightcar.domain.models.rentSummary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentTariffMiniInfo(
    @Expose
    private val name: String? = ""
) : Parcelable {
    /**
     * May be null when the parcel carried null, despite the empty-string default.
     */
    val tariffName: String?
        get() = name

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RentTariffMiniInfo> {
        override fun createFromParcel(parcel: Parcel): RentTariffMiniInfo {
            return RentTariffMiniInfo(parcel)
        }

        override fun newArray(size: Int): Array<RentTariffMiniInfo?> {
            return arrayOfNulls(size)
        }
    }

}
