/*
 * Holds an insurance record together with its switch state in private fields, which are read only
 * through the getters.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import io.dalnorio.rightcar.domain.models.InsuranceInfo

data class InsuranceInfoUI(
    private val switchStateActive: Boolean,
    private val insuranceInfo: InsuranceInfo
) {

    fun isSwitchActive(): Boolean {
        return switchStateActive
    }

    fun getInsuranceInfo(): InsuranceInfo {
        return insuranceInfo
    }

    /**
     * Returns the id only while the switch is on and null otherwise.
     */
    fun getInsuranceIdIfActive(): String? {
        return if (switchStateActive == true) {
            insuranceInfo.id
        } else {
            null
        }
    }
}
