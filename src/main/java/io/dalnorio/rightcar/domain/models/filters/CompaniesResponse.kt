/*
 * Wraps the company list taken from the "companies" key of a JSON response and parcels it for
 * Android. Only the list is written: its flag, size and CompanyInfo entries, which the Parcel
 * constructor reads back in the same order.
 */
package io.dalnorio.rightcar.domain.models.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Message

data class CompaniesResponse(
        @Expose
        @SerializedName("companies")
        val companiesInfo: List<CompanyInfo>?
) : Message(), Parcelable {

    // The list is stored as a presence flag, then its size and the elements
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else List(source.readInt()) { CompanyInfo.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    /**
     * Passes flags on to each CompanyInfo; three companies, for example, write 1, then 3, then
     * three CompanyInfo records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val list = companiesInfo
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (info in list) {
                info.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompaniesResponse> = object : Parcelable.Creator<CompaniesResponse> {
            override fun createFromParcel(source: Parcel): CompaniesResponse = CompaniesResponse(source)
            override fun newArray(size: Int): Array<CompaniesResponse?> = arrayOfNulls(size)
        }
    }
}
