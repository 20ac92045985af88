/*
 * Builds a PaymentMethodsViewModel from the two injected use cases, and every view model it
 * creates gets these same use case instances.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class PaymentMethodsViewModelFactory @Inject constructor(
    private val useCase: PaymentMethodsUseCase,
    private val useCaseUiState: PaymentMethodsUIStateUseCase,
) : BaseViewModelFactory<PaymentMethodsViewModel>() {

    override fun getViewModel(): PaymentMethodsViewModel {
        return PaymentMethodsViewModel(useCase, useCaseUiState)
    }
}
