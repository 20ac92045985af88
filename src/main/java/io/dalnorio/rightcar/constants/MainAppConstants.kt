/*
 * Declares top-level extra keys and update action names as file-level constants, so callers import
 * each one directly rather than through an object. Every constant is a String except
 * GPS_REQUEST_ENABLE, which is an Int. In each string constant, the value is the lowercase form of
 * the constant's name.
 */
package io.dalnorio.rightcar.constants

const val EXTRA_SELECTED_POSITION = "selected_position"
const val EXTRA_SHARING_HISTORY_IS_UPDATED = "sharing_history_is_updated"
const val EXTRA_BOOKING_HISTORY_IS_UPDATED = "booking_history_is_updated"

const val EXTRA_RENT_SUMMARY = "rent_summary"
const val EXTRA_PICTIRE_REQUEST_CODE = "picture_request_code"
const val EXTRA_PICTIRE_ABSOLUTE_PATH = "picture_absolute_path"
const val BOOKINGS_LIST_UPDATE_ACTION = "bookings_list_update_action"
const val PROFILE_UPDATE_ACTION = "profile_update_action"
const val PUSH_NOTIFICATIONS_LIST_UPDATE_ACTION = "push_notifications_list_update_action"
const val FINES_LIST_UPDATE_ACTION = "fines_list_update_action"
const val BONUSES_LIST_UPDATE_ACTION = "bonuses_list_update_action"
const val RENTAL_INFO_UPDATE_ACTION = "rental_info_update_action"
const val GPS_REQUEST_ENABLE = 333
const val EXTRA_INSURANCE_IS_ACTIVE = "insurance_is_active"
