/*
 * Shows a bottom sheet confirming a newly created booking, built from a BookingCreateResultBundle
 * that newInstance stores in the fragment arguments. The host context must implement
 * OnFragmentInteractionListener. onViewCreated reads the bundle back, then wires the buttons and
 * fills the booking card from the BookingCreateDomain it holds. The support helper opens support
 * for the booking's objectId and logs an analytics event, the My Bookings helper opens that screen
 * and closes the sheet, and any dismissal sends the host to the main screen.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.createResult

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentBookingCreateResultBinding
import io.dalnorio.rightcar.domain.models.booking.BookingCreateDomain
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.BookingCreateResultBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

class BookingCreateResultBottomFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentBookingCreateResultBinding

    private lateinit var bookingInfo: BookingCreateDomain

    private var listener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger-android expects for support
        // fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Attaching to a context that does not implement the listener fails with a
        // RuntimeException, so every callback here goes to the hosting context.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Every call below uses listener?., so a click or dismissal arriving after detach reaches
        // no host.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentBookingCreateResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColorForBackground()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isAtLeastT33 is true, the typed getParcelable overload is used. Otherwise the
        // deprecated untyped call plus as? turns an entry of another type into null, so both paths
        // give null for a missing or wrong entry.
        val results = arguments?.let { bundle ->
            if (BuildConfigUtils.isAtLeastT33()) {
                bundle.getParcelable(
                    EXTRA_BOOKING_CREATE_DATA,
                    BookingCreateResultBundle::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(EXTRA_BOOKING_CREATE_DATA) as? BookingCreateResultBundle
            }
        }

        // Missing or wrong-typed arguments are reported as non-fatal and the sheet is dismissed.
        // Execution then stops here, so initViews and showData never read the uninitialised
        // bookingInfo.
        if (results == null) {
            CrashlyticsUtils.sendThrowableNonFatal("results = null, arguments = $arguments")
            dismiss()
            return
        } else {
            bookingInfo = results.bookingCreateDomain
        }

        initViews()
        showData()
    }


    private fun initViews() {
        binding.additionalHelpersLayout.helperSupport.setOnClickListener {
            // A null objectId makes this click do nothing, and no analytics event is sent.
            bookingInfo.objectId?.let {
                listener?.openSupportBottomFragment(it)
                sendFragmentAnalyticEvent(
                    FlowSharingRentalAnalyticsEvent.generateOpenSupportBottomScreenEvent(
                        FlowSharingRentalAnalyticsEvent.chapterNameForBooking,
                        SOURCE_NAME
                    )
                )
            }
        }
        binding.additionalHelpersLayout.helperMyBookings.setOnClickListener {
            // The host hears openMyBookingsScreen first, and then dismiss triggers onDismiss, so
            // goToMainScreen follows right after.
            listener?.openMyBookingsScreen(SOURCE_NAME)
            dismiss()
        }
        binding.actionClose.setOnClickListener {
            dismiss()
        }
    }


    private fun showData() = with(binding) {
        // Passes the model name, number, start, end and amount with currency by position, all from
        // the bookingInfo set in onViewCreated.
        binding.aboutBookingCard.setFullInfo(
            bookingInfo.getModelName(),
            bookingInfo.getNumber(),
            bookingInfo.getTimeDateStart(),
            bookingInfo.getTimeDateEnd(),
            bookingInfo.amountValueWithCurrency
        )
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal: the close button, the My Bookings helper, the missing-argument
        // path or the user closing the sheet.
        listener?.goToMainScreen()
        super.onDismiss(dialog)
    }


    interface OnFragmentInteractionListener {
        fun goToMainScreen()
        fun openMyBookingsScreen(sourceEvent: String)
        fun openSupportBottomFragment(objectId: String)
    }

    companion object {
        private const val EXTRA_BOOKING_CREATE_DATA = "booking_create_data"

        private const val SOURCE_NAME = "booking_create_result_bottom_fragment"

        /**
         * The arguments Bundle is kept by the FragmentManager across recreation, so onViewCreated
         * can always read data back under EXTRA_BOOKING_CREATE_DATA.
         */
        fun newInstance(data: BookingCreateResultBundle) =
            BookingCreateResultBottomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BOOKING_CREATE_DATA, data)
                }
            }
    }
}
