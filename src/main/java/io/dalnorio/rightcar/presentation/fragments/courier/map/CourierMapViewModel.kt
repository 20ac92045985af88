package io.dalnorio.rightcar.presentation.fragments.courier.map

/**
 * Key name for the objects entry of a response.
 */
private const val RESPONSE_OBJECTS = "objects"
