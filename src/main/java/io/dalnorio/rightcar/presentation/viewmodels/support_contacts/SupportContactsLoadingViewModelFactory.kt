/*
 * Builds SupportContactsLoadingViewModel instances for the base factory, handing each one the
 * SupportRepository that the injected constructor received.
 */
package io.dalnorio.rightcar.presentation.viewmodels.support_contacts

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class SupportContactsLoadingViewModelFactory @Inject constructor(
    private val supportRepository: SupportRepository
) : BaseViewModelFactory<SupportContactsLoadingViewModel>() {

    override fun getViewModel() = SupportContactsLoadingViewModel(supportRepository)

}
