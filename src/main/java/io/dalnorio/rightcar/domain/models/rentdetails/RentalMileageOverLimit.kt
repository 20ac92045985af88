/*
 * Holds the over-limit part of a mileage record as three strings: a value, a unit price and an
 * amount, all kept as given without parsing. RentalMileage nests it behind its own presence flag.
 * This class writes and reads the strings in declaration order, so a new field must be added to
 * both sides.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class RentalMileageOverLimit(
    @Expose var value: String? = "",
    @Expose var unit_price: String? = "",
    @Expose var amount: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(unit_price)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalMileageOverLimit> {
        override fun createFromParcel(parcel: Parcel): RentalMileageOverLimit {
            return RentalMileageOverLimit(parcel)
        }

        override fun newArray(size: Int): Array<RentalMileageOverLimit?> {
            return arrayOfNulls(size)
        }
    }
}
