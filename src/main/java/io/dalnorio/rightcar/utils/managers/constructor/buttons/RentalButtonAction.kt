/*
 * Lists every action a rental button can fire, including the cancel and finish exits that
 * RentalState has no values for.
 */
package io.dalnorio.rightcar.utils.managers.constructor.buttons

enum class RentalButtonAction {
    RESERVED_TO_RATE,
    RESERVED_TO_RATED,
    RESERVED_TO_TAKEN,
    RESERVED_TO_CANCEL,

    RATE_TO_RATED,
    RATE_TO_TAKEN,
    RATE_TO_FINISH,

    RATED_TO_TAKEN,
    RATED_TO_FINISH,
    TAKEN_TO_PARK,
    TAKEN_TO_FINISH,
    PARK_TO_TAKEN,
    PARK_TO_FINISH
}
