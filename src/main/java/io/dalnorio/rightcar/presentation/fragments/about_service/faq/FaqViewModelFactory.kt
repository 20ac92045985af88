/*
 * Gives BaseViewModelFactory a FaqViewModel built with the injected gateway.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class FaqViewModelFactory @Inject constructor(
    private val gatewayNew: GatewayNew
) : BaseViewModelFactory<FaqViewModel>() {

    override fun getViewModel(): FaqViewModel {
        return FaqViewModel(gatewayNew)
    }
}
