package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

/**
 * Tag naming the request that loads booking info by invite key.
 */
private const val REQUEST_BOOKING_INFO_BY_INVITE_KEY = "booking_info_by_invite_key"
