/*
 * Runs a caller's action only once both the camera and storage permissions are held, asking for
 * them one at a time with camera first. A call to launchIfCameraAndStoragePermissionGranted stores
 * the action and enters checkAndRequestPermissions, whose requests report back to the two result
 * handlers; each grant re-enters the check, so the chain moves on to storage and finally to the
 * stored action. On denial the handlers fire the optional callbacks and may show a bottom dialog
 * whose button retries the request or, after a permanent denial, opens a settings screen whose
 * return also re-enters the check. The isSingleRequest and isFirstRequest flags decide whether a
 * denial shows that dialog.
 */
package io.dalnorio.rightcar.utils.permissions

import android.content.Intent
import android.view.View.OnClickListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.isActiveState
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.utils.CrashlyticsUtils

/**
 * When fragment is given, the result launchers and permissions are registered on it, and otherwise
 * on activity; dialogs are always shown through fragmentManager. Every callback is optional and is
 * skipped when null.
 */
class PermissionCameraAndStorageHelper(
    private val activity: AppCompatActivity,
    private val fragment: Fragment? = null,
    private val fragmentManager: FragmentManager,
    private val onPermissionCameraGranted: (() -> Unit)? = null,
    private val onPermissionStorageGranted: (() -> Unit)? = null,
    private val onPermissionCameraNonGranted: (() -> Unit)? = null,
    private val onPermissionStorageNonGranted: (() -> Unit)? = null,
) {

    /**
     * When true, a denial shows its dialog only while isFirstRequest holds, so only the first
     * denial of a round shows a dialog. When false, every denial that reaches a handler shows one.
     * The launch method sets it on each call.
     */
    private var isSingleRequest: Boolean = false
    /**
     * Set on each round and by each retry check; a camera check without retry clears it, and so
     * does the first denial that shows a dialog.
     */
    private var isFirstRequest: Boolean = true

    /**
     * Held until both permissions are granted. It is cleared after it runs, so later rechecks from
     * grants or settings returns cannot run it twice. If permission is never granted, it stays
     * until the next launch replaces it.
     */
    private var currentAction: (() -> Unit)? = null

    /**
     * Both launchers are registered while the helper is constructed, because the Activity Result
     * API needs registration before the owner is started, so the helper must be built during setup
     * and not in a click. The settings result is ignored. Returning only rechecks with isNeedRetry
     * false, and since the dialog that led here already cleared isFirstRequest, a further denial
     * in single-request mode shows no dialog.
     */
    private val cameraPermissionSettingsResult: ActivityResultLauncher<Intent> =
            fragment?.registerForActivityResult(StartActivityForResult()) {
                checkAndRequestPermissions(isNeedRetry = false)
            } ?: kotlin.run {
                activity.registerForActivityResult(StartActivityForResult()) {
                    checkAndRequestPermissions(isNeedRetry = false)
                }
            }

    /**
     * Kept separate from the camera launcher but with the same callback, so either settings return
     * re-runs the full camera-then-storage check.
     */
    private val storagePermissionSettingsResult: ActivityResultLauncher<Intent> =
            fragment?.registerForActivityResult(StartActivityForResult()) {
                checkAndRequestPermissions(isNeedRetry = false)
            } ?: kotlin.run {
                activity.registerForActivityResult(StartActivityForResult()) {
                    checkAndRequestPermissions(isNeedRetry = false)
                }
            }

    /**
     * The owner is chosen the same way as for the launchers above. Each result is delivered to the
     * matching handler below.
     */
    private val cameraPermission: Permission =
        if (fragment == null) activity.registerPermission(this::handleCameraPermissionResult)
        else fragment.registerPermission(this::handleCameraPermissionResult)

    private val storagePermission: Permission =
        if (fragment == null) activity.registerPermission(this::handleStoragePermissionResult)
        else fragment.registerPermission(this::handleStoragePermissionResult)


    /**
     * Public entry point. It resets isFirstRequest so a new round may show a dialog again, and it
     * replaces any earlier pending action. With both permissions already granted, the action runs
     * at once inside this call.
     */
    fun launchIfCameraAndStoragePermissionGranted(action: () -> Unit, isSingleRequest: Boolean = true) {
        this.isSingleRequest = isSingleRequest
        isFirstRequest = true
        this.currentAction = action
        checkAndRequestPermissions(isNeedRetry = true)
    }

    /**
     * Receives the result of the camera request and either continues the chain or reacts to the
     * refusal.
     */
    private fun handleCameraPermissionResult(state: PermissionState) {
        when (state) {
            PermissionState.Granted -> {
                // Hides any camera dialog still open from an earlier denial before the chain moves
                // on.
                manageCameraPermissionDialogState(true)
                onPermissionCameraGranted?.invoke()
                // Camera is now granted, so this recheck either requests storage or runs the
                // stored action.
                checkAndRequestPermissions(isNeedRetry = false)
            }
            PermissionState.Denied -> {
                onPermissionCameraNonGranted?.invoke()
                // In single-request mode only the first denial of a round gets a dialog; clearing
                // the flag below keeps later denials silent.
                if (!isSingleRequest || isFirstRequest) {
                    this.isFirstRequest = false
                    // The retry button calls the request directly and skips the check, so
                    // isFirstRequest stays false. In single-request mode a second denial then
                    // shows nothing.
                    manageCameraPermissionDialogState(false, OnClickListener { launchCameraPermission() })
                }
            }
            // A permanent denial cannot be asked again in-app, so the button opens the settings
            // screen, and its result comes back through the launcher registered above.
            PermissionState.PermanentlyDenied -> {
                onPermissionCameraNonGranted?.invoke()
                if (!isSingleRequest || isFirstRequest) {
                    this.isFirstRequest = false
                    manageCameraPermissionDialogState(
                        isPermissionGranted = false,
                        OnClickListener { cameraPermissionSettingsResult.launch(getCameraPermissionSettingsIntent()) },
                        isPermanentlyDenied = true
                    )
                }
            }
        }
    }

    /**
     * Mirrors the camera handler for storage and shares the same isFirstRequest flag with it.
     */
    private fun handleStoragePermissionResult(state: PermissionState) {
        when (state) {
            PermissionState.Granted -> {
                manageStoragePermissionDialogState(true)
                onPermissionStorageGranted?.invoke()
                // Storage is granted last in the chain, so this recheck normally runs the stored
                // action, unless camera was revoked in between.
                checkAndRequestPermissions(isNeedRetry = false)
            }
            PermissionState.Denied -> {
                onPermissionStorageNonGranted?.invoke()
                if (!isSingleRequest || isFirstRequest) {
                    this.isFirstRequest = false
                    manageStoragePermissionDialogState(false, OnClickListener { launchStoragePermission() })
                }
            }
            PermissionState.PermanentlyDenied -> {
                onPermissionStorageNonGranted?.invoke()
                if (!isSingleRequest || isFirstRequest) {
                    this.isFirstRequest = false
                    manageStoragePermissionDialogState(
                        isPermissionGranted = false,
                        OnClickListener { storagePermissionSettingsResult.launch(getStoragePermissionSettingsIntent()) },
                        isPermanentlyDenied = true
                    )
                }
            }
        }
    }

    /**
     * Only one permission is requested per pass. The next pass is triggered by a grant, a dialog
     * button or a settings return.
     */
    private fun checkAndRequestPermissions(isNeedRetry: Boolean) {
        if (activity.isCameraPermissionGranted() && activity.isStoragePermissionsGranted()) {
            startAndClearAction()
        } else {
            // Camera is always asked before storage, so a storage request starts only once camera
            // is held.
            if (!activity.isCameraPermissionGranted()) {
                // For example, a launch passes true, so a first camera denial shows a dialog; a
                // settings return passes false, so a repeat denial shows none in single-request
                // mode.
                this.isFirstRequest = isNeedRetry
                launchCameraPermission()
            } else {
                // Keeps an unused first chance. For example, if camera was granted without any
                // denial, the flag is still true, and a first storage denial still gets its dialog
                // even though this pass has isNeedRetry false.
                this.isFirstRequest = isNeedRetry || isFirstRequest
                launchStoragePermission()
            }
        }
    }

    private fun launchCameraPermission() {
        cameraPermission.launchSinglePermissionForCamera()
    }
    private fun launchStoragePermission() {
        // The block passed here repeats the Granted branch of the storage handler: it hides the
        // dialog, fires the callback and rechecks.
        storagePermission.launchSinglePermissionForStorageNew {
            manageStoragePermissionDialogState(true)
            onPermissionStorageGranted?.invoke()
            checkAndRequestPermissions(isNeedRetry = false)
        }
    }

    /**
     * Any call with isPermissionGranted false must pass a listener, because the show path asserts
     * it is non-null. Every such call in this class does.
     */
    private fun manageCameraPermissionDialogState(isPermissionGranted: Boolean,
                                                  onClickListener: OnClickListener? = null,
                                                  isPermanentlyDenied: Boolean = false) {
        if (isPermissionGranted) {
            hideCameraPermissionDialog()
        } else {
            // Shows the dialog only while the fragment's or the activity's lifecycle counts as
            // active by isActiveState, so a result that arrives in the background shows nothing.
            if (fragment?.lifecycle?.isActiveState() == true || activity.lifecycle.isActiveState()) {
                showCameraPermissionDialog(onClickListener!!, isPermanentlyDenied)
            }
        }
    }
    private fun manageStoragePermissionDialogState(isPermissionGranted: Boolean,
                                                   onClickListener: OnClickListener? = null,
                                                   isPermanentlyDenied: Boolean = false) {
        if (isPermissionGranted) {
            hideStoragePermissionDialog()
        } else {
            // Same lifecycle rule as the camera dialog. A denial that lands while inactive still
            // clears isFirstRequest in the handler, so in single-request mode no dialog appears
            // for that round.
            if (fragment?.lifecycle?.isActiveState() == true || activity.lifecycle.isActiveState()) {
                showStoragePermissionDialog(onClickListener!!, isPermanentlyDenied)
            }
        }
    }


    private fun manageLocationPermissionDialogState(isPermissionGranted: Boolean,
                                                    onClickListener: OnClickListener? = null,
                                                    isPermanentlyDenied: Boolean = false) {
        if (isPermissionGranted) {
            hideLocationPermissionDialog()
        } else {
            if (fragment?.lifecycle?.isActiveState() == true || activity.lifecycle.isActiveState()) {
                showLocationPermissionDialog(onClickListener!!, isPermanentlyDenied, activity.resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration))
            }
        }
    }

    private fun manageLocationEnableDialogState(isLocationEnable: Boolean,
                                                onClickListener: OnClickListener) {
        if (isLocationEnable) {
            hideLocationEnableDialog()
            startAndClearAction()
        } else {
            showLocationEnableDialog(onClickListener, activity.resources.getBoolean(R.bool.bottom_dialog_for_location_show_illustration))
        }
    }

    private fun showLocationPermissionDialog(onClickListener: OnClickListener,
                                             isPermanentlyDenied: Boolean = false,
                                             isIllustrationNeed: Boolean = false,
    ) {
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (existDialogFragment == null) {
            LocationRequiredBottomFragment.newInstance(
                titleDialogResource = R.string.bottom_dialog_location_permission_title,
                contentDialogResource = R.string.bottom_dialog_location_permission_content,
                buttonTextDialogResource = if (isPermanentlyDenied) R.string.bottom_dialog_location_permission_denied_btn_text
                else R.string.bottom_dialog_location_permission_btn_text,
                illustrationDialogResource = if (isIllustrationNeed) R.drawable.ic_for_location else null,
                onClickListener = onClickListener
            ).show(
                fragmentManager,
                "bottom-location-required_permission"
            )
        }
    }

    /**
     * Shows only when no fragment is under its tag, so repeated denials never stack copies. The
     * tag is the same one the location permission dialog uses, so either one being shown blocks
     * the other.
     */
    private fun showCameraPermissionDialog(onClickListener: OnClickListener,
                                           isPermanentlyDenied: Boolean = false) {
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (existDialogFragment == null) {
            LocationRequiredBottomFragment.newInstance(
                titleDialogResource = R.string.bottom_dialog_camera_permission_title,
                contentDialogResource = R.string.bottom_dialog_camera_permission_content,
                buttonTextDialogResource = if (isPermanentlyDenied) R.string.bottom_dialog_camera_permission_denied_btn_text
                else R.string.bottom_dialog_camera_permission_btn_text,
                illustrationDialogResource = null,
                onClickListener = onClickListener
            ).show(
                fragmentManager,
                "bottom-location-required_permission"
            )
        }
    }

    private fun showStoragePermissionDialog(onClickListener: OnClickListener,
                                            isPermanentlyDenied: Boolean = false,
    ) {
        // Uses its own tag, so a storage dialog is not blocked by a camera dialog and is found
        // only by hideStoragePermissionDialog.
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_storage_permission")
        if (existDialogFragment == null) {
            LocationRequiredBottomFragment.newInstance(
                titleDialogResource = R.string.bottom_dialog_storage_permission_title,
                contentDialogResource = R.string.bottom_dialog_storage_permission_content,
                buttonTextDialogResource = if (isPermanentlyDenied) R.string.bottom_dialog_storage_permission_denied_btn_text
                else R.string.bottom_dialog_storage_permission_btn_text,
                illustrationDialogResource = null,
                onClickListener = onClickListener
            ).show(
                fragmentManager,
                "bottom-location-required_storage_permission"
            )
        }
    }

    private fun hideLocationPermissionDialog() {
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (existDialogFragment != null && existDialogFragment is LocationRequiredBottomFragment) {
            existDialogFragment.dismiss()
        }
    }

    /**
     * Dismisses only when the fragment under the tag is a LocationRequiredBottomFragment; any
     * other fragment under that tag is left alone.
     */
    private fun hideCameraPermissionDialog() {
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (existDialogFragment != null && existDialogFragment is LocationRequiredBottomFragment) {
            existDialogFragment.dismiss()
        }
    }

    /**
     * Called on each storage grant, so a dialog left open from an earlier denial closes once the
     * user grants from the system prompt.
     */
    private fun hideStoragePermissionDialog() {
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_storage_permission")
        if (existDialogFragment != null && existDialogFragment is LocationRequiredBottomFragment) {
            existDialogFragment.dismiss()
        }
    }

    private fun showLocationEnableDialog(onClickListener: OnClickListener, isIllustrationNeed: Boolean = false) {
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_enabled")
        if (existDialogFragment == null) {
            val dialog = LocationRequiredBottomFragment.newInstance(
                titleDialogResource = R.string.bottom_dialog_location_enable_title,
                contentDialogResource = R.string.bottom_dialog_location_enable_content,
                buttonTextDialogResource = R.string.bottom_dialog_location_enable_btn_text,
                illustrationDialogResource = if (isIllustrationNeed) R.drawable.ic_for_location else null,
                onClickListener = onClickListener
            )
            try {
                dialog.show(
                    fragmentManager,
                    "bottom-location-required_enabled"
                )
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }

    private fun hideLocationEnableDialog() {
        val existDialogFragment = fragmentManager.findFragmentByTag("bottom-location-required_enabled")
        if (existDialogFragment != null && existDialogFragment is LocationRequiredBottomFragment) {
            existDialogFragment.dismiss()
        }
    }

    /**
     * Reached only when both permissions are held. With no pending action, for example after a
     * second grant callback, it does nothing.
     */
    private fun startAndClearAction() {
        this.currentAction?.invoke()
        this.currentAction = null
    }
}
