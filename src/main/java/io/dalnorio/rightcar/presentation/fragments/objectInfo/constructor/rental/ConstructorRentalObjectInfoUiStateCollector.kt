/*
 * Passes every ui state that the screen flow emits straight to the fragment's handleUiState, in
 * the collecting coroutine. It keeps a strong reference to the fragment, so it should only be
 * collected inside the fragment's lifecycle.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental

import io.dalnorio.rightcar.presentation.ui_states.constructor.ConstructorRentalObjectInfoScreenUiState

import kotlinx.coroutines.flow.FlowCollector

/** Collects ui state updates. */
internal class ConstructorRentalObjectInfoUiStateCollector(
    private val fragment: ConstructorRentalObjectInfoFragment
) : FlowCollector<ConstructorRentalObjectInfoScreenUiState> {

    override suspend fun emit(value: ConstructorRentalObjectInfoScreenUiState) {
        fragment.handleUiState(value)
    }
}
