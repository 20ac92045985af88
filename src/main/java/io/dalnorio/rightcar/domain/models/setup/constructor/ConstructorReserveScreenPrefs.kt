/*
 * Two reserve-screen flags: whether photos show and insurance starts active.
 */
package io.dalnorio.rightcar.domain.models.setup.constructor

data class ConstructorReserveScreenPrefs(
    val isPhotosAndCharacteristicsVisible: Boolean,
    val isInsuranceSwitchStateDefaultActive: Boolean
)
