/*
 * Supplies a new PaymentWebViewModel through the base factory, which is injectable without
 * dependencies.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class PaymentWebViewModelFactory @Inject constructor() : BaseViewModelFactory<PaymentWebViewModel>() {
    override fun getViewModel(): PaymentWebViewModel = PaymentWebViewModel()
}
