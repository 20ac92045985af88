/*
 * Pre-reserve screen result: final insurance flag and whether reservation should start.
 */
package io.dalnorio.rightcar.utils.request_contracts

data class InsurancePreReserveOutputSettings(
    val isInsuranceActive: Boolean,
    val isNeedStartReserve: Boolean,
)
