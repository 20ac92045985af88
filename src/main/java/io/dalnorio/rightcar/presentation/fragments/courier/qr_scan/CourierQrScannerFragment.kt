/*
 * Screen that gets camera permission, runs QR scanning through CameraQrManager, and returns the
 * scanned text to the previous screen as a fragment result before closing itself. The host
 * activity must implement OnFragmentInteractionListener, which is checked in onAttach, because
 * permission dialogs are shown through it. onViewCreated must create the camera manager before
 * initViews, because initViews may start the preview at once. needRetryRequest limits how often a
 * denial shows a dialog again.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.qr_scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.databinding.FragmentCourierQrScannerBinding
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.camera.camerax.CameraQrManager
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isCameraPermissionGranted
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForCamera
import io.dalnorio.rightcar.utils.permissions.registerPermission

/**
 * экран для сканирования qr кода для данных курьера
 */

class CourierQrScannerFragment : DaggerFragment() {

	private lateinit var binding: FragmentCourierQrScannerBinding
	private lateinit var cameraQrManager: CameraQrManager

	private var listener: OnFragmentInteractionListener? = null

	private val cameraPermission =
		registerPermission { onCameraPermissionResult(it) }
	/**
	 * Returning from system settings re-checks with the default needRetryRequest of false, so a
	 * refusal there brings back no dialog.
	 */
	private val cameraPermissionSettingsResult = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
		// After returning from permission settings - checking again.
	) { checkAndRequestPermissionCamera() }

	/**
	 * Set by checkAndRequestPermissionCamera and cleared by the first Denied or PermanentlyDenied
	 * result, so a refusal shows a dialog once per user-triggered request.
	 */
	private var needRetryRequest = true

	companion object {
		fun newInstance() = CourierQrScannerFragment().apply {
			arguments = Bundle()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentCourierQrScannerBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initToolbar()
		createCameraManager()
		initViews()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is OnFragmentInteractionListener) {
			listener = context
		} else {
			throw RuntimeException(
				"$context must implement OnFragmentInteractionListener"
			)
		}
	}

	override fun onDetach() {
		super.onDetach()
		listener = null
	}

	private fun onCameraPermissionResult(state: PermissionState) {
		when (state) {
			PermissionState.Granted -> {
				// Tells the host the permission is granted, with no button action, and then starts
				// scanning.
				listener?.showCameraPermissionDialog(true, null, false, false)
				startCameraPreview()
			}
			PermissionState.Denied -> {
				// For example, tapping the preview sets the flag to true and asks; a denial clears
				// it and shows the retry dialog. The retry asks again without setting the flag, so
				// a second denial shows nothing.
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

	private fun initToolbar() {
		val toolbarView = binding.toolbarView

		toolbarView.apply {
			setBackVisible(true)
			setOnBackClickListener {
				this@CourierQrScannerFragment.performBackPress()
			}
		}
	}

	private fun initViews() {
		checkAndRequestPermissionCamera(true)

		binding.flashIcon.setOnClickListener {
			if (requireActivity().isCameraPermissionGranted()) {
				// The torch toggles only when this is exactly true; any other result shows the
				// toast.
				if (cameraQrManager.hasFlashUnit() == true) {
					cameraQrManager.changeTorchState()
				} else {
					Toast.makeText(
						requireContext(),
						"Фонарик не поддерживается",
						Toast.LENGTH_SHORT
					).show()
				}
			} else {
				checkAndRequestPermissionCamera(true)
			}
		}

		binding.cameraPreview.setOnClickListener {
			checkAndRequestPermissionCamera(true)
		}
	}

	/**
	 * The default of false is used only on return from settings; calls made from user actions pass
	 * true.
	 */
	private fun checkAndRequestPermissionCamera(needRetryRequest: Boolean = false) {
		if (!requireActivity().isCameraPermissionGranted()) {
			this.needRetryRequest = needRetryRequest
			launchCameraPermission()
		} else {
			startCameraPreview()
		}
	}

	private fun startCameraPreview() {
		cameraQrManager.startCameraQr()
	}

	private fun stopCameraPreview() {
		cameraQrManager.stopCameraQr()
	}

	private fun createCameraManager() {
		cameraQrManager = CameraQrManager(
			requireContext(),
			binding.cameraPreview,
			this,
			{ resultQr ->
				activity?.runOnUiThread {

					// A blank scan returns no result; the error snackbar's retry action starts the
					// preview again.
					if (resultQr.isBlank()) {
						BottomDialogsHelper.showErrorCauseDialogSnackBar(
							NetworkResult<Any>(
								InnerAppException(getString(R.string.rent_start_qr_error_not_fount_digits))
							),
							binding.root, activity,
							onClickListenerUpdate = { startCameraPreview() }
						)
						return@runOnUiThread
					}

					// The key and bundle name must match what the receiving screen listens for.
					setFragmentResult(
						"request_courier_qr_code",
						bundleOf("bundle_courier_qr_code" to resultQr)
					)

					this@CourierQrScannerFragment.performBackPress()
				}
			},
			{ flashState ->
				// 1 - фонарик включён, 0 - выключен
				if (flashState == 1) {
					if (!binding.flashIcon.isActivated) {
						binding.flashIcon.isActivated = true
					}

				} else if (flashState == 0) {
					if (binding.flashIcon.isActivated) {
						binding.flashIcon.isActivated = false
					}
				}
			})
	}

	interface OnFragmentInteractionListener {
		fun showCameraPermissionDialog(
			isPermissionGranted: Boolean,
			onClickListener: View.OnClickListener?,
			isPermanentlyDenied: Boolean,
			isCancelableDialog: Boolean
		)
	}
}
