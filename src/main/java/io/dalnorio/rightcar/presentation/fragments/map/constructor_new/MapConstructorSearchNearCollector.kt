/*
 * Shows or hides the search-near action on every emission of the search-near preference flow,
 * based only on the emitted value's isVisibleBtn result.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.data.repositories.local.prefs.SearchNearFromPrefs
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class MapConstructorSearchNearCollector(
    private val fragment: MapConstructorFragment
) : FlowCollector<SearchNearFromPrefs> {
    override suspend fun emit(toggle: SearchNearFromPrefs): Unit = with(fragment) {
        binding.searchNearAction.changeVisibility(isVisible = toggle.isVisibleBtn())
    }
}
