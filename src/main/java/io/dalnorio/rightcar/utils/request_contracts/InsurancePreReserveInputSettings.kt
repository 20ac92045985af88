/*
 * Arguments for the insurance pre-reserve screen: insurance details and current active flag.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.domain.models.InsuranceInfo

data class InsurancePreReserveInputSettings(
    val insuranceInfo: InsuranceInfo,
    val isInsuranceActive: Boolean,
)
