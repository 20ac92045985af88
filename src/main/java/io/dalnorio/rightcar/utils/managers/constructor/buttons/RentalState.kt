/*
 * Lists the rental states for which the provider returns a button set, one set per value.
 */
package io.dalnorio.rightcar.utils.managers.constructor.buttons

enum class RentalState {
    RESERVED_TO_RATE,
    RESERVED_TO_RATED,
    RESERVED_TO_TAKEN,

    RATE_TO_RATED,
    RATE_TO_TAKEN,

    RATED_TO_TAKEN,

    TAKEN_ONLY,
    PARK_ONLY
}
