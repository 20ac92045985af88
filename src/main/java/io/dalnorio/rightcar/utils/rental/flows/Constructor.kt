/*
 * Constructor flow; its lowercase name is used for parsing stored strings, but server rental types
 * match SERVER_FLOW_SHARING instead.
 */
package io.dalnorio.rightcar.utils.rental.flows

data object Constructor : ObjectRentFlowType("Constructor") {
    val nameLowercase: String
        get() = "constructor"

    override fun isModelSupported(rentalType: String): Boolean =
        rentalType.equals(SERVER_FLOW_SHARING, true)

}
