/*
 * Builds a WalletViewModel for BaseViewModelFactory's getViewModel hook; each call creates a new
 * instance that shares the injected use case.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class WalletViewModelFactory @Inject constructor(val mUseCase: WalletUseCase) :
    BaseViewModelFactory<WalletViewModel>() {

    override fun getViewModel(): WalletViewModel {
        return WalletViewModel(mUseCase)
    }
}
