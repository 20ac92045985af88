package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

/**
 * Tags label the separate requests this screen makes, so each can be tracked on its own.
 */
private const val TAG_REQUEST_RENTAL_INFO = "rental_info"

private const val TAG_REQUEST_DOCUMENTS = "documents"

private const val TAG_REQUEST_INSURANCE = "insurance"

private const val TAG_REQUEST_OBJECT_INFO = "object_info"

private const val TAG_REQUEST_TRACKS = "tracks"
