package io.dalnorio.rightcar.utils.db.mappers

import io.dalnorio.rightcar.data.dto.booking.config.BookingConfigResponse
import io.dalnorio.rightcar.domain.entities.setupBooking.BookingConfigDataEntity

object BookingConfigMapper {
    /**
     * Copies the common config and the "_2" rate and stop configs straight across; other fields of
     * the response are not carried into the entity.
     */
    fun mapBookingConfigDataEntity(bookingConfigResponse: BookingConfigResponse): BookingConfigDataEntity {
        return BookingConfigDataEntity(
            bookingConfigCommon = bookingConfigResponse.bookingCommonConfig,
            rateConfig = bookingConfigResponse.rateConfig_2,
            stopConfig = bookingConfigResponse.rentStopConfig_2
        )
    }
}
