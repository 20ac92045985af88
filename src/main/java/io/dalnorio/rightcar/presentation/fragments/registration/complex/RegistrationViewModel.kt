package io.dalnorio.rightcar.presentation.fragments.registration.complex

/**
 * Keys that tell the profile response apart from the regions response.
 */
private const val RESPONSE_PROFILE = "profile"
private const val RESPONSE_REGIONS = "regions"
