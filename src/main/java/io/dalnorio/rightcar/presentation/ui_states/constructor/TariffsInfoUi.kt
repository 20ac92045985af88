/*
 * Keeps a list of tariffs and finds the selected one, either by its index or as the item itself.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import io.dalnorio.rightcar.domain.models.tariffs.Tariffs

data class TariffsInfoUi(private val tariffs: List<Tariffs>) {
    fun getTariffs(): List<Tariffs> {
        return tariffs
    }

    // -1 when no tariff is selected
    fun getPositionOfSelectedTariff(): Int {
        // Compares with true, so a null isSelected counts as unselected; if several are selected,
        // the first wins.
        return tariffs.indexOfFirst { it.isSelected == true }
    }

    fun getSelectedTariff(): Tariffs? {
        return tariffs.firstOrNull { it.isSelected == true }
    }
}
