/*
 * Shows a bottom sheet with a tariff's full details, built from a TariffFullInfoBundle and an
 * optional AnalyticsBundleData that newInstance stores in the fragment arguments. onViewCreated
 * reads both back under the same keys, fills the title and two RecyclerViews through initViews,
 * and sends an open-screen analytics event only when analytics data is present. A missing or
 * wrong-typed tariff bundle leads to dismiss() instead of building views.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariffInfo

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentTariffFullInfoBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffBenefitsAdapter
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffDetailsAdapter
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

class TariffFullInfoBottomDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private lateinit var binding: BottomSheetFragmentTariffFullInfoBinding
    private lateinit var tariffBenefitsAdapter: TariffBenefitsAdapter
    private lateinit var tariffDetailsAdapter: TariffDetailsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFragmentTariffFullInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and up the typed getParcelable overload is used; older versions read an
        // untyped Parcelable and use a safe cast, so a value of another type becomes null rather
        // than throwing.
        arguments?.let { bundle ->
            if (BuildConfigUtils.isAtLeastT33()) {
                bundle.getParcelable(EXTRA_TARIFF_FULL_INFO, TariffFullInfoBundle::class.java)
            } else {
                bundle.getParcelable<Parcelable>(EXTRA_TARIFF_FULL_INFO) as? TariffFullInfoBundle
            }
        }?.let { tariffFullInfo ->
            val bundleData = arguments?.let { args ->
                if (BuildConfigUtils.isAtLeastT33()) {
                    args.getParcelable("analytic_bundle", AnalyticsBundleData::class.java)
                } else {
                    args.getParcelable<Parcelable>("analytic_bundle") as? AnalyticsBundleData
                }
            }
            initViews(tariffFullInfo = tariffFullInfo)
            // bundleData is a non-null snapshot here, so the event is sent only when the arguments
            // carried AnalyticsBundleData.
            bundleData?.apply {
                sendOpenScreenAnalyticEvent(bundleData)
            }
            setInitExpandedState(binding.root, false)
        }
        ?: dismiss()
    }

    private fun initViews(tariffFullInfo: TariffFullInfoBundle) {
        tariffBenefitsAdapter = TariffBenefitsAdapter()
        tariffDetailsAdapter = TariffDetailsAdapter()
        // Two spacings, 8 dp for the details list and 16 dp for the benefits list, converted from
        // dp values using the root view's context.
        val mySpaceItemDecorationVertical = MySpaceItemDecoration(
            8.toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.VERTICAL
        )
        val mySpaceItemDecorationHorizontal = MySpaceItemDecoration(
            16.toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.VERTICAL
        )
        binding.tariffTitle.changeText(tariffFullInfo.getTariffNameWithPattern(binding.root.context))
        // Each list gets its adapter and spacing before data is pushed in the last two lines of
        // this method.
        binding.tariffDetailsRV.apply {
            adapter = tariffDetailsAdapter
            addItemDecoration(mySpaceItemDecorationVertical)
        }
        binding.tariffBenefitsRV.apply {
            adapter = tariffBenefitsAdapter
            addItemDecoration(mySpaceItemDecorationHorizontal)
        }
        tariffDetailsAdapter.updateData(tariffFullInfo.getTariffDetails())
        tariffBenefitsAdapter.updateData(tariffFullInfo.getTariffBenefits())
    }

    /**
     * The chapter and the non-null source from the analytics data become the screen-open event,
     * passed to the base class's sendFragmentAnalyticEvent.
     */
    private fun sendOpenScreenAnalyticEvent(analyticsBundleData: AnalyticsBundleData) {
        this.sendFragmentAnalyticEvent(
            FlowSharingRentalAnalyticsEvent.generateOpenTariffFullInfoScreenEvent(
                analyticsBundleData.chapter,
                analyticsBundleData.sourceEventNotNull
            )
        )
    }

    companion object {
        private const val EXTRA_TARIFF_FULL_INFO = "tariff_full_info"
        const val TAG_FRAGMENT_TARIFF_FULL_INFO = "bottom-tariff_full_info"

        /**
         * Both objects are stored under the keys onViewCreated reads, so renaming a key here
         * requires the same change there.
         */
        fun newInstance(
            tariffFullInfo: TariffFullInfoBundle,
            analyticsBundleData: AnalyticsBundleData
        ): TariffFullInfoBottomDialogFragment =
            TariffFullInfoBottomDialogFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putParcelable(EXTRA_TARIFF_FULL_INFO, tariffFullInfo)
                    bundle.putParcelable("analytic_bundle", analyticsBundleData)
                }
            }
    }
}
