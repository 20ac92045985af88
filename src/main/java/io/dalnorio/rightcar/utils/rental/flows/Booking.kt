/*
 * Booking flow, matched case-insensitively against the rental type string "booking" and parsed
 * from its lowercase name.
 */
package io.dalnorio.rightcar.utils.rental.flows

data object Booking: ObjectRentFlowType("Booking") {
    val nameLowercase: String
        get() = "booking"

    override fun isModelSupported(rentalType: String): Boolean =
        rentalType.equals(nameLowercase, true)
}
