/*
 * Top-level booking config read from JSON, where the numeric limits arrive as nullable strings.
 * The rate and stop sections share one nested response type. Callers get domain objects through
 * the three getters, which convert on each call.
 */
package io.dalnorio.rightcar.data.dto.booking.config

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigCommonInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRateInner
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigRentStopInner

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingConfigResponse(
    @Expose
    val maxDaysForwardFromCurrentDate: String?,
    @Expose
    val slotTimeSeconds: String?,
    @Expose
    val slotAmount: String?,
    @Expose
    val maxSlotsCount: String?,
    @SerializedName("rate")
    @Expose
    val rateConfig: BookingConfigRateInfoResponse?,
    @SerializedName("stop")
    @Expose
    val rentStopConfig: BookingConfigRateInfoResponse?
) : Parcelable {

    /**
     * Carries over only maxDaysForwardFromCurrentDate, still as a nullable string.
     * slotTimeSeconds, slotAmount and maxSlotsCount are not put into the common config.
     */
    fun getBookingCommonConfig(): BookingConfigCommonInner {
        return BookingConfigCommonInner(
            maxDaysForwardFromCurrentDate = maxDaysForwardFromCurrentDate,
        )
    }

    /**
     * Returns null when the rate section is absent; otherwise it converts that section.
     */
    fun getRateConfig(): BookingConfigRateInner? {
        return rateConfig?.toConfigRateInner()
    }

    /**
     * Reads the stop section, which has the same shape as rate, and maps it to the rent-stop
     * domain type.
     */
    fun getRentStopConfig(): BookingConfigRentStopInner? {
        return rentStopConfig?.toConfigRentStopInner()
    }
}
