/*
 * Holds the photo count limits and a compact size value read from JSON by Gson. It copies them
 * into two domain config types, so one payload shape can serve both the rate step and the
 * rent-stop step.
 */
package io.dalnorio.rightcar.data.dto.booking.config

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConfigRateInfoResponse(
    @SerializedName("min")
    @Expose
    val photosCountMin: Int,
    @SerializedName("max")
    @Expose
    val photosCountMax: Int,
    @SerializedName("size_compact")
    @Expose
    val photoMaxSize: String?
) : Parcelable {

    /**
     * Copies all three values as they are; photoMaxSize may be null and is passed on unchanged.
     */
    fun toConfigRateInner(): BookingConfigRateInner {
        return BookingConfigRateInner(
            photosCountMin = photosCountMin,
            photosCountMax = photosCountMax,
            photoMaxSize = photoMaxSize
        )
    }

    /**
     * Does the same field-for-field copy as toConfigRateInner; only the target domain type
     * differs.
     */
    fun toConfigRentStopInner(): BookingConfigRentStopInner {
        return BookingConfigRentStopInner(
            photosCountMin = photosCountMin,
            photosCountMax = photosCountMax,
            photoMaxSize = photoMaxSize
        )
    }
}
