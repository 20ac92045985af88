/*
 * Shows one booking invite, identified by a key passed in the fragment arguments, and lets the
 * user accept it. An activity-scoped view model, keyed by that invite key, supplies the invite
 * state as a flow. It also exposes LiveData for progress, errors, a countdown timer and the accept
 * result. Three fragment-scoped helper view models load route info, booking documents and
 * instructions when their cards or buttons are tapped. Navigation, progress dialogs and logout all
 * go to the host activity through OnFragmentInteractionListener. handleUiState renders the state
 * incrementally, touching only the sections that differ from the last rendered state.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.databinding.FragmentBookingInviteShowBinding
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.inner.HelperButtonBookingDocuments
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.HelperButtonInstructions
import io.dalnorio.rightcar.domain.models.inner.HelperButtonSupport
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingInviteViewUiState
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

/**
 * Create it through newInstance so the invite key is present; without a non-blank key the screen
 * backs out before any view model or observer is set up.
 */
class BookingInviteViewFragment : BaseFragment() {

    companion object {
        /**
         * Written by newInstance and read back in initViewModel; the invite key also serves as the
         * ViewModelProvider key for the main view model.
         */
        private const val EXTRA_INVITE_KEY = "invite_key"

        /**
         * Passed as sourceEvent in the analytics event sent when the support helper is tapped.
         */
        private const val SOURCE_NAME = "booking_invite_view_screen"

        /**
         * Puts the invite key into the arguments bundle, so the key is restored along with the
         * fragment on recreation.
         */
        fun newInstance(inviteKey: String): BookingInviteViewFragment {
            val fragment = BookingInviteViewFragment()
            val args = Bundle()
            args.putString(EXTRA_INVITE_KEY, inviteKey)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. Every observer below is registered on viewLifecycleOwner, so no
     * callback touches a binding from an older view.
     */
    private lateinit var binding: FragmentBookingInviteShowBinding
    @Inject
    lateinit var innerViewModelFactory: BookingInviteViewViewModelFactory.Factory
    private lateinit var viewModel: BookingInviteViewViewModel

    @Inject
    lateinit var routeInfoLoadingViewModelFactory: RouteInfoLoadingViewModelFactory
    private lateinit var routeInfoLoadingViewModel: RouteInfoLoadingViewModel

    @Inject
    lateinit var documentsLoadViewModelFactory: DocumentsLoadViewModelFactory
    private lateinit var documentsLoadViewModel: DocumentsLoadViewModel

    @Inject
    lateinit var instructionsLoadViewModelFactory: InstructionsLoadViewModelFactory
    private lateinit var instructionsLoadViewModel: InstructionsLoadViewModel

    /**
     * Set in onAttach and cleared in onDetach. Every call goes through ?., so events arriving
     * while detached are silently dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Last state passed to handleUiState, used to skip sections whose value has not changed; null
     * means nothing has been rendered into the current view yet.
     */
    private var previewUiState: BookingInviteViewUiState? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; any other host fails at attach time, not
        // at the first callback.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookingInviteShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view holds only layout defaults, so the diff must restart from null rather than
        // from the state drawn into the previous view.
        previewUiState = null
        initViews()
        initViewModel()
    }

    private fun initViews() {
        binding.toolbarView.setOnBackClickListener {
            performBackPress()
        }
        binding.actionAcceptInvite.setOnClickListener {
            viewModel.handleActionAcceptInviteClick()
        }
        binding.mediaGalleryView.setOnContentClickListener { click ->
            listener?.onMediaContentClicked(click)
        }
    }

    private fun initViewModel() {
        val inviteKey: String? = arguments?.getString(EXTRA_INVITE_KEY)
        // Covers both missing arguments and an empty or whitespace key; the screen then backs out
        // and registers no observers.
        if (inviteKey.isNullOrBlank()) {
            performBackPress()
        } else {
            // Scoped to the activity, so the same instance survives this fragment's view and back
            // stack changes. The instance is stored under inviteKey, so the factory built from it
            // is only used when no instance exists yet for that key in that activity.
            viewModel = activity?.run {
                ViewModelProvider(
                    this,
                    innerViewModelFactory.create(inviteKey)
                )[inviteKey, BookingInviteViewViewModel::class.java]
            } ?: throw Exception("Invalid Activity")
            // Unlike the main view model, these three are scoped to the fragment, not the
            // activity, and use the default key. They outlive view recreation but not the fragment
            // itself.
            routeInfoLoadingViewModel = ViewModelProvider(
                this,
                routeInfoLoadingViewModelFactory
            )[RouteInfoLoadingViewModel::class.java]
            documentsLoadViewModel = ViewModelProvider(
                this,
                documentsLoadViewModelFactory
            )[DocumentsLoadViewModel::class.java]
            instructionsLoadViewModel = ViewModelProvider(
                this,
                instructionsLoadViewModelFactory
            )[InstructionsLoadViewModel::class.java]

            // All four progress observers drive the same host dialog, so the latest emission from
            // any view model decides whether the dialog is shown or hidden.
            viewModel.progressDialogText.observe(viewLifecycleOwner) { data ->
                val text = data?.getReadyText(binding.root.context)
                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(text)
                } else {
                    listener?.hideProgressDialog()
                }
            }

            viewModel.currentRequestError.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    // The error is cleared by its requestTag before either branch runs, so it is
                    // cleared on logout too. The helper view models below clear only after showing
                    // the snackbar.
                    viewModel.clearCurrentError(data.requestTag)

                    // This check is isTokenInvalidateNew, whereas the three helper view models use
                    // isTokenInvalidate.
                    if (data.failure.isTokenInvalidateNew()) {
                        listener?.logout()
                    } else {
                        // The snackbar's update action hands the same requestTag back to the view
                        // model, which decides what to retry.
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            data.failureAsNetworkResult,
                            binding.root,
                            requireActivity(),
                            onClickListenerUpdate = {
                                viewModel.applyRequestErrorCallback(data.requestTag)
                            }
                        )
                    }
                }
            }

            // A null value is ignored, so the timer keeps whatever text it last showed.
            viewModel.bookingActiveTimerLiveData.observe(viewLifecycleOwner) { value ->
                if (value == null) {
                    return@observe
                }
                val context = requireContext()
                binding.timerValue.showTextOrGoneView(value.getReadyText(context))
            }

            // Null or blank ids are ignored. The event is cleared before navigating, so the same
            // booking id does not trigger a second navigation.
            viewModel.handleSuccessInvoiceAcceptEvent.observe(viewLifecycleOwner) { bookingId ->
                if (!bookingId.isNullOrBlank()) {
                    viewModel.clearHandleSuccessInvoiceAcceptEvent()
                    listener?.openBookingRentalFragmentAfterAcceptInvite(bookingId)
                }
            }

            // The flow is collected through the extension rather than observed as LiveData; each
            // emitted value goes through the diffing in handleUiState.
            launchWhenAtLeastLifecycleStateStarted {
                viewModel.bookingInviteViewUiState.collect { value ->
                    handleUiState(value)
                }
            }

            routeInfoLoadingViewModel.progressDialogText.observe(viewLifecycleOwner) { data ->
                val text = data?.getReadyText(binding.root.context)
                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(text)
                } else {
                    listener?.hideProgressDialog()
                }
            }

            routeInfoLoadingViewModel.currentRequestError.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    if (data.failure.isTokenInvalidate()) {
                        listener?.logout()
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            data.failureAsNetworkResult,
                            binding.root,
                            requireActivity(),
                            onClickListenerUpdate = {
                                routeInfoLoadingViewModel.applyRequestErrorCallback(data.requestTag)
                            }
                        )
                        // Cleared only after the snackbar is shown; in the logout branch the error
                        // stays set.
                        routeInfoLoadingViewModel.clearCurrentError(data.requestTag)
                    }
                }
            }

            // The event is cleared before the maps intent is launched; the extension's parameter
            // is named lontitude and receives the longitude.
            routeInfoLoadingViewModel.openRouteWithAnotherApp.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    routeInfoLoadingViewModel.clearOpenRouteWithAnotherAppEvent()

                    activity?.openMapsIntent(
                        latitude = data.latitude,
                        lontitude = data.longitude
                    )
                }
            }

            // Same clear-then-act pattern: the route details go to the host, which shows the
            // bottom dialog.
            routeInfoLoadingViewModel.openRouteFullInfoBottomFragment.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    routeInfoLoadingViewModel.clearOpenRouteFullInfoBottomFragmentEvent()

                    listener?.openRouteFullInfoBottomDialog(data)
                }
            }

            documentsLoadViewModel.progressDialogText.observe(viewLifecycleOwner) { data ->
                val text = data?.getReadyText(binding.root.context)
                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(text)
                } else {
                    listener?.hideProgressDialog()
                }
            }

            documentsLoadViewModel.currentRequestError.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    if (data.failure.isTokenInvalidate()) {
                        listener?.logout()
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            data.failureAsNetworkResult,
                            binding.root,
                            requireActivity(),
                            onClickListenerUpdate = {
                                documentsLoadViewModel.applyRequestErrorCallback(data.requestTag)
                            }
                        )
                        documentsLoadViewModel.clearCurrentError(data.requestTag)
                    }
                }
            }

            // The bundle prepared by the documents view model is handed to the host unchanged
            // after the event is cleared.
            documentsLoadViewModel.openDocumentsScreenIntent.observe(viewLifecycleOwner) { bundle ->
                if (bundle != null) {
                    documentsLoadViewModel.clearOpenDocumentsScreenIntent()

                    listener?.openDocumentsBottomDialog(bundle)
                }
            }

            instructionsLoadViewModel.progressDialogText.observe(viewLifecycleOwner) { data ->
                val text = data?.getReadyText(binding.root.context)
                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(text)
                } else {
                    listener?.hideProgressDialog()
                }
            }

            instructionsLoadViewModel.currentRequestError.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    if (data.failure.isTokenInvalidate()) {
                        listener?.logout()
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            data.failureAsNetworkResult,
                            binding.root,
                            requireActivity(),
                            onClickListenerUpdate = {
                                instructionsLoadViewModel.applyRequestErrorCallback(data.requestTag)
                            }
                        )
                        instructionsLoadViewModel.clearCurrentError(data.requestTag)
                    }
                }
            }

            // The instructions bundle is forwarded to the host after the event is cleared.
            instructionsLoadViewModel.openInstructionsScreenIntent.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    instructionsLoadViewModel.clearOpenInstructionsScreenIntent()

                    listener?.openInstructionsScreen(data)
                }
            }
        }
    }

    private fun handleUiState(current: BookingInviteViewUiState) {
        // Each section is compared with the previous state with !=, so data-class fields compare
        // by value. On the first state after onViewCreated, the previous value is null. A section
        // whose new value is also null is then skipped and keeps its layout default. For example,
        // errorStateString = null on first render leaves nestedScroll and blankResultView as
        // inflated.
        val previewStateValue = previewUiState

        // A non-null error hides the scrollable content and shows only the blank-result view with
        // the error text; clearing the error swaps them back.
        if (current.errorStateString != previewStateValue?.errorStateString) {
            if (current.errorStateString != null) {
                binding.nestedScroll.changeVisibility(isVisible = false)
                binding.blankResultView.changeVisibility(isVisible = true)
                binding.blankResultView.setText(
                    current.errorStateString?.getReadyText(requireContext()).orEmpty())
            } else {
                binding.nestedScroll.changeVisibility(isVisible = true)
                binding.blankResultView.changeVisibility(isVisible = false)
            }
        }

        if (current.timerTitle != previewStateValue?.timerTitle) {
            // The card is visible only when the resolved title text is non-empty, so a blank title
            // hides it just like a null one.
            binding.timerCardView.changeVisibility(current.timerTitle?.getReadyText(requireContext())?.isNotEmpty() == true)
            binding.timerLabel.changeText(current.timerTitle)
        }

        if (current.galleryFullData != previewStateValue?.galleryFullData) {
            with(binding.mediaGalleryView) {
                if (current.galleryFullData == null) {
                    changeVisibility(isVisible = false)
                } else {
                    changeVisibility(isVisible = true)
                    // The !! relies on the null check just above it.
                    updateData(current.galleryFullData!!)
                }
            }
        }

        if (current.addressInfo != previewStateValue?.addressInfo) {
            with(binding.addressCardView) {
                if (current.addressInfo == null) {
                    // A null address is passed through rather than hiding the card; setFullAddress
                    // receives no activity or click callback in that case.
                    setFullAddress(addressData = null, activity = null)
                } else {
                    // The object id is read from the view model's current flow value when this
                    // section is applied, not from the current parameter; the tap callback keeps
                    // that id and this address.
                    val objectIdInner = viewModel.bookingInviteViewUiState.value.objectId
                    setFullAddress(
                        addressData = current.addressInfo,
                        activity = requireActivity()
                    ) { _, _ ->
                        routeInfoLoadingViewModel.setupSelectedRouteInfoAndStartRequest(
                            routeId = objectIdInner,
                            addressData = current.addressInfo
                        )
                    }
                }
            }
        }

        if (current.aboutBookingCardInfo != previewStateValue?.aboutBookingCardInfo) {
            with(binding.aboutBookingCard) {
                if (current.aboutBookingCardInfo == null) {
                    changeVisibility(isVisible = false)
                } else {
                    changeVisibility(isVisible = true)
                    setFullInfo(bookingInfoCardData = current.aboutBookingCardInfo!!)
                }
            }
        }

        // The helper list is compared as a whole, so any change rebuilds all three helper buttons
        // and their click listeners.
        if (current.helpers != previewStateValue?.helpers) {
            handleHelpersUiState(current.helpers)
        }

        // isButtonVisible is compared against a nullable previous value, so after a fresh view it
        // differs from null and is always applied.
        if (current.isButtonVisible != previewStateValue?.isButtonVisible) {
            binding.actionsCard.changeVisibility(current.isButtonVisible)
        }

        if (current.participants != previewStateValue?.participants) {
            // A null participant list is drawn as an empty list once it differs from the previous
            // value.
            binding.participantsView.updateParticipants(participants = current.participants.orEmpty())
        }

        // Saved only after every section has been applied, so the next call diffs against exactly
        // what is on screen.
        previewUiState = current
    }

    private fun handleHelpersUiState(helpersData: List<HelperButtonDataSealed>?) {
        // Only the three supported helper types are kept; any other subtype is dropped. The
        // trailing comma before -> lets the three types share one branch.
        val filteredHelpers = helpersData?.filter {
            when (it) {
                is HelperButtonInstructions,
                is HelperButtonBookingDocuments,
                is HelperButtonSupport,
                -> true

                else -> false
            }
        }
        // With no supported helpers the whole block is hidden, and the individual buttons keep
        // whatever visibility they had before.
        if (filteredHelpers.isNullOrEmpty()) {
            binding.additionalHelpersLayout.root.changeVisibility(isVisible = false)
        } else {
            binding.additionalHelpersLayout.root.changeVisibility(isVisible = true)

            // Only the first helper of each type is used; later duplicates of the same type are
            // ignored.
            val helperInstructions =
                filteredHelpers.filterIsInstance<HelperButtonInstructions>().firstOrNull()
            if (helperInstructions == null) {
                binding.additionalHelpersLayout.helperInstructions.changeVisibility(isVisible = false)
            } else {
                binding.additionalHelpersLayout.helperInstructions
                    .changeVisibility(isVisible = true)
                // The listener is replaced on every rebuild and captures this helper's
                // instructionId, with isBooking fixed to true.
                binding.additionalHelpersLayout.helperInstructions.setOnClickListener {
                    instructionsLoadViewModel.loadInstructionsByInstructionId(
                        instructionId = helperInstructions.instructionId,
                        isBooking = true,
                    )
                }
            }

            val helperDocuments =
                filteredHelpers.filterIsInstance<HelperButtonBookingDocuments>().firstOrNull()
            if (helperDocuments == null) {
                binding.additionalHelpersLayout.helperDocuments.changeVisibility(isVisible = false)
            } else {
                binding.additionalHelpersLayout.helperDocuments.changeVisibility(isVisible = true)
                binding.additionalHelpersLayout.helperDocuments.setOnClickListener {
                    // Captures the bookingId of the first documents helper; the loaded result
                    // returns through openDocumentsScreenIntent.
                    documentsLoadViewModel.loadBookingFlowDocuments(helperDocuments.bookingId)
                }
            }

            val helperSupport =
                filteredHelpers.filterIsInstance<HelperButtonSupport>().firstOrNull()
            if (helperSupport == null) {
                binding.additionalHelpersLayout.helperSupport.changeVisibility(isVisible = false)
            } else {
                binding.additionalHelpersLayout.helperSupport.changeVisibility(isVisible = true)
                binding.additionalHelpersLayout.helperSupport.setOnClickListener {
                    // The host opens support first, and the analytics event is sent afterwards,
                    // tagged with the booking chapter and SOURCE_NAME.
                    listener?.openSupportBottomFragment(helperSupport.objectId)

                    sendFragmentAnalyticEvent(
                        event = FlowSharingRentalAnalyticsEvent.generateOpenSupportBottomScreenEvent(
                            chapter = FlowSharingRentalAnalyticsEvent.chapterNameForBooking,
                            sourceEvent = SOURCE_NAME
                        )
                    )
                }
            }
        }
    }

    /**
     * Callbacks the host activity must provide; onAttach enforces this by throwing.
     */
    interface OnFragmentInteractionListener {
        /**
         * The parameter is nullable, but the callers here pass only non-blank text and call
         * hideProgressDialog otherwise.
         */
        fun showProgressDialog(textToShow: String?)
        fun hideProgressDialog()
        /**
         * Called when a request failure reports an invalidated token, instead of showing the error
         * snackbar.
         */
        fun logout()
        fun openDocumentsBottomDialog(openDocumentsBottomDialogBundle: DocumentsBottomDialogBundle)
        fun openInstructionsScreen(instructionsShowBundle: InstructionsShowBundle)
        fun openRouteFullInfoBottomDialog(currentFullDescriptionData: FullDescriptionDataSealed)
        fun openSupportBottomFragment(objectId: String)
        /**
         * Receives the non-blank booking id returned after the invite is accepted.
         */
        fun openBookingRentalFragmentAfterAcceptInvite(bookingId: String)
        fun onMediaContentClicked(mediaContentClick: MediaContentClick)
    }
}
