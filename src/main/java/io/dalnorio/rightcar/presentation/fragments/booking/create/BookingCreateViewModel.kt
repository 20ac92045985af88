package io.dalnorio.rightcar.presentation.fragments.booking.create

/**
 * Key that identifies the payment-methods request.
 */
private const val PAYMENT_METHODS_REQUEST = "payment_methods"
