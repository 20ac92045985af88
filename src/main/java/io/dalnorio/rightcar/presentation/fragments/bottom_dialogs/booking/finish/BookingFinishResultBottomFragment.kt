/*
 * Shows the outcome of finishing or cancelling a booking in a bottom sheet, driven by a
 * BookingFinishResultSealed that newInstance parcels into the arguments. onViewCreated reads that
 * value, wires the helper buttons, and renders the title, booking card and invoice card. The
 * booking card gets an end time only for a finished booking, not for a cancelled one. The host
 * context must implement OnFragmentInteractionListener. Through it the host opens support for the
 * result's object id or My Bookings, and it is sent to the main screen on every dismissal.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentBookingFinishResultBinding
import io.dalnorio.rightcar.domain.models.inner.navigation.BookingFinishResultSealed
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent

/**
 *
 * Fragment with booking finish result info & main screen button
 *
 */
class BookingFinishResultBottomFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentBookingFinishResultBinding

    private lateinit var bookingResult: BookingFinishResultSealed

    private var listener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws when the host context lacks the listener, so callbacks always target the hosting
        // context.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetFragmentBookingFinishResultBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColorForBackground()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isAtLeastT33 is true, the typed getParcelable overload is used. Otherwise the
        // deprecated call with as? maps an entry of another type to null.
        val results = arguments?.let { bundle ->
            if (BuildConfigUtils.isAtLeastT33()) {
                bundle.getParcelable(
                    EXTRA_BOOKING_RESULT,
                    BookingFinishResultSealed::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(EXTRA_BOOKING_RESULT) as? BookingFinishResultSealed
            }
        }

        // A missing result is sent to Crashlytics as a non-fatal together with the raw arguments
        // for diagnosis, and the sheet is asked to dismiss.
        if (results == null) {
            CrashlyticsUtils.sendThrowableNonFatal("results = null, arguments = $arguments")
            dismiss()
        } else {
            bookingResult = results
        }

        initViews()
        showData(bookingResult)
    }

    private fun initViews() {
        binding.additionalHelpersLayout.helperSupport.setOnClickListener {
            // Without an object id, the support click does nothing and logs no event.
            bookingResult.getObjectId()?.let {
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
            // The host gets openMyBookingsScreen, and then goToMainScreen from onDismiss.
            listener?.openMyBookingsScreen(SOURCE_NAME)
            dismiss()
        }
        binding.actionClose.setOnClickListener {
            dismiss()
        }
    }


    private fun showData(bookingFinishResult: BookingFinishResultSealed) {
        // The title text comes from the result itself and is resolved with the current context, so
        // the fragment must be attached here.
        binding.title.changeText(bookingFinishResult.getTitle(requireContext()))
        when (bookingFinishResult) {
            is BookingFinishResultSealed.BookingFinishResult -> {
                // A finished booking shows its number, start and end.
                binding.aboutBookingCard.setFullInfo(
                    number = bookingFinishResult.getNumber(),
                    dateTimeStart = bookingFinishResult.getTimeDateStart(),
                    dateTimeEnd = bookingFinishResult.getTimeDateEnd()
                )
            }

            is BookingFinishResultSealed.BookingCancelResult -> {
                // A cancelled booking passes only its number and start, leaving the end time and
                // the other card fields to setFullInfo's defaults.
                binding.aboutBookingCard.setFullInfo(
                    number = bookingFinishResult.getNumber(),
                    dateTimeStart = bookingFinishResult.getTimeDateStart()
                )
            }
        }
        // The invoice card is filled for both outcomes.
        bookingFinishResult.getInvoiceData().let {
            binding.viewBookingInvoiceCard.setBookingInfo(it)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal ends with the host sent to the main screen, including the
        // missing-argument path and My Bookings clicks.
        listener?.goToMainScreen()
        super.onDismiss(dialog)
    }


    interface OnFragmentInteractionListener {
        fun goToMainScreen()
        fun openMyBookingsScreen(sourceEvent: String)
        fun openSupportBottomFragment(objectId: String)
    }

    companion object {
        private const val EXTRA_BOOKING_RESULT = "extra_booking_result"

        private const val SOURCE_NAME = "booking_finish_result_bottom_screen"


        /**
         * The result is kept in the fragment arguments, so it survives fragment recreation and is
         * read back in onViewCreated.
         */
        fun newInstance(bookingFinishResult: BookingFinishResultSealed) =
            BookingFinishResultBottomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BOOKING_RESULT, bookingFinishResult)
                }
            }
    }
}
