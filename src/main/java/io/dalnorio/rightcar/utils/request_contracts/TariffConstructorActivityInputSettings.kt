/*
 * Arguments that the tariff constructor contract forwards one to one to the tariffs screen.
 * Coordinates are strings and, like the insurance id, may be null; vehicle info, tariffs and
 * analytics data are required.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData

data class TariffConstructorActivityInputSettings(
    val objectInfo: SharingObjectInfoFullDomain,
    val tariffConstructorInfo: Tariffs,
    val selectedInsuranceId: String?,
    val userLatitude: String?,
    val userLongitude: String?,
    val analyticsBundleData: AnalyticsBundleData
)
