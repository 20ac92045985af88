/*
 * Shows the rental-stop feedback screen, with photo slots, a user comment card, lock code info and
 * help links for support, documents and going back. In onViewCreated it reads a parcelable bundle
 * from the arguments, wires the click listeners, then builds four view models. Its own view model
 * is built from the bundle, the rental flow and rent summary view models are shared with the
 * activity, and the documents loader belongs to this fragment. Observers turn view-model events
 * into dialogs, progress, camera launches and navigation, and clear each one-shot event so it is
 * not replayed. A finished stop hands its summary to the shared summary view model and pops back.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentObjectRentStopPhotosBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModel
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.presentation.models.bundles.SharingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModel
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadList.DocumentsLoadViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModel
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.PermissionCameraAndStorageHelper
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityInputSettings
import javax.inject.Inject

class ConstructorRentalStopFeedbackFragment : BaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach; every call goes through ?. so events that arrive
     * while detached do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * All four view models are assigned in initViewModels. The click handlers set earlier in
     * initViews only read them when tapped, so they are ready by then.
     */
    private lateinit var viewModel: ConstructorRentalStopFeedbackViewModel
    private lateinit var rentSummaryViewModel: RentSummaryViewModel
    private lateinit var rentalViewModel: ConstructorRentalFlowViewModel
    private lateinit var documentsLoadViewModel: DocumentsLoadViewModel

    /**
     * Used when a rent-stop or feedback-send result reports an invalid token. It hides progress
     * and restarts the flow view model's update timer instead of logging out, unlike the
     * currentRequestError observers, which call logout.
     */
    private fun tokenInvalidateStrategy() {
        listener?.hideProgressDialog()
        rentalViewModel.startTimerForUpdates()
    }

    /**
     * Assisted factory: create(bundle) yields a factory bound to this screen's arguments.
     */
    @Inject
    lateinit var viewModelFactoryInner: ConstructorRentalStopFeedbackViewModelFactory.Factory

    @Inject
    lateinit var rentSummaryViewModelFactory: RentSummaryViewModelFactory

    @Inject
    lateinit var rentalViewModelFactory: ConstructorRentalFlowViewModelFactory

    @Inject
    lateinit var documentsLoadViewModelFactory: DocumentsLoadViewModelFactory

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. The pair carries the requestCode passed at launch (the
     * photo's innerPosition) and the picture file name.
     */
    private val cameraLauncher = registerForActivityResult(CameraActivityContract()) { resultPair ->
        val photoSettingUid = resultPair.first
        val fileName = resultPair.second
        // A uid of -1 or a blank file name means no usable photo came back, so the result is
        // dropped.
        if (fileName.isNullOrBlank() || photoSettingUid == -1) return@registerForActivityResult

        val context = requireContext()
        // Resolves the file by name and passes its absolute path along with the slot uid, so the
        // view model can match the photo to its slot.
        val createdFile = CameraPermissionHelper.getOrCreateImageFile(context, fileName)

        viewModel.handlePhotoFromCamera(photoSettingUid, createdFile.absolutePath)
    }

    /**
     * Created in initViews; it is nullable, so a permission event seen before that point is a
     * no-op.
     */
    private var permissionHelper: PermissionCameraAndStorageHelper? = null

    /**
     * Assigned in onCreateView and read by every observer below.
     */
    internal lateinit var binding: FragmentObjectRentStopPhotosBinding

    companion object {
        /**
         * Key under which newInstance stores the bundle and onViewCreated reads it back.
         */
        private const val EXTRA_BUNDLE = "bundle_data"

        /**
         * Sets the fragment's arguments. onViewCreated force-unwraps the bundle, so a fragment
         * created without them crashes there.
         */
        fun newInstance(
            sharingRentalStopPhotosBundle: SharingRentalStopPhotosBundle,
        ): ConstructorRentalStopFeedbackFragment {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_BUNDLE, sharingRentalStopPhotosBundle)
            val fragment = ConstructorRentalStopFeedbackFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnFragmentInteractionListener {
        fun openSupportBottomFragment(objectId: String)
        fun logout()
        fun openDocumentsBottomDialog(
            documentsBottomDialogBundle: DocumentsBottomDialogBundle,
        )
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time rather than letting later listener calls silently do nothing.
        if (context !is OnFragmentInteractionListener)
            throw RuntimeException("$context must implement OnFragmentInteractionListener")

        listener = context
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
        binding = FragmentObjectRentStopPhotosBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundleInfo: SharingRentalStopPhotosBundle? =
            arguments?.let {
                // API 33 and above use the typed getParcelable. Older versions use the deprecated
                // untyped call with a safe cast, which yields null on a type mismatch.
                if (BuildConfigUtils.isAtLeastT33()) {
                    it.getParcelable(EXTRA_BUNDLE, SharingRentalStopPhotosBundle::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(EXTRA_BUNDLE) as? SharingRentalStopPhotosBundle
                }
            }

        // Throws if the argument is missing or of the wrong type; past this line bundleInfo is
        // smart-cast to non-null.
        bundleInfo!!

        initViews(bundleInfo)
        initViewModels(bundleInfo)
    }

    private fun initViews(
        bundleInfo: SharingRentalStopPhotosBundle,
    ) {

        binding.action.setOnClickListener {
            viewModel.handlePrimaryAction()
        }

        binding.helperLayout.helperSupport.setOnClickListener {
            val objectId = viewModel.objectId
            listener?.openSupportBottomFragment(objectId)
        }

        // Only starts the load. The dialog opens later, when openDocumentsScreenIntent emits.
        binding.helperLayout.helperDocuments.setOnClickListener {
            documentsLoadViewModel.loadSharingRentalDocuments(viewModel.rentalId)
        }

        binding.viewLockCode.setLockCodeInfoUI(bundleInfo.lockCodeInfoUi)

        binding.helperLayout.helperBackToRent.setOnClickListener {
            performBackPress()
        }

        // useCamera(null) asks for a new photo, while passing an existing PhotoInspectionInfo asks
        // to retake that one.
        binding.photosAddingView.setClickListener(object : CustomPhotosAddingView.Listener {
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

        binding.viewUserCommentCard.setOnCommentChangedListener { text ->
            viewModel.handleUserComment(text)
        }

        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        permissionHelper = PermissionCameraAndStorageHelper(
            (activity as BaseActivity),
            this,
            childFragmentManager
        )
    }

    private fun initViewModels(
        bundleInfo: SharingRentalStopPhotosBundle,
    ) {
        // ViewModelProvider keeps the view model across configuration changes, so this factory
        // only builds it the first time.
        val assistedViewModelFactory = viewModelFactoryInner.create(bundleInfo)
        viewModel =
            ViewModelProvider(this, assistedViewModelFactory)[ConstructorRentalStopFeedbackViewModel::class.java]

        // Scoped to the activity, so other screens of the same activity share this instance. The
        // throw covers a fragment with no activity.
        rentalViewModel = activity?.run {
            ViewModelProvider(this, rentalViewModelFactory)[ConstructorRentalFlowViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        rentSummaryViewModel = activity?.run {
            ViewModelProvider(this, rentSummaryViewModelFactory)[RentSummaryViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        // Scoped to this fragment, unlike the two shared view models above.
        documentsLoadViewModel = ViewModelProvider(
            this,
            documentsLoadViewModelFactory,
        )[DocumentsLoadViewModel::class.java]

        with(viewModel) {
            // The dialog is cleared right after it is shown, so re-observing after a configuration
            // change does not show it again. Null or blank text is left as is.
            materialErrorDialogText.observe(viewLifecycleOwner) {
                val text = it?.getReadyText(binding.root.context)
                if (!text.isNullOrBlank()) {
                    MaterialDialogsHelper.createAndShowAlertDialog(
                        binding.root.context,
                        message = text,
                        positiveButtonText = binding.root.context.resources.getString(R.string.action_ok),
                    )
                    clearMaterialErrorDialog()
                }
            }

            currentRequestError.observe(viewLifecycleOwner) {
                if (it == null)
                    return@observe

                // Cleared before handling, so the same error is not handled twice if the observer
                // fires again.
                clearCurrentError(it.requestTag)

                if (it.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }

                // Dismissing the dialog runs the view model's callback for that request tag.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onDialogDismissListener = { _ ->
                        applyRequestErrorCallback(it.requestTag)
                    },
                )
            }

            // Non-blank text shows the host progress dialog and anything else hides it. The
            // documents view model drives the same host dialog.
            progressDialogText.observe(viewLifecycleOwner) {
                val text = it?.getReadyText(binding.root.context)

                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(
                        message = text,
                    )
                } else {
                    listener?.hideProgressDialog()
                }
            }

            checkPermissionsSingleEvent.observe(viewLifecycleOwner) {
                // The flag is cleared first. The helper then runs the lambda only once camera and
                // storage permissions are granted.
                if (it == true) {
                    clearSelectedPhotoItemPermissionsIntent()

                    permissionHelper?.launchIfCameraAndStoragePermissionGranted({
                        createOpenChangePhotoDialogIntentSingleEvent()
                    })
                }
            }

            openCameraIntentSingleEvent.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Tells the flow view model to skip its next on-resume refresh, which the
                    // return from the camera activity would otherwise trigger.
                    rentalViewModel.setSkipOnResumeUpdateStateNextTime()

                    cameraLauncher.launch(
                        CameraActivityInputSettings(
                            pictureName = it.fileName,
                            requestCode = it.innerPosition,
                            isCameraFront = it.isItSelfieGesture() || it.isItSelfiePassport(),
                            gestureLink = it.selphieGesture,
                            fileMaxSize = it.photoMaxSize,
                            userLatLng = viewModel.userLastLatLng,
                        ),
                    )

                    clearOpenChangePhotoDialogIntentSingleEvent()
                }
            }

            // Collects only while the lifecycle is at least STARTED. A hidden state or an empty
            // photo list hides the view and clears its photos.
            launchWhenAtLeastLifecycleStateStarted {
                photosUiState.collect {
                    val photos = it.photos

                    if (it.isVisible && photos.isNotEmpty()) {
                        binding.photosAddingView.changeVisibility(true)
                        binding.photosAddingView.updateTitle(it.getLabel())
                        binding.photosAddingView.updatePhotosInfo(photos)
                    } else {
                        binding.photosAddingView.changeVisibility(false)
                        binding.photosAddingView.updatePhotosInfo(listOf())
                    }
                }
            }

            launchWhenAtLeastLifecycleStateStarted {
                commentUiState.collect {
                    binding.viewUserCommentCard.changeVisibility(it.isVisible)
                    binding.viewUserCommentCard.updateComment(it.userText)
                }
            }

            // The failure is cleared first. An invalid token goes to tokenInvalidateStrategy, and
            // any other unsuccessful result shows a dialog whose dismissal retries sendRentStop. A
            // successful result does nothing here.
            rentStopResultFailure.observe(viewLifecycleOwner) { result ->
                if (result == null) return@observe

                clearRentStopResultFailure()

                if (result.isTokenInvalidate) {
                    tokenInvalidateStrategy()
                } else if (!result.isSuccess) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = result,
                        view = binding.root,
                        activity = activity,
                        onDialogDismissListener = {
                            sendRentStop()
                        },
                    )
                }
            }

            showRentStopResultEvent.observe(viewLifecycleOwner) { resultRentSummary ->
                if (resultRentSummary == null) return@observe

                clearShowRentStopResultEvent()

                // The summary is stored in the activity-scoped view model before popping back, so
                // the screen below can read it.
                rentSummaryViewModel.setRentSummary(resultRentSummary)
                performBackPress()
            }

            // Every emission goes to handleFeedbackSendingErrors, which ignores null.
            photosSendLiveData.observe(viewLifecycleOwner) { result ->
                handleFeedbackSendingErrors(result)
            }
        }

        documentsLoadViewModel.apply {
            progressDialogText.observe(viewLifecycleOwner) {
                val text = it?.getReadyText(binding.root.context)

                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(
                        message = text,
                    )
                } else {
                    listener?.hideProgressDialog()
                }
            }

            // Unlike the observer above, this one clears the error after showing the dialog.
            currentRequestError.observe(viewLifecycleOwner) {
                if (it == null) return@observe

                if (it.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }

                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onDialogDismissListener = { _ ->
                        applyRequestErrorCallback(it.requestTag)
                    },
                )

                clearCurrentError(it.requestTag)
            }

            openDocumentsScreenIntent.observe(viewLifecycleOwner) {
                // The intent is cleared before the dialog opens, so it is not reopened on
                // re-observe.
                if (it != null) {
                    documentsLoadViewModel.clearOpenDocumentsScreenIntent()
                    listener?.openDocumentsBottomDialog(it)
                }
            }
        }
    }

    /*
    * Handle Feedback sending errors
    * */
    private fun handleFeedbackSendingErrors(result: NetworkResultNew<Message>?) {
        // Null is ignored and an invalid token goes to tokenInvalidateStrategy. Any other result
        // is shown through the error dialog, and dismissing it reruns the primary action.
        if (result == null) return

        if (result.isTokenInvalidate) {
            tokenInvalidateStrategy()
            return
        }

        BottomDialogsHelper.showErrorCauseDialogSnackBar(
            result = result,
            view = binding.root,
            activity = activity,
            onDialogDismissListener = {
                viewModel.handlePrimaryAction()
            },
        )
    }

}
