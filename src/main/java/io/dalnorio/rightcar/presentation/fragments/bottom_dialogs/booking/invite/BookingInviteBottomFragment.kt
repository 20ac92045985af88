/*
 * Shows a bottom sheet with the invite text for one booking and lets the user reissue, share or
 * copy it. The booking id goes from the fragment arguments into a view model factory. The view
 * model's live data then drive the text field, the host's progress dialog and error handling. The
 * host activity must implement OnFragmentInteractionListener, which is checked in onAttach and
 * receives progress and logout calls. initViewModel runs before initViews because the click
 * handlers read viewModel, and both need binding to be inflated first.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentBookingInviteBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.copyToClipboard
import io.dalnorio.rightcar.extensions.shareTextSocial
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class BookingInviteBottomFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactoryInner: BookingInviteViewModelFactory.Factory

    var listener: OnFragmentInteractionListener? = null

    private lateinit var viewModel: BookingInviteViewModel

    lateinit var binding: BottomSheetFragmentBookingInviteBinding

    companion object {
        private const val EXTRA_BOOKING_ID = "booking_id"
        /**
         * Use this factory method to create a new instance of
         * BookingInviteBottomFragment using the provided parameters.
         *
         * @return A new instance of fragment BookingInviteBottomFragment.
         */
        fun newInstance(bookingId: String): BookingInviteBottomFragment {
            // The booking id is put in the arguments Bundle rather than a field, so the framework
            // restores it when it recreates the fragment.
            val fragment = BookingInviteBottomFragment()
            val args = Bundle()
            args.putString(EXTRA_BOOKING_ID, bookingId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactoryInner is set before
        // onViewCreated asks it for a factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Attaching to a host that lacks the listener interface fails at once with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The reference is dropped so the fragment stops calling into the host after detaching.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColorForBackground()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentBookingInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
    }

    private fun initViewModel() {
        // If the argument is missing, an empty id is passed to the factory as it is.
        val bookingId = arguments?.getString(EXTRA_BOOKING_ID) ?: ""
        // Scoped to this fragment, ViewModelProvider uses the factory only when no
        // BookingInviteViewModel exists yet; the id from the first creation stays in use after
        // that.
        viewModel = ViewModelProvider(this, viewModelFactoryInner.create(bookingId))[BookingInviteViewModel::class.java]
            .apply {
                // The observers are bound to viewLifecycleOwner, so they stop when the view is
                // destroyed, even if the fragment lives on; a null text shows as empty.
                sharedTextLiveData.observe(viewLifecycleOwner) { sharedText ->
                    binding.sharedText.changeText(sharedText ?: "")
                }
                progressDialogText.observe(viewLifecycleOwner) { text ->
                    val progressText: String? = text?.getReadyText(binding.root.context)
                    // A null or blank progress text hides the host's dialog, and any other text
                    // shows it.
                    if (progressText.isNullOrBlank()) {
                        listener?.hideProgressDialog()
                    } else {
                        listener?.showProgressDialog(progressText)
                    }
                }
                currentRequestError.observe(viewLifecycleOwner) { currentError ->
                    if (currentError != null) {
                        // The error is cleared by its request tag before it is handled.
                        clearCurrentError(currentError.requestTag)
                        // An invalidated token logs the user out through the host. Other failures
                        // show a snackbar whose update action calls applyRequestErrorCallback with
                        // the same tag.
                        if (currentError.failure.isTokenInvalidate() ) {
                            listener?.logout()
                        } else {
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                result = currentError.failureAsNetworkResult,
                                view = binding.root,
                                activity = requireActivity(),
                                onClickListenerUpdate = {
                                    applyRequestErrorCallback(currentError.requestTag)
                                }
                            )
                        }
                    }
                }
            }
    }

    private fun initViews() {
        binding.actionReissue.setOnClickListener {
            viewModel.handleReissueAction()
        }
        binding.actionShare.setOnClickListener {
            // Sharing does nothing until the text has loaded, because a null value skips the let
            // block.
            viewModel.sharedTextLiveData.value?.let { sharedText ->
                requireActivity().shareTextSocial(sharedText)
            }
        }
        // Tapping the text copies it and passes a confirmation message string; activity? skips the
        // copy if the fragment is no longer attached.
        binding.sharedText.setOnClickListener {
            viewModel.sharedTextLiveData.value?.let { sharedText ->
                activity?.copyToClipboard(
                    sharedText,
                    binding.root.context.resources.getString(R.string.referral_program_code_message_after_copy)
                )
            }
        }
    }

    /**
     * Implemented by the host activity, which owns the progress dialog and the logout flow.
     */
    interface OnFragmentInteractionListener {
        fun hideProgressDialog()
        fun showProgressDialog(message: String?)
        fun logout()
    }
}
