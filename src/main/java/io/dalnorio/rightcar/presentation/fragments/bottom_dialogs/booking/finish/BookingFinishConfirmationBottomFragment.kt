/*
 * Reports the user's answer on the booking-finish question to the host context through
 * OnFragmentInteractionListener. Only the apply button notifies the host, calling
 * onFinishBookingApproved before closing. The close button only dismisses, and the sheet reads no
 * arguments.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentBookingFinishConfirmBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

/**
 *
 * Fragment asking the user to confirm finishing the booking
 *
 */
class BookingFinishConfirmationBottomFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentBookingFinishConfirmBinding

    private var listener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Attaching to a context that does not implement the listener fails with a
        // RuntimeException.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, the apply button's listener?. call does nothing.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentBookingFinishConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    private fun initViews() {
        binding.actionApply.setOnClickListener {
            // The host is told before dismiss is called, so approval is reported while the sheet
            // is still attached.
            listener?.onFinishBookingApproved()
            dismiss()
        }
        binding.actionClose.setOnClickListener {
            dismiss()
        }
    }

    interface OnFragmentInteractionListener {
        fun onFinishBookingApproved()
    }

    companion object {
        /**
         * No arguments are set, because nothing in this sheet reads any.
         */
        fun newInstance() = BookingFinishConfirmationBottomFragment()
    }
}
