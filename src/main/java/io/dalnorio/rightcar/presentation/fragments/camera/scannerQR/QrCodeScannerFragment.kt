/*
 * Reads a rental object code, either from the camera QR scanner or from a manual input dialog,
 * sends it through QrCodeScannerViewModel, and routes the result to the host activity. The camera
 * preview starts only after the permission check passes; a denial shows a retry or settings dialog
 * at most once per request that allows it. A scanned value is reduced with
 * getQrCodeFromTextLast6Digits, then sendCodeToServer picks the scanner or input value by
 * isScannerModeOn, stops the preview and shows progress. The observed result hides progress and
 * either shows an error snackbar, restarting the preview in scanner mode, or opens the object info
 * screen.
 */
package io.dalnorio.rightcar.presentation.fragments.camera.scannerQR

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentScannerQrBinding
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.getQrCodeFromTextLast6Digits
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.utils.ObjectInfoManager
import io.dalnorio.rightcar.utils.camera.camerax.CameraQrManager
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isCameraPermissionGranted
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForCamera
import io.dalnorio.rightcar.utils.permissions.registerPermission
import javax.inject.Inject

class QrCodeScannerFragment : DaggerFragment() {
    /**
     * Callbacks into the host activity; onAttach throws unless the attached context implements
     * this.
     */
    interface OnFragmentInteractionListener {
        fun openInputQRDialog(qrValue: String)
        fun closeInputQRDialog()
        fun openObjectSelectedInfoFragment(objectInfo: SharingObjectInfoFullDomain?)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()

        fun showCameraPermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener?,
            isPermanentlyDenied: Boolean,
            isCancelableDialog: Boolean
        )
    }

    /**
     * Chooses which code sendCodeToServer sends and whether dismissing an error restarts the
     * preview; setQrFromInput clears it and onCloseQrDialog sets it again.
     */
    var isScannerModeOn = true

    private var qrFromInput: String? = null
    private var qrFromScanner: String? = null

    /**
     * Recomputed on each send, so the retry action in the error snackbar resends whichever code
     * the current mode selects.
     */
    private var selectedQrCode: String? = null
    private lateinit var viewModel: QrCodeScannerViewModel
    private lateinit var binding: FragmentScannerQrBinding

    /**
     * Created in onViewCreated; preview start and stop and the flash button all need it to exist
     * first.
     */
    private lateinit var cameraQrManager: CameraQrManager

    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactory: QrCodeScannerViewModelFactory

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads no arguments.
         */
        fun newInstance(): QrCodeScannerFragment {
            val fragmentQrCodeScann = QrCodeScannerFragment()
            val args = Bundle()

            fragmentQrCodeScann.arguments = args
            return fragmentQrCodeScann
        }
    }

    /**
     * Registered as a property initializer, because result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private val cameraPermission = registerPermission {
        onCameraPermissionResult(it)
    }
    /**
     * Gates the denial dialogs; checkAndRequestPermissionCamera sets it from its argument before
     * launching a request.
     */
    private var needRetryRequest: Boolean = true


    /**
     * On return from app settings the permission is rechecked with retry off: if still denied, no
     * dialog is shown again; if granted, the preview starts.
     */
    private val cameraPermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissionCamera()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[QrCodeScannerViewModel::class.java]

        // Observed with the fragment as owner; each emitted result goes to updateStartRentState,
        // which ignores null.
        viewModel.sendCodeRequestResultEvent.observe(this) {
            updateStartRentState(it)
        }
        // Tells the view model whether the host is the constructor rental flow.
        viewModel.initConstructorSupportedSetup(activity is ConstructorRentalFlowActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScannerQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The camera manager must exist before initViews, which can start the preview at once when
        // permission is already granted.
        createCameraManager()
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    private fun onCameraPermissionResult(state: PermissionState) {
        when (state) {
            PermissionState.Granted -> {
                // Reports the grant to the host with no click action, then starts scanning.
                listener?.showCameraPermissionDialog(true,null,false,false)
                startCameraPreview()
            }
            PermissionState.Denied -> {
                // The cancelable dialog's button relaunches the system permission request.
                if (needRetryRequest) {
                    needRetryRequest = false
                    listener?.showCameraPermissionDialog(
                        false,
                        { launchCameraPermission() },
                        false,
                        true
                    )
                }
            }
            // The button opens app settings instead, since the system prompt will not show again.
            PermissionState.PermanentlyDenied -> {
                if (needRetryRequest) {
                    needRetryRequest = false
                    listener?.showCameraPermissionDialog(
                        false,
                        { cameraPermissionSettingsResult.launch(getCameraPermissionSettingsIntent()) },
                        true,
                        true
                    )
                }
            }
        }
    }

    private fun launchCameraPermission() {
        cameraPermission.launchSinglePermissionForCamera()
    }

    /**
     * Failure shows a snackbar whose first and third actions restart the preview in scanner mode
     * and whose middle action resends the code.
     */
    private fun updateStartRentState(result: NetworkResultNew<SharingObjectInfoFullDomain>?) {
        if (result == null) return
        hideProgress()
        if (!result.isSuccess) {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root,
                activity, { if (isScannerModeOn) startCameraPreview() },
                { sendCodeToServer() },
                { if (isScannerModeOn) startCameraPreview() }
            )
            return
        }
        // A successful reply whose status ObjectInfoManager does not count as available is
        // reported as an already-rented error, wrapped in a NetworkResult so the same snackbar
        // helper can show it.
        val statusObject = result.data?.status
        if (!ObjectInfoManager.isAvailable(statusObject)) {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                NetworkResult<Any>(
                    InnerAppException(
                        resources.getString(R.string.rent_start_qr_error_already_rented_this_vehicle)
                    )
                ), binding.root,
                activity, { if (isScannerModeOn) startCameraPreview() }
            )
            return
        }
        // Only an available object reaches here: the input dialog is closed and its data is passed
        // on.
        listener?.closeInputQRDialog()
        listener?.openObjectSelectedInfoFragment(result.data)
    }


    private fun initToolbar() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text = toolbarTitle.resources.getString(R.string.rent_start_qr_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }
    }

    private fun initViews() {
        checkAndRequestPermissionCamera(true)
        // Manual entry stops scanning first, so no scan result can arrive while the dialog is
        // open.
        binding.qrInput.setOnClickListener {
            stopCameraPreview()
            listener?.openInputQRDialog("")
        }
        binding.qrFlashIcon.setOnClickListener {
            if (requireActivity().isCameraPermissionGranted()) {
                val hasFlash = cameraQrManager.hasFlashUnit()
                // Compared with true, so both false and null lead to the not-supported toast.
                if (hasFlash == true) {
                    cameraQrManager.changeTorchState()
                } else {
                    Toast.makeText(requireContext(), "Фонарик не поддерживается", Toast.LENGTH_SHORT).show()
                }
            } else {
                checkAndRequestPermissionCamera(true)
            }
        }
        // Tapping the preview reruns the permission check with the retry dialog enabled.
        binding.cameraPreview.setOnClickListener {
            checkAndRequestPermissionCamera(true)
        }
    }

    /**
     * True only when data is present and its status is available; any other case, including no
     * result yet, is false.
     */
    private fun isIdValid(result: NetworkResultNew<SharingObjectInfoFullDomain>?): Boolean {
        if (result?.data != null && ObjectInfoManager.isAvailable(result.data?.status))
            return true
        return false
    }

    /**
     * The argument is copied to the field only when a request is launched; with permission granted
     * the preview starts directly.
     */
    private fun checkAndRequestPermissionCamera(needRetryRequest: Boolean = false) {
        if (!requireActivity().isCameraPermissionGranted()) {
            this.needRetryRequest = needRetryRequest
            launchCameraPermission()
        } else {
            startCameraPreview()
        }
    }

    /**
     * Called by the host with a typed code; switches to input mode and sends it right away.
     */
    fun setQrFromInput(value: String) {
        qrFromInput = value
        isScannerModeOn = false
        sendCodeToServer()
    }

    /**
     * Called by the host when the input dialog closes; unless the last result was an available
     * object, whose info screen is opening, scanning resumes in scanner mode.
     */
    fun onCloseQrDialog() {
        if (!isIdValid(viewModel.sendCodeRequestResultEvent.value)) {
            isScannerModeOn = true
            startCameraPreview()
        }
    }

    private fun parseQrCodeFromScanner(value: String): String? {
        return value.getQrCodeFromTextLast6Digits()
    }

    /**
     * Example: in scanner mode with qrFromScanner "123456", that code is sent; if it is null or
     * empty the method returns without showing progress or stopping the preview.
     */
    private fun sendCodeToServer() {
        selectedQrCode = if (isScannerModeOn) {
            qrFromScanner
        } else {
            qrFromInput
        }
        if (selectedQrCode.isNullOrEmpty()) return
        showProgress()
        stopCameraPreview()
        // The non-null assertion is backed by the isNullOrEmpty check above.
        viewModel.sendQrCode(selectedQrCode!!)
    }

    private fun showProgress() {
        listener?.showProgressDialog(null)
    }

    private fun hideProgress() {
        listener?.hideProgressDialog()
    }

    private fun startCameraPreview() {
        cameraQrManager.startCameraQr()
    }

    private fun stopCameraPreview() {
        cameraQrManager.stopCameraQr()
    }

    /**
     * The barcode callback is posted to the UI thread before it touches fields or views.
     */
    private fun createCameraManager() {
        cameraQrManager = CameraQrManager(context = requireContext(),
            finderView = binding.cameraPreview,
            lifecycleOwner = this,
            barcodeListener = { qr ->
                activity?.runOnUiThread {
                    qrFromScanner = parseQrCodeFromScanner(qr)
                    // A null or empty parse shows a digits-not-found error; dismissing it restarts
                    // the preview in scanner mode.
                    if (!qrFromScanner.isNullOrEmpty()) {
                        sendCodeToServer()
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            NetworkResult<Any>(
                                InnerAppException(
                                    getString(R.string.rent_start_qr_error_not_fount_digits)
                                )
                            ), binding.root,
                            activity
                        ) { if (isScannerModeOn) startCameraPreview() }
                    }
                }
            },
            // 1 - torch on, 0 - torch off
            torchStateListener = { status ->
                if (status == 1) {
                    // The icon's activated state changes only when it differs; status values other
                    // than 1 and 0 are ignored.
                    if (!binding.qrFlashIcon.isActivated) {
                        binding.qrFlashIcon.isActivated = true
                    }
                } else if (status == 0) {
                    if (binding.qrFlashIcon.isActivated) {
                        binding.qrFlashIcon.isActivated = false
                    }
                }
            })
    }
}
