package io.dalnorio.rightcar.utils.db.mappers

import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigResponse
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity

object BookingConfigMapper {
    /**
     * Copies the common config and the converted rate and stop configs across; other fields of
     * the response are not carried into the entity.
     */
    fun mapBookingConfigDataEntity(bookingConfigResponse: BookingConfigResponse): BookingConfigDataEntity {
        return BookingConfigDataEntity(
            bookingCommon = bookingConfigResponse.getBookingCommonConfig(),
            bookingRateConfig = bookingConfigResponse.getRateConfig(),
            bookingRentStopConfig = bookingConfigResponse.getRentStopConfig()
        )
    }
}
