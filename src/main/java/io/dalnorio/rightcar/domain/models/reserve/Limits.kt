/*
 * Carries reservation limits as seven Long fields that Gson maps from the named JSON keys, plus
 * two derived strings that turn freeReserve and freeRate into whole minutes. Parceling writes all
 * seven Longs in declaration order. The Creator passes seven reads positionally to the
 * constructor, so both lists must stay aligned.
 */
package io.dalnorio.rightcar.domain.models.reserve

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Limits(
    @SerializedName("lights")
    @Expose
    var lights: Long = 0L,
    @SerializedName("freeReserve")
    @Expose
    var freeReserve: Long = 0L,
    @SerializedName("freeRate")
    @Expose
    var freeRate: Long = 0L,
    @SerializedName("day")
    @Expose
    var day: Long = 0L,
    @SerializedName("day_max_mileage")
    @Expose
    var dayMaxMileage: Long = 0L,
    @SerializedName("packet")
    @Expose
    var packet: Long = 0L,
    @SerializedName("packet_max_mileage")
    @Expose
    var packetMaxMileage: Long = 0L
) : Parcelable {

    /**
     * Divides by 60 and truncates toward zero, so 150 gives 2.5 and then "2". Zero or negative
     * input gives "0", so the result is never null.
     */
    val freeReserveLimitAsMinutes: String?
        get() = if (freeReserve > 0) {
            (freeReserve.toFloat() / 60.0).toLong().toString()
        } else {
            "0"
        }

    /**
     * Uses the same conversion on freeRate: 59 gives "0" and 120 gives "2".
     */
    val freeRateLimitAsMinutes: String?
        get() = if (freeRate > 0) {
            (freeRate.toFloat() / 60.0).toLong().toString()
        } else {
            "0"
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(lights)
        parcel.writeLong(freeReserve)
        parcel.writeLong(freeRate)
        parcel.writeLong(day)
        parcel.writeLong(dayMaxMileage)
        parcel.writeLong(packet)
        parcel.writeLong(packetMaxMileage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Limits> {
        override fun createFromParcel(parcel: Parcel): Limits {
            // Each read fills the next constructor parameter in turn, mirroring the writes from
            // lights through packetMaxMileage.
            return Limits(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Limits?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Limits> = Creator()
    }

}
