/*
 * String constants in REQUEST_ and BUNDLE_ pairs, one pair per topic, each value being its
 * constant's name in lower case.
 */
package io.dalnorio.rightcar.utils

object FragmentResultUtils {
    /**
     * Every value in this object is distinct, so no two keys can collide. Renaming a value changes
     * the key itself, not just a label.
     */
    const val REQUEST_COURIER_QR_CODE = "request_courier_qr_code"
    const val BUNDLE_COURIER_QR_CODE = "bundle_courier_qr_code"

    const val REQUEST_COURIER_MAIN_OBJECTS_UPDATE = "request_courier_main_objects_update"
    const val BUNDLE_COURIER_MAIN_OBJECTS_UPDATE = "bundle_courier_main_objects_update"

    /**
     * These two names are long enough that each value is wrapped onto its own line.
     */
    const val REQUEST_START_RESERVE_AFTER_TARIFF_WARNING_SHOWS =
        "request_start_reserve_after_tariff_warning_shows"
    const val BUNDLE_START_RESERVE_AFTER_TARIFF_WARNING_SHOWS =
        "bundle_start_reserve_after_tariff_warning_shows"

    const val REQUEST_USER_COMMENT_UPDATE = "request_user_comment_update"
    /**
     * This bundle key ends in _TEXT, while the bookings keys below end in _NEED.
     */
    const val BUNDLE_USER_COMMENT_UPDATE_TEXT = "bundle_user_comment_update_text"

    const val REQUEST_BOOKINGS_UPDATE = "request_bookings_update"
    const val BUNDLE_BOOKINGS_UPDATE_NEED = "bundle_bookings_update_need"

    const val REQUEST_BOOKING_INFO_UPDATE = "request_booking_info_update"
    const val BUNDLE_BOOKING_INFO_UPDATE_NEED = "bundle_booking_info_update_need"
}
