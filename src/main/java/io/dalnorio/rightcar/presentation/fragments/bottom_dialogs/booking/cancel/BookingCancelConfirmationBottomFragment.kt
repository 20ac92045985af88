/*
 * Asks the user to confirm cancelling a booking in a bottom sheet and reports approval to the
 * host. onAttach injects dependencies and requires the attaching context to implement
 * OnFragmentInteractionListener, onDetach drops that reference, and initViews wires the buttons
 * and picks the description. The description text depends on a boolean that newInstance places in
 * the arguments.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentBookingCancelConfirmBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class BookingCancelConfirmationBottomFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentBookingCancelConfirmBinding
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Throws a RuntimeException when the context does not implement the listener, so this sheet
     * can only be attached to hosts that handle approval.
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger-android's AndroidSupportInjection
        // expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        (context as? OnFragmentInteractionListener)
            ?.let { listener = it }
            ?: throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps the fragment from holding the host after detachment; the
        // safe call in the apply handler then does nothing.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding =
            BottomSheetFragmentBookingCancelConfirmBinding.inflate(
                inflater, container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = with(binding) {
        actionApply.setOnClickListener {
            // The host is notified before dismiss, so it receives the approval while the sheet is
            // still showing.
            listener?.onCancelBookingApproved()
            dismiss()
        }
        actionClose.setOnClickListener { dismiss() }
        // For example, newInstance(true) selects the payment-required description, while absent
        // arguments or false fall back to the default description.
        val descriptionText =
            if (arguments?.getBoolean(EXTRA_IS_PAYMENT_REQUIRED_MODE, false) == true) resources.getString(R.string.booking_cancel_confirmation_dialog_description_for_payment_required)
            else resources.getString(R.string.booking_cancel_confirmation_dialog_description)
        description.changeText(descriptionText)
    }

    interface OnFragmentInteractionListener {

        fun onCancelBookingApproved()
    }

    companion object {

        private const val EXTRA_IS_PAYMENT_REQUIRED_MODE = "is_payment_required_mode"

        fun newInstance(isPaymentRequiredStatus: Boolean = false): BookingCancelConfirmationBottomFragment {
            val args = Bundle().apply {
                putBoolean(EXTRA_IS_PAYMENT_REQUIRED_MODE, isPaymentRequiredStatus)
            }
            return BookingCancelConfirmationBottomFragment().apply {
                arguments = args
            }
        }
    }
}
