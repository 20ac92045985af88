/*
 * Holds the booking id for the invite helper button, with fixed icon and label resources.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.R

data class HelperButtonBookingInvite(
    private val tag: String = "invite",
    val bookingId: String
) : HelperButtonDataSealed(){
    val drawableRes = R.drawable.ic_helper_invite
    val titleRes = R.string.booking_helper_invite_label
}
