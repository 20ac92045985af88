/*
 * Shows the result of a finished rental in a bottom sheet. newInstance packs a RentSummaryView and
 * analytics data into the fragment arguments, and onViewCreated reads the summary back. initViews
 * then sets up the invoice list and the buttons, and showData fills the views. The host context
 * must implement OnFragmentInteractionListener, which receives the support and payment-history
 * requests. It is stored in onAttach and cleared in onDetach, and initViews must run before
 * showData because showData feeds the adapter that initViews creates.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.databinding.BottomSheetFragmentRentResultBinding
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoicesAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

class RentResultBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Nullable so that clicks arriving after onDetach do nothing through the safe calls.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Assigned only in onViewCreated from the arguments, so any read before a successful
     * assignment throws.
     */
    private lateinit var rentSummaryView: RentSummaryView
    private lateinit var rentalInvoicesAdapter: RentalInvoicesAdapter
    lateinit var binding: BottomSheetFragmentRentResultBinding

    /**
     * Throws a RuntimeException when the host does not implement the listener, so a missing host
     * contract shows up at attach time rather than on a click.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is OnFragmentInteractionListener)
            listener = context
        else
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomSheetFragmentRentResultBinding.inflate(inflater, container, false)
            .also{
                binding = it
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments

        // API 33 and above use the typed getParcelable overload. Older versions use the untyped
        // one with a safe cast, so a value of another type becomes null instead of throwing
        // ClassCastException.
        val results = if (arguments != null) {
            if (BuildConfigUtils.isAtLeastT33()) {
                arguments.getParcelable(EXTRA_RENT_STOP_DATA, RentSummaryView::class.java)
            } else {
                arguments.getParcelable<android.os.Parcelable>(EXTRA_RENT_STOP_DATA) as? RentSummaryView
            }
        } else {
            null
        }

        // A missing or mistyped summary is reported as a non-fatal and dismissal is requested.
        // Execution still continues to initViews and showData after this branch.
        if (results == null) {
            CrashlyticsUtils.sendThrowableNonFatal("results = null, arguments = $arguments")
            dismiss()
        } else {
            rentSummaryView = results
        }

        initViews()
        showData()
    }

    private fun initViews() {

        val arguments = arguments

        // Same version split as for the summary. Any absent value falls back to
        // AnalyticsBundleData("rental"), so data is non-null inside the click handlers below.
        val data = if (arguments != null) {
            if (BuildConfigUtils.isAtLeastT33()) {
                arguments.getParcelable("analytic_bundle", AnalyticsBundleData::class.java)
            } else {
                arguments.getParcelable<android.os.Parcelable>("analytic_bundle") as? AnalyticsBundleData
            }
        } else {
            null
        } ?: AnalyticsBundleData("rental")

        rentalInvoicesAdapter = RentalInvoicesAdapter()

        // The list sits inside the sheet's own layout, so it keeps a fixed size, never shows
        // overscroll and does not take part in nested scrolling.
        binding.tariffDetailsRV.apply {
            adapter = rentalInvoicesAdapter
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            // Spacing of 4 dp, converted for the current context, between vertically arranged
            // invoice rows.
            addItemDecoration(
                MySpaceItemDecoration(
                    4.toDp(binding.root.context),
                    MySpaceItemDecoration.Orientation.VERTICAL
                )
            )
        }

        with(binding.additionalHelpersLayout) {
            helperSupport.setOnClickListener {
                val rentId = rentSummaryView.getObjectId()
                // With a blank object id, nothing is opened and no analytics event is sent.
                if (rentId.isNotBlank()) {
                    listener?.openSupportBottomFragment(rentId)
                    sendFragmentAnalyticEvent(
                        FlowSharingRentalAnalyticsEvent.generateOpenSupportBottomScreenEvent(data.chapter, SOURCE_NAME)
                    )
                }
            }

            helperRentHistory.setOnClickListener {
                // SOURCE_NAME tells the history screen which dialog opened it.
                listener?.openPaymentsHistoryActivity(SOURCE_NAME)
            }
        }

        binding.actionClose.setOnClickListener {
            dismiss()
        }
    }

    private fun showData() {

        // An empty detail list hides the RecyclerView. Otherwise the adapter receives the details
        // before the view is made visible.
        if (rentSummaryView.getRentDetails().isEmpty()) {
            binding.tariffDetailsRV.changeVisibility(false)
        } else {
            rentalInvoicesAdapter.updateData(rentSummaryView.getRentDetails())
            binding.tariffDetailsRV.changeVisibility(true)
        }

        binding.title.showTextOrGoneView(rentSummaryView.getTitle())
        binding.helper.showTextOrGoneView(rentSummaryView.getHelper())

        binding.tariffTitle.changeText(rentSummaryView.getTariffName(requireContext()))
        binding.rentalFullAmount.changeText(rentSummaryView.getRentalFullAmount(requireContext()))
    }

    interface OnFragmentInteractionListener {
        /** Показать доп. помощь с арендой */
        fun openSupportBottomFragment(objectId: String)

        /**
         * Показать историю поездок
         * @param sourceEvent - имя фрагмента, из которого вызывается окно
         * */
        fun openPaymentsHistoryActivity(sourceEvent: String)
    }

    companion object {
        private const val SOURCE_NAME = "rental_result_dialog"
        /**
         * The analytics key "analytic_bundle" is written as a literal in both newInstance and
         * initViews, and the two must stay identical.
         */
        private const val EXTRA_RENT_STOP_DATA = "rent_stop_data"

        /**
         * Builds the fragment with both parcelables under the keys that onViewCreated and
         * initViews read. A fragment created without these arguments takes the null-summary path.
         */
        fun newInstance(
            data: RentSummaryView,
            analyticsBundleData: AnalyticsBundleData
        ): RentResultBottomFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_RENT_STOP_DATA, data)
            args.putParcelable("analytic_bundle", analyticsBundleData)
            val fragment = RentResultBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
