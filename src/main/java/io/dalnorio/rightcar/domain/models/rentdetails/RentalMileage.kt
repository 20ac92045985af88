/*
 * Describes rental mileage as strings for the current value, limit, unit and currency, plus an
 * optional over-limit block, with float views of value and limit for numeric use. Parcelling
 * writes the four strings in declaration order, then a presence flag, then the nested block, and
 * the parcel constructor reads them back in that order.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class RentalMileage(
    @Expose var value: String? = "",
    @Expose var limit: String? = "",
    @Expose var unit: String? = "",
    @Expose var currency: String? = "",
    @Expose val over_limit: RentalMileageOverLimit? = null
) : Parcelable {

    /**
     * Null when limit is null or not a number: "1500" gives 1500.0f, but "1 500" gives null.
     */
    val mileageLimitAsFloat: Float? get() {
        return limit?.toFloatOrNull()
    }

    val mileageCurrentValueAsFloat: Float? get() {
        return value?.toFloatOrNull()
    }

    // The over-limit block is preceded by an int presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RentalMileageOverLimit.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(limit)
        parcel.writeString(unit)
        parcel.writeString(currency)
        // Shadowing the property with a local val allows the smart cast used below.
        val over_limit = over_limit
        if (over_limit == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        over_limit.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalMileage> {
        override fun createFromParcel(parcel: Parcel): RentalMileage {
            return RentalMileage(parcel)
        }

        override fun newArray(size: Int): Array<RentalMileage?> {
            return arrayOfNulls(size)
        }
    }
}
