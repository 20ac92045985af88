/*
 * Builds a HelpViewModel around the injected SupportRepository, giving every created view model
 * that same repository.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class HelpViewModelFactory @Inject constructor(
    private val supportRepository: SupportRepository
) : BaseViewModelFactory<HelpViewModel>() {

    override fun getViewModel() = HelpViewModel(supportRepository)
}
