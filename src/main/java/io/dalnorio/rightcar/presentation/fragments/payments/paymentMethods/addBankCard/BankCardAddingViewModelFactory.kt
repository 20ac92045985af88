/*
 * Builds BankCardAddingViewModel through the shared factory base, passing in the injected gateway.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BankCardAddingViewModelFactory @Inject constructor(
        private val gatewayNew: GatewayNew
) : BaseViewModelFactory<BankCardAddingViewModel>() {

    /**
     * Every call creates a new view model instance.
     */
    override fun getViewModel() = BankCardAddingViewModel(gatewayNew)

}
