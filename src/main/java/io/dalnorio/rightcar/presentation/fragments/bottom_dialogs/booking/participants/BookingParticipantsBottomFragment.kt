/*
 * Shows a booking's participants in a bottom sheet and lets the user confirm banning any of them.
 * The participant bundle passed in through newInstance is read in onViewCreated, which builds the
 * list views and then a view model created from the booking id and saved participants. Participant
 * lists, progress text and request errors flow back from the view model through observers;
 * progress and logout go to the host through OnFragmentInteractionListener. On dismiss, the parent
 * is sent a fragment result when the view model reports that the participants differ from the
 * saved ones.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentBookingParticipantsBinding
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.BookingParticipantsBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.BookingParticipantsFullAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

import javax.inject.Inject

class BookingParticipantsBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assisted-style factory that builds the view model factory from a booking id and the saved
     * participants; it is filled by the injection in onAttach.
     */
    @Inject
    lateinit var viewModelFactoryInner: BookingParticipantsViewModelFactory.Factory

    private lateinit var adapterParticipants: BookingParticipantsFullAdapter
    lateinit var binding: BottomSheetFragmentBookingParticipantsBinding

    private lateinit var viewModel: BookingParticipantsViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The hosting context must implement the listener; otherwise attaching fails at once with
        // a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Held only between onAttach and onDetach, so the null-safe calls on it do nothing after
     * detach.
     */
    var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColorForBackground()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentBookingParticipantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val bookingParticipantsParcelable: BookingParticipantsBundle? =
                if (BuildConfigUtils.isAtLeastT33()) {
                    it.getParcelable(
                        EXTRA_BOOKING_PARTICIPANTS,
                        BookingParticipantsBundle::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>(EXTRA_BOOKING_PARTICIPANTS) as? BookingParticipantsBundle
                }

            if (bookingParticipantsParcelable != null) {
                // initViews must run before initViewModel because the participants observer calls
                // the lateinit adapter it creates.
                initViews()
                initViewModel(bookingParticipantsParcelable)
                setInitExpandedState(binding.root, false)
                return
            }
        }

        // Missing or wrong-typed arguments are reported as a non-fatal and the sheet closes
        // without a view model being created.
        CrashlyticsUtils.sendThrowableNonFatal("BookingParticipantsBottomFragment bookingParticipantsParcelable null")
        dismiss()
    }

    private fun initViewModel(bookingParticipantsParcelable: BookingParticipantsBundle) {
        val bookingId = bookingParticipantsParcelable.bookingId
        val savedParticipants = bookingParticipantsParcelable.participants

        val viewModelFactory =
            viewModelFactoryInner.create(bookingId = bookingId, bookingParticipants = savedParticipants)

        viewModel = ViewModelProvider(this, viewModelFactory).get(BookingParticipantsViewModel::class.java)

        viewModel.participantsLiveData.observe(viewLifecycleOwner) {
            // A list of three participants shows "3"; a null list passes an empty string to
            // showTextOrGoneView and an empty adapter list.
            binding.count.showTextOrGoneView(it?.size?.toString() ?: "")
            adapterParticipants.updateData(it.orEmpty())
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val progressText = it?.getReadyText(context = binding.root.context)
            // Null or blank progress text hides the host's progress dialog; any other text shows
            // it.
            if (progressText.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(message = progressText)
            }
        }

        viewModel.currentRequestError.observe(viewLifecycleOwner) { current ->
            current?.let { ready ->
                viewModel.clearCurrentError(requestTag = ready.requestTag)
                // An invalidated token ends handling with a logout instead of a snackbar.
                if (ready.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }

                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = ready.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = { viewModel.applyRequestErrorCallback(requestTag = ready.requestTag) },
                )
            }
        }
    }

    private fun initViews() {
        binding.dialogClose.setOnClickListener { dismiss() }

        // Clicking a participant row opens the ban confirmation rather than acting at once.
        adapterParticipants = BookingParticipantsFullAdapter {
            showConfirmationDialog(participant = it)
        }

        val decoration = MySpaceItemDecoration(
            space = 8.toDp(binding.root.context),
            orientation = MySpaceItemDecoration.Orientation.VERTICAL
        )
        binding.participantsRV.apply {
            adapter = adapterParticipants
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(decoration)
        }
    }

    private fun showConfirmationDialog(participant: BookingParticipantInfoDomain) {
        // The dialog message comes from the participant's own confirmation text, resolved against
        // the current context.
        val message =
            participant.getMessageForConfirmationBan().getReadyText(context = requireContext())
        MaterialDialogsHelper.createAndShowAlertDialog(
            context = requireContext(),
            title = "${requireContext().resources.getString(R.string.booking_participants_confirmation_ban_title)}",
            message = message,
            positiveButtonText = resources.getString(R.string.booking_participants_confirmation_ban_action_ban),
            negativeButtonText = resources.getString(R.string.action_no),
            isDialogCancelable = true,
            onDialogPositiveClick = { viewModel.handleBanParticipantAction(participant) },
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The try also covers a dismiss made before initViewModel, when reading the lateinit
        // viewModel throws; that case is reported as a non-fatal.
        try {
            // Ask the parent screen to reload the booking if the participant list changed
            if (viewModel.isDiffParticipants()) {
                // The parent listens on this request key and reads the boolean flag to decide
                // whether to reload the booking info.
                setFragmentResult(
                    "request_booking_info_update",
                    bundleOf("bundle_booking_info_update_need" to true)
                )
            }
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }

        super.onDismiss(dialog)
    }

    interface OnFragmentInteractionListener {
        fun logout()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {
        /**
         * Key under which newInstance stores the bundle and onViewCreated reads it back.
         */
        private const val EXTRA_BOOKING_PARTICIPANTS = "booking_participants"

        fun newInstance(bookingParticipantsBundle: BookingParticipantsBundle): BookingParticipantsBottomFragment {
            return BookingParticipantsBottomFragment().apply {
                arguments = bundleOf(
                    EXTRA_BOOKING_PARTICIPANTS to bookingParticipantsBundle
                )
            }
        }
    }
}
