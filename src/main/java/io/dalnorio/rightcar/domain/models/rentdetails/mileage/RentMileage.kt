/*
 * Groups an optional overrun and an optional total mileage into one parcelable object. Each nested
 * object is written after a presence flag, and its body is delegated to its own writeToParcel. On
 * reading, the matching CREATOR runs only when the flag is nonzero, so null members come back as
 * null.
 */
package io.dalnorio.rightcar.domain.models.rentdetails.mileage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RentMileage(
    @Expose
    var over: MileageOver? = null,
    @Expose
    var total: MileageTotal? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nested value is preceded by a presence flag (0 = null, 1 = present)
        val over = this.over
        if (over == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            over.writeToParcel(parcel, flags)
        }
        // The total block follows the whole over block, so the reader must consume the over flag
        // and its body first.
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            total.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RentMileage> {
        override fun createFromParcel(parcel: Parcel): RentMileage {
            // Both checks treat any nonzero flag as present. Kotlin evaluates the arguments left
            // to right, so over's flag and fields are read before total's.
            return RentMileage(
                if (parcel.readInt() == 0) null else MileageOver.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) MileageTotal.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RentMileage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentMileage> = Creator()
    }

}
