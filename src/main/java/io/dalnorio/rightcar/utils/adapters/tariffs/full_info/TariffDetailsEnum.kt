/*
 * Lists the kinds of tariff detail and maps each one to a localized label taken from string
 * resources.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import io.dalnorio.rightcar.R

enum class TariffDetailsEnum {
    HOLD,
    RENTAL_START,
    PACKET_DURATION,
    PACKET_AMOUNT,
    RENTAL_TAKEN_AMOUNT,
    RENTAL_RESERVED_AMOUNT,
    RENTAL_PARK_AMOUNT,
    MILEAGE_LIMIT_MINUTES_VALUE,
    MILEAGE_LIMIT_PACKET_VALUE,
    MILEAGE_LIMIT_AMOUNT,
    TRIP_MINUTES_AFTER_PACKET;

    /**
     * Because this when is exhaustive, adding a constant without a label branch fails to compile.
     * The text comes from the given context's resources, so it follows that context's locale and
     * configuration.
     */
    fun getDetailLabel(context: Context): String = when (this) {
        HOLD -> context.resources.getString(R.string.tariff_full_info_screen_details_hold_label)
        RENTAL_START -> context.resources.getString(R.string.tariff_full_info_screen_details_rental_start_label)
        PACKET_DURATION -> context.resources.getString(R.string.tariff_full_info_screen_details_packet_duration_label)
        PACKET_AMOUNT -> context.resources.getString(R.string.tariff_full_info_screen_details_packet_amount_label)
        RENTAL_TAKEN_AMOUNT -> context.resources.getString(R.string.tariff_full_info_screen_details_rental_taken_label)
        RENTAL_RESERVED_AMOUNT -> context.resources.getString(R.string.tariff_full_info_screen_details_rental_reserved_label)
        RENTAL_PARK_AMOUNT -> context.resources.getString(R.string.tariff_full_info_screen_details_rental_park_label)
        MILEAGE_LIMIT_MINUTES_VALUE -> context.resources.getString(R.string.tariff_full_info_screen_details_mileage_limit_minutes_label)
        MILEAGE_LIMIT_PACKET_VALUE -> context.resources.getString(R.string.tariff_full_info_screen_details_mileage_limit_packet_label)
        MILEAGE_LIMIT_AMOUNT -> context.resources.getString(R.string.tariff_full_info_screen_details_mileage_limit_amount_label)
        TRIP_MINUTES_AFTER_PACKET -> context.resources.getString(R.string.tariff_full_info_screen_details_minutes_trip_amount_after_packet_label)
    }
}
