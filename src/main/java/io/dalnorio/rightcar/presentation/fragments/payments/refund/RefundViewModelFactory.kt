/*
 * Builds the refund view model with the injected use case when the base factory asks for one.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RefundViewModelFactory @Inject constructor(val mUseCase: RefundUseCase)
        : BaseViewModelFactory<RefundViewModel>() {
    /**
     * Each call creates a new view model sharing the same use case.
     */
    override fun getViewModel(): RefundViewModel {
        return RefundViewModel(mUseCase)
    }
}
