/*
 * Runs the screen where a user adds photos and a comment while stopping a rental, and wires it to
 * the host activity. The host must implement OnFragmentInteractionListener, which is bound in
 * onAttach and cleared in onDetach. onViewCreated sets up click handlers, builds both view models
 * from the argument bundle, subscribes to their LiveData and flows, then creates the permission
 * helper. User actions go to BookingRentalStopPhotosViewModel or DocumentsLoadViewModel, and their
 * single-shot events come back here to drive progress, errors, the camera, dialogs and navigation.
 * Each single-shot event is cleared once handled so it is not handled again.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rentStop

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBookingRentalStopPhotosBinding
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.inner.navigation.BookingFinishResultSealed
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView
import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.PermissionCameraAndStorageHelper
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityInputSettings
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import javax.inject.Inject

class BookingRentalStopPhotosFragment : BaseFragment() {

    /**
     * Non-null only between onAttach and onDetach, so every call goes through ?. and is silently
     * skipped outside that window.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var viewModel: BookingRentalStopPhotosViewModel
    private lateinit var documentsLoadViewModel: DocumentsLoadViewModel

    /**
     * Created at the end of onViewCreated; LiveData delivers nothing before the view lifecycle is
     * started, so it exists by the time the permission observer runs.
     */
    private var permissionHelper: PermissionCameraAndStorageHelper? = null

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBookingRentalStopPhotosBinding

    /**
     * Factory that takes the screen's argument bundle and returns the ViewModelProvider factory
     * used in initViewModel.
     */
    @Inject
    lateinit var viewModelFactoryInner: BookingRentalStopPhotosViewModelFactory.Factory

    @Inject
    lateinit var documentsLoadViewModelFactory: DocumentsLoadViewModelFactory

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. A result with a blank or null file name, or a source of
     * -1, is dropped.
     */
    private val cameraLauncher = registerForActivityResult(
        CameraActivityContract()
    ) { (source, fileName) ->
        if (!fileName.isNullOrBlank() && source != -1) {
            // The name is resolved back to a File, and its absolute path is handed to the view
            // model along with the source value.
            val photoFile = CameraPermissionHelper.getOrCreateImageFile(requireContext(), fileName)
            viewModel.handlePhotoFromCamera(source, photoFile.absolutePath)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails attachment with a RuntimeException
        // instead of running without callbacks.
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager inserts the returned root itself.
        binding = FragmentBookingRentalStopPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click handlers only read viewModel when they fire, so initViews may run before
        // initViewModel. The result listener below needs viewModel, so it must come after.
        initViews()
        initViewModel()
        initFragmentResultListeners()

        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        permissionHelper = PermissionCameraAndStorageHelper(
            activity = activity as BaseActivity,
            fragment = this,
            fragmentManager = childFragmentManager
        )
    }

    private fun initViews() {
        with(binding) {
            // Both back paths use handleBack, so the previous screen always gets the refresh
            // request.
            toolbarView.setOnBackClickListener {
                handleBack()
            }
            with(helpersCard) {
                helperBackToBooking.setOnClickListener {
                    handleBack()
                }
                helperDocuments.setOnClickListener {
                    // The result arrives through openDocumentsScreenIntent, observed near the end
                    // of initViewModel.
                    documentsLoadViewModel.loadBookingFlowDocuments(viewModel.bookingId)
                }
                helperSupport.setOnClickListener {
                    val vehClientId = viewModel.objectId
                    // A blank objectId does nothing, and no analytics event is sent either.
                    if (vehClientId.isBlank()) return@setOnClickListener
                    listener?.openSupportBottomFragment(vehClientId)
                    sendFragmentAnalyticEvent(
                        FlowSharingRentalAnalyticsEvent.generateOpenSupportBottomScreenEvent(
                            chapter = FlowSharingRentalAnalyticsEvent.chapterNameForBooking,
                            sourceEvent = SOURCE_NAME
                        )
                    )
                }
            }

            action.setOnClickListener {
                viewModel.handleMainActionClick()
            }
            photosAddingView.updateTitle(
                resources.getString(R.string.booking_rental_stop_photos_screen_photos_label)
            )
            // Passing null to useCamera means a new photo; passing a PhotoInspectionInfo means
            // that photo is retaken.
            photosAddingView.setClickListener(object : CustomPhotosAddingView.Listener {
                override fun useCamera() {
                    viewModel.useCamera(null)
                }

                override fun useCameraForUpdate(photoInfo: PhotoInspectionInfo) {
                    viewModel.useCamera(photoInfo)
                }

                override fun deletePhoto(photoInfo: PhotoInspectionInfo) {
                    viewModel.deletePhoto(photoInfo)
                }
            })
            // Typed edits reach the view model here; edits made on another screen arrive through
            // the fragment result set up in initFragmentResultListeners.
            viewUserCommentCard.setOnCommentChangedListener {
                viewModel.handleUserComment(it)
            }
        }
    }

    private fun initViewModel() {
        // On API 33 and above the typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, so a value of another type yields null.
        val bundle = arguments?.let {
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_BUNDLE, BookingRentalStopPhotosBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_BUNDLE) as? BookingRentalStopPhotosBundle
            }
        }
        // bundle!! throws if the fragment was built without newInstance arguments. The factory is
        // only used when no view model exists yet in this fragment's store.
        viewModel = ViewModelProvider(
            this,
            viewModelFactoryInner.create(bundle!!)
        )[BookingRentalStopPhotosViewModel::class.java]
        documentsLoadViewModel = ViewModelProvider(
            this,
            documentsLoadViewModelFactory
        )[DocumentsLoadViewModel::class.java]

        // Null or blank text hides the progress dialog and anything else shows it. The documents
        // view model drives the same two listener methods, so the latest emission from either one
        // wins.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { textInfo ->
            val text = textInfo?.getReadyText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }
        viewModel.currentRequestError.observe(viewLifecycleOwner) {
            it?.let { requestError ->
                viewModel.clearCurrentError(requestError.requestTag)
                // An invalidated token leads to logout instead of a snackbar; otherwise the
                // snackbar's callback passes the request tag back for the view model to act on.
                if (requestError.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        requestError.failureAsNetworkResult,
                        binding.root,
                        requireActivity(),
                        null,
                        { viewModel.applyRequestErrorCallback(requestError.requestTag) }
                    )
                }
            }
        }

        viewModel.materialErrorDialogText.observe(viewLifecycleOwner) {
            it?.let {
                // Cleared first; a message that resolves to blank text shows no dialog.
                viewModel.clearMaterialErrorDialog()
                it.getReadyText(binding.root.context).orEmpty()
                    .takeIf(String::isNotBlank)?.let { message ->
                        MaterialDialogsHelper.createAndShowAlertDialog(
                            context = binding.root.context,
                            message = message,
                            positiveButtonText = binding.root.context.resources.getString(R.string.action_ok)
                        )
                    }
            }
        }

        viewModel.bookingActiveTimerLiveData.observe(viewLifecycleOwner) {
            // Null emissions leave the previous timer text in place.
            it ?: return@observe
            binding.timerValue.showTextOrGoneView(
                text = it.getReadyText(requireContext())
            )
        }
        viewModel.checkPermissionsSingleEvent.observe(viewLifecycleOwner) {
            // Only true acts. The event is cleared before the permission check, and the open-photo
            // event is created only once permission is granted.
            if (it == true) {
                viewModel.clearSelectedPhotoItemPermissionsIntent()
                permissionHelper?.launchIfCameraAndStoragePermissionGranted({
                    viewModel.createOpenChangePhotoDialogIntentSingleEvent()
                })
            }
        }
        viewModel.openCameraIntentSingleEvent.observe(viewLifecycleOwner) {
            it?.let { input ->
                cameraLauncher.launch(
                    CameraActivityInputSettings(
                        pictureName = input.fileName,
                        requestCode = input.innerPosition,
                        isCameraFront = input.isItSelfieGesture() || input.isItSelfiePassport(),
                        gestureLink = input.selphieGesture,
                        fileMaxSize = input.photoMaxSize
                    )
                )
                viewModel.clearOpenChangePhotoDialogIntentSingleEvent()
            }
        }
        viewModel.showBookingRentalStopResult.observe(viewLifecycleOwner) {
            // Cleared before opening, so the result dialog opens once per emission.
            it ?: return@observe
            viewModel.clearShowBookingRentalStopResult()
            listener?.openBookingFinishResultDialog(it)
        }
        viewModel.onTimerDownEvent.observe(viewLifecycleOwner) { needLogout ->
            if (needLogout == true) {
                viewModel.clearOnTimerDownEvent()
                listener?.handleTimerDownAtFeedbackScreen()
            }
        }
        // Both flows are collected in coroutines started through the lifecycle extension, each
        // updating only its own card.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.commentUiState.collect { info ->
                with(binding) {
                    viewUserCommentCard.changeVisibility(info.isVisible)
                    viewUserCommentCard.updateComment(info.userText)
                }
            }
        }
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.photosUiState.collect { info ->
                with(binding) {
                    // The photo view is shown only when the state is visible and has photos. For
                    // example, isVisible true with an empty list hides it and clears it, so old
                    // thumbnails do not linger.
                    if (info.isVisible && info.photos.isNotEmpty()) {
                        photosAddingView.changeVisibility(true)
                        photosAddingView.updatePhotosInfo(
                            info.photos
                        )
                    } else {
                        photosAddingView.changeVisibility(false)
                        photosAddingView.updatePhotosInfo(
                            emptyList()
                        )
                    }
                }
            }
        }
        documentsLoadViewModel.progressDialogText.observe(viewLifecycleOwner) { textInfo ->
            val text = textInfo?.getReadyText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }
        documentsLoadViewModel.currentRequestError.observe(viewLifecycleOwner) {
            it?.let { requestError ->
                if (requestError.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        requestError.failureAsNetworkResult,
                        binding.root,
                        requireActivity(),
                        null,
                        { documentsLoadViewModel.applyRequestErrorCallback(requestError.requestTag) }
                    )
                    // Unlike the screen view model above, this error is cleared after the snackbar
                    // call and only on the non-logout branch.
                    documentsLoadViewModel.clearCurrentError(requestError.requestTag)
                }
            }
        }

        documentsLoadViewModel.openDocumentsScreenIntent.observe(viewLifecycleOwner) { bundle ->
            bundle ?: return@observe
            // Cleared before opening the documents dialog, so it opens once.
            documentsLoadViewModel.clearOpenDocumentsScreenIntent()
            listener?.openDocumentsBottomDialog(bundle)
        }
    }

    private fun initFragmentResultListeners() {
        // A missing text entry in the result is passed on as an empty string.
        setFragmentResultListener("request_user_comment_update") { _, result ->
            viewModel.handleUserComment(result.getString("bundle_user_comment_update_text") ?: "")
        }
    }

    private fun handleBack() {
        // The result is set before popping back, so the listener on the previous screen receives
        // it with the refresh flag set to true.
        setFragmentResult(
            "request_booking_info_update",
            bundleOf(
                "bundle_booking_info_update_need" to true
            )
        )
        performBackPress()
    }

    /**
     * Contract the host activity must fulfil; this screen delegates navigation, progress dialogs
     * and logout to it.
     */
    interface OnFragmentInteractionListener {
        fun openDocumentsBottomDialog(bundle: DocumentsBottomDialogBundle)
        fun openDocumentView(document: DocumentWithContent)
        fun openSupportBottomFragment(objectId: String)
        fun openBookingFinishResultDialog(bookingFinishResultDialog: BookingFinishResultSealed.BookingFinishResult)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun handleTimerDownAtFeedbackScreen()
        fun logout()
    }

    companion object {
        /**
         * The key shared by newInstance and initViewModel; changing only one makes initViewModel
         * fail on bundle!!.
         */
        private const val EXTRA_BUNDLE = "bundle_data"
        /**
         * Sent as the source of the support-screen analytics event.
         */
        private const val SOURCE_NAME = "booking_rental_stop_photos_screen"

        /**
         * Use this instead of the constructor, because initViewModel requires the bundle it stores
         * in the arguments.
         */
        fun newInstance(bookingRentalStopPhotosBundle: BookingRentalStopPhotosBundle) =
            BookingRentalStopPhotosFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(EXTRA_BUNDLE, bookingRentalStopPhotosBundle)
                }
            }
    }
}
