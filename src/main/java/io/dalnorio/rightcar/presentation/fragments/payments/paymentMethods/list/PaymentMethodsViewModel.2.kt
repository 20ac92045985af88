package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list

/**
 * Keys naming the requests made from this screen; each value is distinct.
 */
private const val PAYMENT_METHODS_REQUEST = "payment_methods"

private const val SET_PREFERRED_METHOD_REQUEST = "set_preferred_method"

private const val DELETE_BANK_CARD_REQUEST = "delete_bank_card"
