/*
 * Applies each filter preference from a collected flow to the filter button layout, setting both
 * its visibility and its activated state.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.data.repositories.local.prefs.FilterFromPrefs
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class MapConstructorFilterCollector(
    private val fragment: MapConstructorFragment
) : FlowCollector<FilterFromPrefs> {
    override suspend fun emit(toggle: FilterFromPrefs): Unit = with(fragment) {
        binding.btnFilterLayout.apply {
            changeVisibility(isVisible = toggle.isVisibleBtn())
            // The activated state is set even when the button is hidden, so it is already correct
            // when the button becomes visible again.
            isActivated = toggle.isFiltersActivated()
        }
    }
}
