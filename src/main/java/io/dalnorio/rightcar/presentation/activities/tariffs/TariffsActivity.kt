/*
 * Shows the tariff constructor for one sharing object and returns that object's id to the caller.
 * newInstance packs the object info, tariffs, analytics data and the optional insurance and
 * location strings into the intent. onCreate reads them back under the same keys and builds
 * TariffConstructorFragment from them. The fragment then calls back through its listener, either
 * to open the full tariff bottom screen through the navigation controller or to finish with a
 * result.
 */
package io.dalnorio.rightcar.presentation.activities.tariffs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationTariffsController
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData

import javax.inject.Inject

class TariffsActivity : BaseActivity(),
        TariffConstructorFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var navigationController: NavigationTariffsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // The typed getParcelableExtra overload is only available from Android 13 on
        val objectInfo: SharingObjectInfoFullDomain = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(EXTRA_OBJECT_INFO, SharingObjectInfoFullDomain::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_OBJECT_INFO) as? SharingObjectInfoFullDomain
        }!!

        // As with the object info, a missing extra becomes null, and so does an extra of another
        // type below Android 13. The !! then throws NullPointerException, so the activity cannot
        // start without all three values.
        val tariffConstructorInfo: Tariffs = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(EXTRA_TARIFF_CONSTRUCTOR, Tariffs::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_TARIFF_CONSTRUCTOR) as? Tariffs
        }!!

        val analyticData: AnalyticsBundleData = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(EXTRA_ANALYTIC, AnalyticsBundleData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_ANALYTIC) as? AnalyticsBundleData
        }!!

        // Adding the fragment only when there is no saved state stops a recreated activity, whose
        // fragment the manager restores, from getting a second copy. commitNow applies the
        // transaction before onCreate returns.
        if (savedInstanceState == null) supportFragmentManager
                .beginTransaction()
                .add(R.id.container,
                        TariffConstructorFragment.newInstance(
                                objectId = objectInfo.id,
                                tariffConstructorInfo = tariffConstructorInfo,
                                tariffMinutesInfo = objectInfo.firstMinuteFromTariffs!!,
                                selectedInsuranceId = intent.getStringExtra(EXTRA_SELECTED_INSURANCE_ID),
                                userLatitude = intent.getStringExtra(EXTRA_USER_LATITUDE),
                                userLongitude = intent.getStringExtra(EXTRA_USER_LONGITUDE),
                                analyticsBundleData = analyticData
                        )
                )
                .commitNow()
    }

    /**
     * Returns RESULT_OK with the object id under the result key, then closes, so the caller
     * receives both in its activity result.
     */
    override fun updateObjectsAfterCloseThisActivity(objectId: String) {
        val resultIntent = Intent().apply {
            putExtra(EXTRA_OBJECT_ID_FOR_RESULT, objectId)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Forwards the fragment's request and its analytics data to the navigation controller, which
     * shows the bottom screen.
     */
    override fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfoBundle, analyticsBundleData: AnalyticsBundleData) {
        navigationController.openBottomFullTariffScreen(tariffFullInfo, analyticsBundleData)
    }

    companion object {

        private const val EXTRA_OBJECT_INFO = "object_info"
        private const val EXTRA_TARIFF_CONSTRUCTOR = "tariff_constructor"
        private const val EXTRA_SELECTED_INSURANCE_ID = "selected_insurance_id"
        private const val EXTRA_USER_LATITUDE = "user_latitude"
        private const val EXTRA_USER_LONGITUDE = "user_longitude"
        private const val EXTRA_ANALYTIC = "analytic_bundle"
        private const val EXTRA_OBJECT_ID_FOR_RESULT = "object_id_result"

        /**
         * onCreate requires all three parcelable arguments. The insurance id and coordinates may
         * be null and reach the fragment as null. objectInfo must also have a non-null
         * firstMinuteFromTariffs, or onCreate throws.
         */
        fun newInstance(
                context: Context,
                objectInfo: SharingObjectInfoFullDomain,
                tariffConstructorInfo: Tariffs,
                selectedInsuranceId: String?,
                userLatitude: String?,
                userLongitude: String?,
                analyticsBundleData: AnalyticsBundleData
        ): Intent {
            return Intent(context, TariffsActivity::class.java).apply {
                putExtra(EXTRA_OBJECT_INFO, objectInfo)
                putExtra(EXTRA_TARIFF_CONSTRUCTOR, tariffConstructorInfo)
                putExtra(EXTRA_SELECTED_INSURANCE_ID, selectedInsuranceId)
                putExtra(EXTRA_USER_LATITUDE, userLatitude)
                putExtra(EXTRA_USER_LONGITUDE, userLongitude)
                putExtra(EXTRA_ANALYTIC, analyticsBundleData)
            }
        }
    }

}
