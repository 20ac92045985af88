/*
 * Creates DeepLinksViewModel instances for BaseViewModelFactory and passes each one the single
 * injected use case.
 */
package io.dalnorio.rightcar.presentation.viewmodels.deeplinks

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class DeepLinksViewModelFactory @Inject constructor(
    private val useCase: DeepLinksUseCase
) : BaseViewModelFactory<DeepLinksViewModel>() {

    override fun getViewModel(): DeepLinksViewModel = DeepLinksViewModel(
        useCase = useCase
    )
}
