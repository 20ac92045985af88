/*
 * Holds four Long counters parsed by Gson, each defaulting to 0, and carries them between Android
 * components as a Parcelable. RentDetails reads reserve, rate and taken as the current timer
 * seconds. The values are written and read back as consecutive longs in declaration order, so
 * writeToParcel and the private constructor must change together.
 */
package io.dalnorio.rightcar.domain.models.reserve

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so holders can update the counters in place. equals and hashCode come from
 * the data class and cover all four fields.
 */
data class Time(
    @Expose @SerializedName("reserve") var reserve: Long = 0,
    @Expose @SerializedName("rate") var rate: Long = 0,
    @Expose @SerializedName("taken") var taken: Long = 0,
    @Expose @SerializedName("light") var light: Long = 0
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(reserve)
        parcel.writeLong(rate)
        parcel.writeLong(taken)
        parcel.writeLong(light)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Time> = object : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel): Time {
                return Time(parcel)
            }

            override fun newArray(size: Int): Array<Time?> {
                return arrayOfNulls(size)
            }
        }
    }
}
