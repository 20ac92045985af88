/*
 * Shows or hides the QR search action each time the collected QR scanner preference flow emits a
 * value, using that value's isVisibleBtn result.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import io.dalnorio.rightcar.data.repositories.local.prefs.QrScannerFromPrefs
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class MapConstructorQrScannerCollector(
    private val fragment: MapConstructorFragment
) : FlowCollector<QrScannerFromPrefs> {
    override suspend fun emit(toggle: QrScannerFromPrefs): Unit = with(fragment) {
        binding.searchQrAction.changeVisibility(isVisible = toggle.isVisibleBtn())
    }
}
