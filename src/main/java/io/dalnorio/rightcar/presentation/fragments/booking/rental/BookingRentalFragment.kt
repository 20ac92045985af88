/*
 * Renders the rental step of a booking from a stream of BookingRentalUiState and forwards user
 * actions to the view models or to the host activity. Four view models feed the screen:
 * BookingRentalViewModel owns the booking state and is shared at activity scope, while route,
 * documents and instructions loaders are scoped to this fragment and only start requests when a
 * card or helper is tapped. One-shot events arrive as LiveData values that each observer clears
 * after handling, so they are not replayed when the view is recreated. Navigation, dialogs, logout
 * and the progress dialog are delegated to the host through OnFragmentInteractionListener, which
 * the host activity must implement before attach.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rental

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBookingRentalBinding
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.booking.BookingRentalCommandInfoDomain
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.inner.HelperButtonBookingDocuments
import io.dalnorio.rightcar.domain.models.inner.HelperButtonBookingInvite
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.HelperButtonInstructions
import io.dalnorio.rightcar.domain.models.inner.HelperButtonSupport
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalViewModel
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalViewModelFactory
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView
import io.dalnorio.rightcar.presentation.customview.ViewBookingParticipants
import io.dalnorio.rightcar.presentation.models.bundles.CommandBookingData
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.InstructionsShowBundle
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalButtonsEnum
import io.dalnorio.rightcar.presentation.ui_states.booking.rental.BookingRentalUiState
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.instructions.InstructionsLoadViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModel
import io.dalnorio.rightcar.presentation.viewmodels.route_info.RouteInfoLoadingViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.PermissionCameraAndStorageHelper
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityInputSettings
import javax.inject.Inject

/**
 * Screen fragment whose view is rebuilt from scratch on each onViewCreated and then updated
 * incrementally by diffing each new UI state against the previously rendered one in
 * previewUiState.
 */
class BookingRentalFragment : BaseFragment() {

    companion object {
        /**
         * Analytics source name attached to the open-support event fired from the helpers block.
         */
        private const val SOURCE_NAME: String = "booking_rental_screen"

        /**
         * Creates the fragment with an empty arguments bundle; no arguments are read back
         * anywhere, all data comes from the activity-scoped view model.
         */
        fun newInstance(): BookingRentalFragment {
            val fragment = BookingRentalFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Host callbacks, set in onAttach and cleared in onDetach; every call goes through ?. so
     * events that arrive while detached are dropped rather than crashing.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView and read by every observer and render method, so nothing here may
     * touch it before the view exists.
     */
    private lateinit var binding: FragmentBookingRentalBinding

    /**
     * Injected factory used with the activity as ViewModelStoreOwner, so the resulting view model
     * and its state are shared with the host activity and survive this fragment's view being
     * recreated.
     */
    @Inject
    lateinit var rentalViewModelFactory: BookingRentalViewModelFactory
    private lateinit var rentalViewModel: BookingRentalViewModel

    /**
     * Fragment-scoped loader for route details; it drives the address card click, the maps intent
     * and the route info bottom dialog.
     */
    private lateinit var routeInfoLoadingViewModel: RouteInfoLoadingViewModel
    @Inject
    lateinit var routeInfoLoadingViewModelFactory: RouteInfoLoadingViewModelFactory

    /**
     * Fragment-scoped loader behind the documents helper button; its result is an open-documents
     * event forwarded to the host.
     */
    private lateinit var documentsLoadViewModel: DocumentsLoadViewModel
    @Inject
    lateinit var documentsLoadViewModelFactory: DocumentsLoadViewModelFactory

    /**
     * Fragment-scoped loader behind the instructions helper button; its result is an
     * open-instructions event forwarded to the host.
     */
    private lateinit var instructionsLoadViewModel: InstructionsLoadViewModel
    @Inject
    lateinit var instructionsLoadViewModelFactory: InstructionsLoadViewModelFactory

    /**
     * Built at the end of onViewCreated; it is non-null by the time the permission event observer
     * can fire, because LiveData only delivers once the view lifecycle is started.
     */
    private var permissionHelper: PermissionCameraAndStorageHelper? = null

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires; the result is a pair of photo index and file path.
     */
    private val cameraLauncher = registerForActivityResult(CameraActivityContract())
    { cameraResult ->
        val index = cameraResult.first
        // The path is the file name handed to the camera screen and must be resolved to a real
        // file before use.
        val path = cameraResult.second
        // -1 means the camera screen returned without a photo
        if (!path.isNullOrBlank() && index != -1) {
            // Resolves the returned name to a file in the app's image storage and passes its
            // absolute path together with the slot index so the view model can place or replace
            // that photo.
            val pathFile = CameraPermissionHelper.getOrCreateImageFile(requireContext(), path)
            rentalViewModel.handlePhotoFromCamera(index, pathFile.absolutePath)
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement
     * OnFragmentInteractionListener, since all navigation on this screen depends on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Dropping the reference keeps the detached activity from being held or called by late
     * observers or click lambdas.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Inflates the view binding without attaching to the container; the fragment manager attaches
     * the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingRentalBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: views are wired first (their lambdas only read rentalViewModel when invoked),
     * then the view models and observers, then the fragment result listeners that also call
     * rentalViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view shows none of the old content, so the previous state is forgotten to force
        // handleUiState to render every section on the first emission instead of skipping ones
        // equal to the last rendered state.
        previewUiState = null
        initViews()
        initViewModel()
        initFragmentResultListeners()

        // The host is cast to BaseActivity and then to AppCompatActivity for the permission
        // helper; a host of any other type throws ClassCastException here.
        val context = activity as BaseActivity
        permissionHelper = PermissionCameraAndStorageHelper(
            context as AppCompatActivity,
            this,
            childFragmentManager
        )
    }

    /**
     * Binds static click and change listeners that only forward to the view models or the host;
     * nothing here depends on the current UI state.
     */
    private fun initViews() {
        binding.toolbarView.setOnBackClickListener { performBackPress() }

        binding.actionFinish.setOnClickListener {
            rentalViewModel.handleActionFinishClick()
        }

        binding.actionNext.setOnClickListener {
            rentalViewModel.handleActionNextClick()
        }

        binding.actionStartPay.setOnClickListener {
            rentalViewModel.handleActionStartPay()
        }

        binding.participantsView.setClickListener(
            object : ViewBookingParticipants.Listener {
                override fun showMore() {
                    rentalViewModel.handleParticipantsShowMoreAction()
                }
            }
        )

        // The photo block title is fixed here once; the photos themselves are supplied later by
        // handleUiState.
        binding.photosAddingView.updateTitle(getString(R.string.booking_rental_stop_photos_screen_photos_label))
        binding.photosAddingView.setClickListener(object : CustomPhotosAddingView.Listener {
            // A null photo means "add a new photo"; passing an existing PhotoInspectionInfo means
            // re-shooting that specific photo.
            override fun useCamera() {
                rentalViewModel.useCamera(null)
            }

            override fun useCameraForUpdate(photoInfo: PhotoInspectionInfo) {
                rentalViewModel.useCamera(photoInfo)
            }

            override fun deletePhoto(photoInfo: PhotoInspectionInfo) {
                rentalViewModel.deletePhoto(photoInfo)
            }
        })

        // Every edit in the comment card is pushed straight into the view model, which keeps the
        // comment across view recreation.
        binding.viewUserCommentCard.setOnCommentChangedListener {
            rentalViewModel.handleUserComment(it)
        }

        binding.mediaGalleryView.setOnContentClickListener {
            listener?.onMediaContentClicked(it)
        }
    }

    /**
     * Throws when the fragment has no activity, since the shared booking view model must be
     * obtained from the activity's ViewModelStore.
     */
    private fun initViewModel() {
        (activity ?: throw Exception("Invalid Activity")).let {
            rentalViewModel = ViewModelProvider(
                it,
                rentalViewModelFactory
            ).get(BookingRentalViewModel::class.java)

            routeInfoLoadingViewModel = ViewModelProvider(
                this,
                routeInfoLoadingViewModelFactory
            ).get(RouteInfoLoadingViewModel::class.java)

            documentsLoadViewModel = ViewModelProvider(
                this,
                documentsLoadViewModelFactory
            ).get(DocumentsLoadViewModel::class.java)

            instructionsLoadViewModel = ViewModelProvider(
                this,
                instructionsLoadViewModelFactory
            ).get(InstructionsLoadViewModel::class.java)
        }

        // Errors are cleared before being shown so the same error is not redelivered after a
        // configuration change; an invalidated token short-circuits to logout with no snackbar,
        // otherwise the snackbar's retry action asks the view model to repeat the request tagged
        // by requestTag.
        rentalViewModel.currentRequestError.observe(viewLifecycleOwner) { errors ->
            if (errors != null) {
                rentalViewModel.clearCurrentError(errors.requestTag)
                if (errors.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = errors.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        rentalViewModel.applyRequestErrorCallback(errors.requestTag)
                    }
                )
            }
        }
        // One-shot alert: the event is cleared first, and a null or blank resolved text shows
        // nothing.
        rentalViewModel.materialErrorDialogText.observe(viewLifecycleOwner) { textDialog ->
            if (textDialog != null) {
                rentalViewModel.clearMaterialErrorDialog()
                val message = textDialog.getReadyText(binding.root.context) ?: ""
                if (message.isNotBlank()) {
                    MaterialDialogsHelper.createAndShowAlertDialog(
                        context = binding.root.context,
                        message = message,
                        positiveButtonText = binding.root.context.resources.getString(R.string.action_ok)
                    )
                }
            }
        }

        // Null timer values are ignored, so the last shown text stays on screen until a new
        // non-null value arrives.
        rentalViewModel.bookingActiveTimerLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            binding.timerValue.showTextOrGoneView(it.getReadyText(requireContext()))
        }

        // The UI state is collected only while the view is at least started, so handleUiState
        // never runs against a stopped view; each emission is diffed against previewUiState.
        launchWhenAtLeastLifecycleStateStarted {
            rentalViewModel.bookingRentalUiState.collect {
                handleUiState(it)
            }
        }

        // The pair's first element is the payment URL handed to the host, which opens the payment
        // web screen; the event is cleared before navigating.
        rentalViewModel.showBookingPaymentWebViewDialog.observe(viewLifecycleOwner) {
            if (it != null) {
                rentalViewModel.clearShowBookingPaymentWebViewDialog()
                listener?.openPaymentWebFragment(it.first)
            }
        }

        // Comparing with true treats both null and false as "no request"; the permission helper
        // runs the callback only after camera and storage access is available, and that callback
        // makes the view model emit the open-camera event observed below.
        rentalViewModel.checkPermissionsSingleEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                rentalViewModel.clearSelectedPhotoItemPermissionsIntent()
                permissionHelper?.launchIfCameraAndStoragePermissionGranted({
                    rentalViewModel.createOpenChangePhotoDialogIntentSingleEvent()
                })
            }
        }

        // Launches the camera with the file name and slot position from the event; the selfie flag
        // is true for both selfie gesture and selfie passport photos, and the event is cleared
        // right after launching so it fires once.
        rentalViewModel.openCameraIntentSingleEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                cameraLauncher.launch(
                    CameraActivityInputSettings(
                        it.fileName,
                        it.innerPosition,
                        it.isItSelfieGesture() || it.isItSelfiePassport(),
                        it.selphieGesture,
                        it.photoMaxSize,
                        null
                    )
                )
                rentalViewModel.clearOpenChangePhotoDialogIntentSingleEvent()
            }
        }

        // The route, documents and instructions loaders all drive the same host progress dialog:
        // any non-blank text shows it and a null or blank value from any one of them hides it,
        // even if another loader is still busy.
        routeInfoLoadingViewModel.progressDialogText.observe(viewLifecycleOwner) { textDialog ->
            val text = textDialog?.getReadyText(binding.root.context)
            if (text != null && text.isNotBlank()) {
                listener?.showProgressDialog(text)
            } else {
                listener?.hideProgressDialog()
            }
        }
        // Same error policy as the booking view model, except the error is cleared after the
        // snackbar has been set up; token invalidation logs out without a snackbar.
        routeInfoLoadingViewModel.currentRequestError.observe(viewLifecycleOwner) { errors ->
            if (errors != null) {
                if (errors.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = errors.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        routeInfoLoadingViewModel.applyRequestErrorCallback(errors.requestTag)
                    }
                )
                routeInfoLoadingViewModel.clearCurrentError(errors.requestTag)
            }
        }
        // Opens an external maps app at the given latitude and longitude; the event is cleared
        // first so it does not reopen when the view is recreated.
        routeInfoLoadingViewModel.openRouteWithAnotherApp.observe(viewLifecycleOwner) {
            if (it != null) {
                routeInfoLoadingViewModel.clearOpenRouteWithAnotherAppEvent()
                activity?.openMapsIntent(it.latitude, it.longitude)
            }
        }
        // Forwards the loaded route description to the host, which shows it in a bottom dialog.
        routeInfoLoadingViewModel.openRouteFullInfoBottomFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                routeInfoLoadingViewModel.clearOpenRouteFullInfoBottomFragmentEvent()
                listener?.openRouteFullInfoBottomDialog(it)
            }
        }


        // Shows or hides the shared progress dialog while documents load, with the same null and
        // blank rule as the route loader.
        documentsLoadViewModel.progressDialogText.observe(viewLifecycleOwner) { textDialog ->
            val text = textDialog?.getReadyText(binding.root.context)
            if (text != null && text.isNotBlank()) {
                listener?.showProgressDialog(text)
            } else {
                listener?.hideProgressDialog()
            }
        }
        // Documents errors follow the same logout-or-snackbar rule, with retry delegated to the
        // documents loader by request tag.
        documentsLoadViewModel.currentRequestError.observe(viewLifecycleOwner) { errors ->
            if (errors != null) {
                if (errors.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = errors.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        documentsLoadViewModel.applyRequestErrorCallback(errors.requestTag)
                    }
                )
                documentsLoadViewModel.clearCurrentError(errors.requestTag)
            }
        }
        // Hands the prepared documents bundle to the host and clears the event so it is delivered
        // once.
        documentsLoadViewModel.openDocumentsScreenIntent.observe(viewLifecycleOwner) { bundle ->
            if (bundle != null) {
                documentsLoadViewModel.clearOpenDocumentsScreenIntent()
                listener?.openDocumentsBottomDialog(bundle)
            }
        }


        // Shows or hides the shared progress dialog while instructions load, with the same null
        // and blank rule.
        instructionsLoadViewModel.progressDialogText.observe(viewLifecycleOwner) { textDialog ->
            val text = textDialog?.getReadyText(binding.root.context)
            if (text != null && text.isNotBlank()) {
                listener?.showProgressDialog(text)
            } else {
                listener?.hideProgressDialog()
            }
        }
        // Instructions errors follow the same logout-or-snackbar rule, with retry delegated to the
        // instructions loader by request tag.
        instructionsLoadViewModel.currentRequestError.observe(viewLifecycleOwner) { errors ->
            if (errors != null) {
                if (errors.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = errors.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        instructionsLoadViewModel.applyRequestErrorCallback(errors.requestTag)
                    }
                )
                instructionsLoadViewModel.clearCurrentError(errors.requestTag)
            }
        }
        // Hands the prepared instructions bundle to the host and clears the event so it is
        // delivered once.
        instructionsLoadViewModel.openInstructionsScreenIntent.observe(viewLifecycleOwner) { bundle ->
            if (bundle != null) {
                instructionsLoadViewModel.clearOpenInstructionsScreenIntent()
                listener?.openInstructionsScreen(bundle)
            }
        }
    }

    /**
     * Results posted by other screens under these request keys update this screen; they are
     * delivered once the fragment is at least started.
     */
    private fun initFragmentResultListeners() {
        // A missing flag defaults to false, so only an explicit true triggers a refresh of the
        // booking info.
        setFragmentResultListener("request_booking_info_update") { _, bundle ->
            if (bundle.getBoolean("bundle_booking_info_update_need", false)) {
                rentalViewModel.updateCurrentBookingInfo()
            }
        }
        // A result without the text key is treated as an empty comment, so the view model's
        // comment is reset to an empty string rather than left unchanged.
        setFragmentResultListener("request_user_comment_update") { _, bundle ->
            bundle.getString("bundle_user_comment_update_text")?.let {
                rentalViewModel.handleUserComment(it)
            } ?: rentalViewModel.handleUserComment("")
        }
    }

    /**
     * Last state rendered into the current view; null means nothing has been rendered yet, which
     * makes every section in handleUiState redraw.
     */
    private var previewUiState: BookingRentalUiState? = null

    // Only the parts that changed since the previous state are re-rendered
    fun handleUiState(current: BookingRentalUiState) {
        with(current) {
            if (toolbarTitle != previewUiState?.toolbarTitle)  {
                // A null title leaves whatever title the toolbar already shows.
                toolbarTitle?.let { binding.toolbarView.setTitleText(it) }
            }

            if (timerTitle != previewUiState?.timerTitle) {
                // The timer card is visible only when the title is non-null and resolves to
                // non-empty text; for example a title whose text resolves to "" hides the card.
                binding.timerCardView.changeVisibility(timerTitle != null && timerTitle.getReadyText(requireContext()).isNotEmpty())
                binding.timerLabel.changeText(timerTitle)
            }

            if (ratePhotosUiState != previewUiState?.ratePhotosUiState) {
                // The photo block needs both the visible flag and at least one photo; isVisible
                // true with an empty list hides it and clears the view's photos.
                val photos = ratePhotosUiState?.photos ?: emptyList()
                if (ratePhotosUiState?.isVisible == true && photos.isNotEmpty()) {
                    binding.customPhotosAddingCard.changeVisibility(true)
                    binding.photosAddingView.changeVisibility(true)
                    binding.photosAddingView.updatePhotosInfo(photos)
                } else {
                    binding.customPhotosAddingCard.changeVisibility(false)
                    binding.photosAddingView.changeVisibility(false)
                    binding.photosAddingView.updatePhotosInfo(listOf())
                }
            }

            // A null comment state hides the card; otherwise the card shows the view model's
            // current text.
            if (rateUserCommentUiState != previewUiState?.rateUserCommentUiState) {
                if (rateUserCommentUiState == null) {
                    binding.viewUserCommentCard.changeVisibility(false)
                } else {
                    binding.viewUserCommentCard.changeVisibility(true)
                    binding.viewUserCommentCard.updateComment(rateUserCommentUiState.userText)
                }
            }

            if (galleryFullData != previewUiState?.galleryFullData) {
                if (galleryFullData == null) {
                    binding.mediaGalleryView.changeVisibility(false)
                } else {
                    binding.mediaGalleryView.changeVisibility(true)
                    binding.mediaGalleryView.updateData(galleryFullData)
                }
            }

            // A null address clears the address card; otherwise the card gets a click handler that
            // starts a route request for this address.
            if (addressInfo != previewUiState?.addressInfo) {
                if (addressInfo == null) {
                    binding.addressCardView.setFullAddress(null, null)
                } else {
                    // objectId is read once here and captured by the click lambda, so a tap uses
                    // the object id that was current when this address was last rendered.
                    val currentObjectId = rentalViewModel.bookingRentalUiState.value.objectId
                    binding.addressCardView.setFullAddress(addressData = this.addressInfo,
                        activity = requireActivity(),
                        customOnClickListener = { _, _ ->
                            routeInfoLoadingViewModel.setupSelectedRouteInfoAndStartRequest(
                                routeId = currentObjectId,
                                addressData = addressInfo
                            )
                        }
                    )
                }
            }

            if (aboutBookingCardInfo != previewUiState?.aboutBookingCardInfo) {
                if (aboutBookingCardInfo == null) {
                    binding.aboutBookingCard.changeVisibility(false)
                } else {
                    binding.aboutBookingCard.changeVisibility(true)
                    binding.aboutBookingCard.setFullInfo(aboutBookingCardInfo)
                }
            }

            // The invoice card receives the value as is, including null, and decides itself how to
            // show it.
            if (bookingInvoiceData != previewUiState?.bookingInvoiceData) {
                binding.viewBookingInvoiceCard.setBookingInfo(bookingInvoiceData)
            }

            if (commands != previewUiState?.commands) {
                handleCommandsUiState(commands)
            }

            if (helpers != previewUiState?.helpers) {
                handleHelpersUiState(helpers)
            }

            if (buttons != previewUiState?.buttons) {
                handleButtonsUiState(buttons)
            }

            // A null participant list is rendered as empty.
            if (participants != previewUiState?.participants) {
                binding.participantsView.updateParticipants(participants ?: emptyList())
            }

            // These two flags are cheap to apply and are set on every emission, outside the diff.
            binding.rentalRatedHelperCard.changeVisibility(isRatedBlockVisible)
            binding.rentalRatedSpace.changeVisibility(isRateOrRatedSpaceVisible)

            // Stored only after all sections are applied, so the next emission is diffed against
            // exactly what is now on screen.
            previewUiState = current
        }
    }

    /**
     * Shows at most two commands, first and second; any further entries are ignored. With one
     * command the second slot becomes invisible, keeping its space, and with null or empty input
     * the whole card is hidden.
     */
    private fun handleCommandsUiState(commands: List<BookingRentalCommandInfoDomain>?) {
        val bindingForMaterialCards = binding
        if (commands.isNullOrEmpty()) {
            bindingForMaterialCards.commandsCard.changeVisibility(false)
        } else {
            // bookingId and each command's data are captured when rendering, so a click opens the
            // dialog for the commands that were rendered, not for later state.
            val bookingId = rentalViewModel.bookingId
            bindingForMaterialCards.commandsCard.changeVisibility(true)
            val firstCommandData = commands.first()
            bindingForMaterialCards.firstCommand.commandName.changeText(firstCommandData.getTitle())
            bindingForMaterialCards.firstCommand.root.changeVisibility(true)
            bindingForMaterialCards.firstCommand.commandIcon.changeVisibility(false)
            bindingForMaterialCards.firstCommand.root.setOnClickListener {
                listener?.let {
                    // The host opens a bottom dialog for the command; the command title is reused
                    // as the dialog title, and analytics get the booking chapter plus a source
                    // event that includes the current status.
                    it.showBottomDialogWithObjectCommand(
                        CommandBookingData(bookingId = bookingId,
                            command = Command(
                                command = firstCommandData.command,
                                title = firstCommandData.getTitle(),
                                dialogTitle = firstCommandData.getTitle()
                            ),
                            analyticsBundleData = AnalyticsBundleData(
                                chapter = FlowSharingRentalAnalyticsEvent.chapterNameForBooking,
                                sourceEvent = rentalViewModel.getSourceEventWithStatus()
                            )
                        )
                    )
                }
            }
            val secondCommandData = commands.getOrNull(1)
            if (secondCommandData == null) {
                bindingForMaterialCards.secondCommand.root.changeVisibilityInvisible()
            } else {
                bindingForMaterialCards.secondCommand.root.changeVisibility(true)
                bindingForMaterialCards.secondCommand.commandName.changeText(secondCommandData.getTitle())
                bindingForMaterialCards.secondCommand.commandIcon.changeVisibility(false)
                bindingForMaterialCards.secondCommand.root.setOnClickListener {
                    listener?.let {
                        it.showBottomDialogWithObjectCommand(
                            CommandBookingData(bookingId = bookingId,
                                command = Command(
                                    command = secondCommandData.command,
                                    title = secondCommandData.getTitle(),
                                    dialogTitle = secondCommandData.getTitle()
                                ),
                                analyticsBundleData = AnalyticsBundleData(
                                    chapter = FlowSharingRentalAnalyticsEvent.chapterNameForBooking,
                                    sourceEvent = rentalViewModel.getSourceEventWithStatus()
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps the button mode to the three action buttons; null hides all three. The guest variants
     * of each mode hide Finish and otherwise match their non-guest counterpart, and Next is shown
     * disabled only in FUTURE and FUTURE_GUEST.
     */
    private fun handleButtonsUiState(buttons: BookingRentalButtonsEnum?) = binding.run {
        if (buttons == null) {
            actionFinish.changeVisibility(false)
            actionNext.changeVisibility(false)
            actionStartPay.changeVisibility(false)
        } else {
            // This when is the value of the expression body and must be exhaustive, so adding a
            // BookingRentalButtonsEnum constant requires a branch here.
            when (buttons) {
                // A future booking shows Next greyed out until the pre-start variant enables it.
                BookingRentalButtonsEnum.FUTURE -> {
                    actionFinish.showTextOrGoneView(resources.getString(R.string.booking_view_future_btn_finish))
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_future_btn_next))
                    actionNext.changeEnabledState(false)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.FUTURE_GUEST -> {
                    actionFinish.changeVisibility(false)
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_future_btn_next))
                    actionNext.changeEnabledState(false)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.FUTURE_WITH_ALLOW_PRE_START -> {
                    actionFinish.showTextOrGoneView(resources.getString(R.string.booking_view_future_btn_finish))
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_future_btn_pre_booking_start))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.FUTURE_WITH_ALLOW_PRE_START_GUEST -> {
                    actionFinish.changeVisibility(false)
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_future_btn_pre_booking_start))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.RESERVED -> {
                    actionFinish.showTextOrGoneView(resources.getString(R.string.booking_view_active_reserved_btn_finish))
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_active_reserved_btn_next))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.RESERVED_GUEST -> {
                    actionFinish.changeVisibility(false)
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_active_reserved_btn_next))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                // Payment modes replace Next with the start-pay action; Next's enabled state is
                // not touched here because it is hidden.
                BookingRentalButtonsEnum.PAYMENT_REQUIRED -> {
                    actionFinish.showTextOrGoneView(resources.getString(R.string.booking_view_payment_required_btn_finish))
                    actionNext.changeVisibility(false)
                    actionStartPay.showTextOrGoneView(resources.getString(R.string.booking_view_payment_required_btn_start_pay))
                }
                BookingRentalButtonsEnum.PAYMENT_REQUIRED_GUEST -> {
                    actionFinish.changeVisibility(false)
                    actionNext.changeVisibility(false)
                    actionStartPay.showTextOrGoneView(resources.getString(R.string.booking_view_payment_required_btn_start_pay))
                }
                BookingRentalButtonsEnum.RATE -> {
                    actionFinish.showTextOrGoneView(resources.getString(R.string.booking_view_active_rate_btn_finish))
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_active_rate_btn_next))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.RATE_GUEST -> {
                    actionFinish.changeVisibility(false)
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_active_rate_btn_next))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.RATED -> {
                    actionFinish.showTextOrGoneView(resources.getString(R.string.booking_view_active_rated_btn_finish))
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_active_rated_btn_next))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.RATED_GUEST -> {
                    actionFinish.changeVisibility(false)
                    actionNext.showTextOrGoneView(resources.getString(R.string.booking_view_active_rated_btn_next))
                    actionNext.changeEnabledState(true)
                    actionStartPay.changeVisibility(false)
                }
                // Only Finish remains once the booking is taken, and PAST hides every action.
                BookingRentalButtonsEnum.TAKEN -> {
                    actionFinish.showTextOrGoneView(resources.getString(R.string.booking_view_active_taken_btn_finish))
                    actionNext.changeVisibility(false)
                    actionStartPay.changeVisibility(false)
                }
                BookingRentalButtonsEnum.PAST -> {
                    actionFinish.changeVisibility(false)
                    actionNext.changeVisibility(false)
                    actionStartPay.changeVisibility(false)
                }
            }
        }
    }

    /**
     * Keeps only the four supported helper types (instructions, support, documents, invite) and
     * drops the rest, then picks the compact or the max layout by how many remain, duplicates
     * included.
     */
    private fun handleHelpersUiState(helpers: List<HelperButtonDataSealed>?) {
        // A null helpers list stays null, which hides both layouts below.
        val helpersFiltered = helpers?.run {
            mutableListOf<HelperButtonDataSealed>().apply {
                this@run.forEach { item ->
                    when (item) {
                        is HelperButtonInstructions -> {
                            add(item)
                        }
                        is HelperButtonSupport -> {
                            add(item)
                        }
                        is HelperButtonBookingDocuments -> {
                            add(item)
                        }
                        is HelperButtonBookingInvite -> {
                            add(item)
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        binding.run {
            if (helpersFiltered.isNullOrEmpty()) {
                additionalHelpersLayout.root.changeVisibility(false)
                additionalHelpersMaxLayout.root.changeVisibility(false)
            } else {
                // Up to three helpers fit the compact block, more switch to the max layout
                if (helpersFiltered.size < 4) {
                    additionalHelpersMaxLayout.root.changeVisibility(false)
                    additionalHelpersLayout.root.changeVisibility(true)

                    // find returns the first helper of each type, so duplicates beyond the first
                    // are never bound; click listeners are reassigned on every render to capture
                    // the current item.
                    val instructionsItem = helpersFiltered.find { it is HelperButtonInstructions }
                            as? HelperButtonInstructions
                    if (instructionsItem == null) {
                        additionalHelpersLayout.helperInstructions.changeVisibility(false)
                    } else {
                        additionalHelpersLayout.helperInstructions.changeVisibility(true)
                        additionalHelpersLayout.helperInstructions.setOnClickListener {
                            // The true flag is passed through to the instructions loader together
                            // with the instruction id.
                            instructionsLoadViewModel.loadInstructionsByInstructionId(instructionsItem.instructionId, true)
                        }
                    }

                    val supportItem = helpersFiltered.find { it is HelperButtonSupport } as? HelperButtonSupport
                    if (supportItem == null) {
                        additionalHelpersLayout.helperSupport.changeVisibility(false)
                    } else {
                        additionalHelpersLayout.helperSupport.changeVisibility(true)
                        additionalHelpersLayout.helperSupport.setOnClickListener {
                            // Opens the support sheet for the helper's object id and records an
                            // analytics event with this screen's source name.
                            listener?.openSupportBottomFragment(supportItem.objectId)
                            sendFragmentAnalyticEvent(
                                FlowSharingRentalAnalyticsEvent.generateOpenSupportBottomScreenEvent(
                                    chapter = FlowSharingRentalAnalyticsEvent.chapterNameForBooking,
                                    sourceEvent = SOURCE_NAME
                                )
                            )
                        }
                    }

                    val documentsItem = helpersFiltered.find { it is HelperButtonBookingDocuments }
                        as? HelperButtonBookingDocuments
                    if (documentsItem == null) {
                        additionalHelpersLayout.helperDocuments.changeVisibility(false)
                    } else {
                        additionalHelpersLayout.helperDocuments.changeVisibility(true)
                        additionalHelpersLayout.helperDocuments.setOnClickListener {
                            // Starts loading the booking's documents; the result arrives through
                            // openDocumentsScreenIntent.
                            documentsLoadViewModel.loadBookingFlowDocuments(documentsItem.bookingId)
                        }
                    }

                    val inviteItem = helpersFiltered.find { it is HelperButtonBookingInvite } as? HelperButtonBookingInvite
                    if (inviteItem == null) {
                        additionalHelpersLayout.helperInvite.changeVisibility(false)
                    } else {
                        additionalHelpersLayout.helperInvite.changeVisibility(true)
                        additionalHelpersLayout.helperInvite.setOnClickListener {
                            // The host opens the invite sheet for this booking id.
                            listener?.openInviteBottomFragment(inviteItem.bookingId)
                        }
                    }
                } else {
                    // The max layout has the same four buttons with the same handlers; only the
                    // container differs.
                    additionalHelpersLayout.root.changeVisibility(false)
                    additionalHelpersMaxLayout.root.changeVisibility(true)

                    val instructionsItem = helpersFiltered.find { it is HelperButtonInstructions }
                            as? HelperButtonInstructions
                    if (instructionsItem == null) {
                        additionalHelpersMaxLayout.helperInstructions.changeVisibility(false)
                    } else {
                        additionalHelpersMaxLayout.helperInstructions.changeVisibility(true)
                        additionalHelpersMaxLayout.helperInstructions.setOnClickListener {
                            // Same instructions request as in the compact layout.
                            instructionsLoadViewModel.loadInstructionsByInstructionId(instructionsItem.instructionId, true)
                        }
                    }

                    val supportItem = helpersFiltered.find { it is HelperButtonSupport } as? HelperButtonSupport
                    if (supportItem == null) {
                        additionalHelpersMaxLayout.helperSupport.changeVisibility(false)
                    } else {
                        additionalHelpersMaxLayout.helperSupport.changeVisibility(true)
                        additionalHelpersMaxLayout.helperSupport.setOnClickListener {
                            // Same support navigation and analytics as in the compact layout.
                            listener?.openSupportBottomFragment(supportItem.objectId)
                            sendFragmentAnalyticEvent(
                                FlowSharingRentalAnalyticsEvent.generateOpenSupportBottomScreenEvent(
                                    chapter = FlowSharingRentalAnalyticsEvent.chapterNameForBooking,
                                    sourceEvent = SOURCE_NAME
                                )
                            )
                        }
                    }

                    val documentsItem = helpersFiltered.find { it is HelperButtonBookingDocuments }
                    as? HelperButtonBookingDocuments
                    if (documentsItem == null) {
                        additionalHelpersMaxLayout.helperDocuments.changeVisibility(false)
                    } else {
                        additionalHelpersMaxLayout.helperDocuments.changeVisibility(true)
                        additionalHelpersMaxLayout.helperDocuments.setOnClickListener {
                            // Same documents request as in the compact layout.
                            documentsLoadViewModel.loadBookingFlowDocuments(documentsItem.bookingId)
                        }
                    }

                    val inviteItem = helpersFiltered.find { it is HelperButtonBookingInvite } as? HelperButtonBookingInvite
                    if (inviteItem == null) {
                        additionalHelpersMaxLayout.helperInvite.changeVisibility(false)
                    } else {
                        additionalHelpersMaxLayout.helperInvite.changeVisibility(true)
                        additionalHelpersMaxLayout.helperInvite.setOnClickListener {
                            // Same invite navigation as in the compact layout.
                            listener?.openInviteBottomFragment(inviteItem.bookingId)
                        }
                    }
                }
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        /**
         * Called when any of the four view models reports an invalidated token.
         */
        fun logout()
        /**
         * Shared by the route, documents and instructions loaders.
         */
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        /**
         * Receives the route details loaded after an address card tap.
         */
        fun openRouteFullInfoBottomDialog(fullDescriptionDataSealed: FullDescriptionDataSealed)
        fun showBottomDialogWithObjectCommand(commandBookingData: CommandBookingData)
        fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle)
        fun openInstructionsScreen(bundle: InstructionsShowBundle)
        fun openInviteBottomFragment(bookingId: String)
        fun openSupportBottomFragment(objectId: String)
        /**
         * Receives the first element of the payment event pair.
         */
        fun openPaymentWebFragment(paymentUrl: String)
        /**
         * Receives the item tapped in the media gallery.
         */
        fun onMediaContentClicked(mediaContentClick: MediaContentClick)
    }
}
