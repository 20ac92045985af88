/*
 * Holds a subscription's auto-renewal state as parsed from JSON by Gson. It exposes null-safe
 * flags and a display-formatted next payment date, and passes itself between Android components as
 * a Parcelable. Each nullable boolean is parcelled as a presence int followed by a value int, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package io.dalnorio.rightcar.domain.models.subscriptions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern

data class ProlongationInfo(
    @Expose @SerializedName("allow") private val isProlongationAllowed: Boolean? = false,
    @Expose @SerializedName("active") private val isProlongationEnabled: Boolean? = false,
    @Expose @SerializedName("time") private val nextProlongationDate: String? = null
) : Parcelable {

    /**
     * An empty string comes back when the date is null or blank; otherwise TimeCore reformats the
     * ISO 8601 string into the day-month-year pattern.
     */
    val nextPaymentDateValue: String
        get() =
            nextProlongationDate?.let {
                if (it.isNullOrBlank()) ""
                else TimeCore.getFormattedDateFromIso8601(it, timePattern = TimePattern.PATTERN_DAY_MONTH_WITH_YEAR)
            }.orEmpty()

    val isAllowed: Boolean get() {
        return isProlongationAllowed ?: false
    }

    fun isActive(): Boolean {
        return isProlongationEnabled ?: false
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, true is written as 1, 1; false as 1, 0; null as a single 0.
        if (isProlongationAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProlongationAllowed) 1 else 0)
        }
        if (isProlongationEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProlongationEnabled) 1 else 0)
        }
        parcel.writeString(nextProlongationDate)
    }

    companion object CREATOR : Parcelable.Creator<ProlongationInfo> {
        override fun createFromParcel(parcel: Parcel): ProlongationInfo {
            // Kotlin evaluates arguments left to right, so each presence flag is read before its
            // value, in the same order writeToParcel used.
            return ProlongationInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProlongationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
