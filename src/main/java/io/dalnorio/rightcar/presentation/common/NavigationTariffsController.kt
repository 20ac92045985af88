/*
 * Opens the full tariff information bottom sheet for the tariffs activity, built from a tariff
 * bundle and analytics data. A fragment of that sheet's type already under the tag stops a second
 * one from opening. The tag string is written out at both the lookup and the show call, so the two
 * must match.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo.TariffFullInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import javax.inject.Inject

class NavigationTariffsController @Inject constructor(activity: TariffsActivity) : BaseNavigationController(activity) {

    private val _fragmentManager = activity.supportFragmentManager

    fun openBottomFullTariffScreen(
        tariffFullInfo: TariffFullInfoBundle,
        analyticsBundleData: AnalyticsBundleData
    ) {
        // The same literal must be used in show below, or this lookup never finds the open sheet.
        val fragmentTariffInfo = _fragmentManager.findFragmentByTag("bottom-tariff_full_info")
        if(fragmentTariffInfo is TariffFullInfoBottomDialogFragment) return
        val tariffInfoBottomDialogFragment =
            TariffFullInfoBottomDialogFragment.newInstance(tariffFullInfo, analyticsBundleData)
        tariffInfoBottomDialogFragment.show(_fragmentManager, "bottom-tariff_full_info")
    }

}
