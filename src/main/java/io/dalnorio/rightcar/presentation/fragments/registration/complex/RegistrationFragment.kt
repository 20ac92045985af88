/*
 * Runs the registration screen: a list of registration items, a send-documents button, region
 * selection, and camera capture with permission checks, all driven by RegistrationViewModel.
 * onAttach requires the host to implement OnFragmentInteractionListener, then onViewCreated builds
 * the views before wiring the view model observers. Most observers act on a one-shot event and
 * then call a matching clear method on the view model, so the event is not handled again when the
 * view is recreated. Photos come back through cameraLauncher, which is registered while the
 * fragment is constructed, as the Activity Result API requires, and are passed to
 * handlePhotoFromCamera.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentRegistrationBinding
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.RegistrationItemsAdapter
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.PermissionCameraAndStorageHelper
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityInputSettings

import javax.inject.Inject

/**
 * Fragment with all registration process
 * After filling all data + selecting images and sending it to server
 * it wil move us in MainActivity.
 */
class RegistrationFragment : DaggerFragment() {

    companion object {
        const val EXTRA_PROFILE_REGISTER_INFO = "profile_register_info"
        /**
         * The bundle is always attached, but the info is stored only when it is non-null, so
         * initViewModel reads null when no info was given.
         */
        fun newInstance(profileRegistrationInfo: ProfileRegistrationInfo? = null): RegistrationFragment {
            val bundle = Bundle()
            if (profileRegistrationInfo != null) {
                bundle.putParcelable(
                    EXTRA_PROFILE_REGISTER_INFO,
                    profileRegistrationInfo
                )
            }
            return RegistrationFragment().apply { arguments = bundle }
        }
    }

    /**
     * The host activity must implement this; onAttach enforces it, and the fragment uses it for
     * progress, logout and navigation.
     */
    interface OnFragmentInteractionListener {

        fun logout()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun moveToMainActivity()
    }

    /**
     * Filled by Dagger injection during DaggerFragment's onAttach, before initViewModel uses it.
     */
    @Inject
    lateinit var viewModelFactory: RegistrationViewModelFactory

    /**
     * Assigned only in initViewModel, so reading it before onViewCreated throws.
     */
    lateinit var viewModel: RegistrationViewModel
    private lateinit var binding: FragmentRegistrationBinding
    private lateinit var registrationItemsAdapter: RegistrationItemsAdapter

    /**
     * Non-null only between onAttach and onDetach, so calls made outside that window do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var permissionHelper: PermissionCameraAndStorageHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching to the container because the FragmentManager
        // adds the returned root itself.
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first: initViewModel's observers use the adapter and permission
        // helper it creates.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else throw RuntimeException(
            context.toString() +
                    " must implement OnFragmentInteractionListener"
        )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.registration_title_toolbar)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        binding.registrationSendDocumentsButton.setOnClickListener {
            // The button is disabled before sending so repeated taps cannot start duplicate
            // requests; the error observer or buttonSendingEnableEvent enables it again.
            it.changeEnabledState(false)
            activity?.apply { hideKeyBoard() }
            viewModel.sendDocuments()
        }

        val llm = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // The lambda reads viewModel only when an item is clicked, which is after initViewModel
        // has assigned it.
        registrationItemsAdapter = RegistrationItemsAdapter { viewModel.handleItemRecyclerClick(it) }
        with(binding.recyclerView) {
            adapter = registrationItemsAdapter
            layoutManager = llm
        }
        // The host activity must be a BaseActivity; otherwise this cast throws.
        permissionHelper = PermissionCameraAndStorageHelper(activity = activity as BaseActivity,
            fragment = this, fragmentManager = childFragmentManager)
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[RegistrationViewModel::class.java]
        val infoFromProfile = arguments?.let {
            // On API 33 and later the typed getParcelable is used; older versions use the untyped
            // call with a safe cast, so a value of the wrong type becomes null.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(
                    EXTRA_PROFILE_REGISTER_INFO,
                    ProfileRegistrationInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_PROFILE_REGISTER_INFO) as? ProfileRegistrationInfo
            }
        }
        viewModel.putRegisterVehicleData(infoFromProfile)

        viewModel.progressDialogText.observe(viewLifecycleOwner){
            val text = it?.getReadyText(binding.root.context)
            // A null or blank text hides the progress dialog instead of showing an empty one.
            if( !text.isNullOrBlank())
                listener?.showProgressDialog(text)
            else
                listener?.hideProgressDialog()
        }

        viewModel.currentRequestError.observe(viewLifecycleOwner){
            it?.apply {
                // An invalidated token leads straight to logout, with no snackbar and no
                // clearCurrentError call.
                if( failure.isTokenInvalidate()){
                    listener?.logout()
                    return@observe
                }
                // The snackbar's retry action asks the view model to re-run the request identified
                // by requestTag, and the error is cleared right after it is shown.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(failureAsNetworkResult,
                    binding.root, requireActivity(), onClickListenerUpdate = { viewModel.applyRequestErrorCallback(requestTag) })
                viewModel.clearCurrentError(this.requestTag)
            }
        }

        viewModel.setupRegistrationItemsForAdapterLiveData.observe(viewLifecycleOwner) {
            with(binding.recyclerView) {
                // The list is hidden while there are no items to show.
                if (it.isNullOrEmpty()) {
                    changeVisibility(false)
                } else {
                    changeVisibility(true)
                }
            }
            registrationItemsAdapter.updateData(it!!)
        }

        viewModel.checkPermissionsSingleEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                // The event is cleared before the permission request. Only once permissions are
                // granted does the callback ask the view model for the change-photo dialog event.
                viewModel.clearSelectedPhotoItemPermissionsIntent()
                permissionHelper?.launchIfCameraAndStoragePermissionGranted(
                    { viewModel.createOpenChangePhotoDialogIntentSingleEvent() })
            }

        }

        viewModel.openCameraIntentSingleEvent.observe(viewLifecycleOwner) {
            it?.apply {
                // The item's innerPosition is sent as the request code, and the front camera is
                // used for either selfie type.
                cameraLauncher.launch(
                    CameraActivityInputSettings(
                        pictureName = fileName,
                        requestCode = innerPosition,
                        isCameraFront = isItSelfieGesture() || isItSelfiePassport(),
                        gestureLink = selphieGesture,
                        userLatLng = viewModel.getUserLatLng()
                    )
                )
                // The open-camera event is cleared after launch so it will not reopen the camera
                // when observed again.
                viewModel.clearOpenChangePhotoDialogIntentSingleEvent()
            }
        }

        viewModel.selectRegionTitleFromListIntent.observe(viewLifecycleOwner) { pair ->
            pair ?: return@observe
            // The event is cleared first, so the dialog is not shown again when the view is
            // recreated.
            viewModel.clearShowRegionsListToUserEvent()
            val list = pair.first
            // A second value of -1 means no region is selected yet, and the first entry is
            // preselected; for example, -1 gives 0 while 3 stays 3.
            val hasSelectedItem = if (pair.second != -1) pair.second else 0
            if (list.isNotEmpty()) {
                // The dialog cannot be cancelled, so the user must pick a region. The chosen index
                // is mapped back to its title in the same list.
                MaterialDialogsHelper.createAndShowSingleSelectListDialog(
                    requireContext(),
                    resources.getString(R.string.select_region_title),
                    list,
                    hasSelectedItem,
                    isDialogCancelable = false
                ) {
                    viewModel.handleSelectedRegion(regionTitle = list[it])
                }
            } else return@observe
        }

        viewModel.sendDocumentsRequestErrorEvent.observe(viewLifecycleOwner) {
            it?.apply {
                // Only failed results are handled here. The button is enabled again, and the
                // snackbar's retry repeats the same steps as the send button click.
                if (!isSuccess) {
                    viewModel.clearSendDocumentsRequestErrorEvent()
                    binding.registrationSendDocumentsButton.changeEnabledState(true)
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(this, binding.root, activity,
                        onClickListenerUpdate = {
                            binding.registrationSendDocumentsButton.changeEnabledState(false)
                            activity?.apply { hideKeyBoard() }
                            viewModel.sendDocuments()
                        })
                }
            }
        }

        viewModel.showSendingDocumentsResultEvent.observe(viewLifecycleOwner) {
            // For a non-blank result message, the event is cleared, cached camera files are
            // deleted and the message is shown; pressing OK reloads the profile.
            if (!it.isNullOrBlank()) {
                viewModel.clearRegistrationResultMessage()
                CameraPermissionHelper.clearFilesInCache(requireContext())
                MaterialDialogsHelper.createAndShowAlertDialog(
                    context = requireContext(),
                    message = it,
                    positiveButtonText = resources.getString(R.string.action_ok),
                    onDialogPositiveClick = {
                        viewModel.loadProfile()
                    }
                )
            }
        }

        viewModel.showScreenAfterRegistrationEvent.observe(viewLifecycleOwner) {
            // The event is cleared before navigation so that it triggers only one move to the main
            // screen.
            if (it == true) {
                viewModel.clearStartAfterRegistrationIntent()
                listener?.moveToMainActivity()
            }
        }

        viewModel.buttonSendingEnableEvent.observe(viewLifecycleOwner) {
            it?.apply {
                // A null value leaves the button state unchanged.
                binding.registrationSendDocumentsButton.changeEnabledState(this)
            }
        }
    }

    // Passes a photo taken in CameraActivity to the view model when the result
    // carries an output path and its code is not -1.
    private val cameraLauncher =
        registerForActivityResult(CameraActivityContract()) { data ->
        val requestCode = data.first
        val outputImagePath = data.second
        if (!outputImagePath.isNullOrBlank() && requestCode != -1 ) {
            // The returned path goes through getOrCreateImageFile, and that file's absolute path
            // is handed with the request code to the view model.
            CameraPermissionHelper.getOrCreateImageFile(requireContext(), outputImagePath)
                .apply {
                    val pathFromCamera = absolutePath
                    viewModel.handlePhotoFromCamera(requestCode, pathFromCamera)
                }
        }
    }

}
