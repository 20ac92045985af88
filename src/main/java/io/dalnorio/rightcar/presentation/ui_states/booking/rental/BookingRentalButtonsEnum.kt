/*
 * Names the cases for the booking rental buttons; twelve come in plain and _GUEST pairs, while
 * TAKEN and PAST stand alone.
 */
package io.dalnorio.rightcar.presentation.ui_states.booking.rental

enum class BookingRentalButtonsEnum {
    FUTURE,
    FUTURE_GUEST,
    FUTURE_WITH_ALLOW_PRE_START,
    FUTURE_WITH_ALLOW_PRE_START_GUEST,
    RESERVED,
    RESERVED_GUEST,
    PAYMENT_REQUIRED,
    PAYMENT_REQUIRED_GUEST,
    RATE,
    RATE_GUEST,
    RATED,
    RATED_GUEST,
    TAKEN,
    PAST
}
