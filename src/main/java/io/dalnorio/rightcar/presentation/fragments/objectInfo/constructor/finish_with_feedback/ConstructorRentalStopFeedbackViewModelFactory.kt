/*
 * Builds ConstructorRentalStopFeedbackViewModel through Dagger assisted injection. The caller
 * supplies the bundle at runtime through Factory.create, and the graph injects both use cases.
 * getViewModel then passes all three into the view model constructor, creating a new instance on
 * each call.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

class ConstructorRentalStopFeedbackViewModelFactory @AssistedInject constructor(
    @Assisted(INIT_DATA) private val bundleData: SharingRentalStopPhotosBundle,
    private val useCase: ConstructorRentalStopFeedbackUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<ConstructorRentalStopFeedbackViewModel>() {

    override fun getViewModel(): ConstructorRentalStopFeedbackViewModel =
        ConstructorRentalStopFeedbackViewModel(bundleData, useCase, userLocationUseCase)

    /**
     * Dagger generates this interface's implementation, and the INIT_DATA label must match on both
     * the constructor parameter and create.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(INIT_DATA) bundleData: SharingRentalStopPhotosBundle): ConstructorRentalStopFeedbackViewModelFactory
    }

    companion object {
        private const val INIT_DATA = "init_data"
    }

}
