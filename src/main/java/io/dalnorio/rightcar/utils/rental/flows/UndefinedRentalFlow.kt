/*
 * Fallback flow with an empty name that matches no rental type string.
 */
package io.dalnorio.rightcar.utils.rental.flows

data object UndefinedRentalFlow : ObjectRentFlowType("") {
    override fun isModelSupported(rentalType: String): Boolean = false

}
