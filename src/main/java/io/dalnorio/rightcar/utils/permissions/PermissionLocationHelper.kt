/*
 * Runs a caller's action only once fine location permission is granted and device location is on,
 * and shows bottom-sheet dialogs asking for whichever is missing.
 * launchIfLocationPermissionGrantedAndLocationEnabled stores the action and either goes straight
 * to the location check or launches the permission request. A grant moves on to
 * checkAndRequestLocationEnable, a return from the settings screen goes back to
 * checkAndRequestPermission, and a refused location resolution rechecks the location state; the
 * action runs when manageLocationEnableDialogState sees location on. The flags isSingleRequest and
 * isFirstRequest are shared by the permission and location phases, and in single-request mode they
 * stop later denials or cancellations from reopening dialogs. The result launchers and the
 * permission are registered while the object is constructed, so AndroidX requires it to be built
 * before its host reaches STARTED.
 */
package io.dalnorio.rightcar.utils.permissions

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.isActiveState
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.receivers.location_and_network.GpsUtils
import io.dalnorio.rightcar.receivers.location_and_network.LocationStateManager
import io.dalnorio.rightcar.receivers.location_and_network.isLocationEnabled
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

/**
 * Класс следит за состоянием разрешения на местоположение
 * если нет то запрашивает с помощью BottomSheetDialog
 */
class PermissionLocationHelper(
    private val activity: AppCompatActivity,
    private val fragment: Fragment? = null,
    private val fragmentManager: FragmentManager,
    private val isLocationManagerEnabled: Boolean = true,
    private val onPermissionGranted: (() -> Unit)? = null,
    private val onPermissionNonGranted: (() -> Unit)? = null
) {
    /**
     * Action waiting for permission and location; it is replaced on every launch call.
     */
    private var currentAction: (() -> Unit)? = null
    /**
     * When true, only the first denial or first cancelled resolution after a launch gets another
     * prompt.
     */
    private var isSingleRequest: Boolean = false
    /**
     * Non-null only when isLocationManagerEnabled; its presence also decides whether
     * startAndClearAction keeps the action.
     */
    private var locationStateManager: LocationStateManager? = null
    /**
     * Reset to true by each launch call and cleared after the first prompt or retry, in both
     * phases.
     */
    private var isFirstRequest: Boolean = true

    //region Shared Methods

    fun launchIfLocationPermissionGrantedAndLocationEnabled(action: () -> Unit, isSingleRequest: Boolean = true) {
        // The flags are reset before anything else because the permission branch below may report
        // its result back through them.
        this.isSingleRequest = isSingleRequest
        isFirstRequest = true
        currentAction = action
        // A new manager is built on every call; with a fragment its viewLifecycleOwner is used,
        // which AndroidX only allows while the fragment's view exists.
        locationStateManager = if (isLocationManagerEnabled) {
            LocationStateManager(
                fragment?.viewLifecycleOwner ?: activity,
                activity,
                { isLocationEnable: Boolean ->
                    manageLocationEnableDialogState(isLocationEnable, onLocationEnableClickListener)
                }
            )
        } else null

        // When permission is already granted, any leftover permission dialog is dismissed, the
        // grant callback fires, and the flow goes straight to the location check.
        if (activity.isLocationPermissionFineGranted()) {
            manageLocationPermissionDialogState(isPermissionGranted = true)
            onPermissionGranted?.invoke()
            checkAndRequestLocationEnable()
        } else {
            launchLocationPermission()
        }
    }

    //endregion

    //region Top Level Gps Enable Dialog on Service and no Service

    private val onLocationEnableClickListener: View.OnClickListener = View.OnClickListener {
        // A true result from GpsUtils runs the action directly; a resolution PendingIntent is
        // launched instead, and its outcome arrives in handleLocationEnableResolutionResult.
        GpsUtils(activity).turnGPSOn(
            onGpsListener = { isGPSEnable: Boolean ->
                Timber.e("isGPSEnable = $isGPSEnable")
                if (isGPSEnable) startAndClearAction()
            },
            onRaeExceptionListener = { raeResolution: PendingIntent ->
                locationEnableResolutionForResult
                    .launch(IntentSenderRequest.Builder(raeResolution).build())
            }
        )
    }

    //endregion

    //region Top Level Gps Enable Dialog on Service and no Service

    private val locationEnableResolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        (fragment ?: activity).registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult: ActivityResult ->
            handleLocationEnableResolutionResult(activityResult)
        }

    private fun handleLocationEnableResolutionResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // With a LocationStateManager present its location-on callback runs the action.
            if (locationStateManager == null) startAndClearAction()
        } else {
            // For a cancelled resolution in single-request mode, a second cancel returns silently,
            // and the first one marks the retry as used and rechecks, which reopens the enable
            // dialog if location is still off.
            if (isSingleRequest && isFirstRequest.not()) return
            isFirstRequest = false
            checkAndRequestLocationEnable()
        }
    }

    //endregion

    //region Top Level Location Permission Dialog on Service and no Service

    private val locationPermissionSettingsResult: ActivityResultLauncher<Intent> =
        (fragment ?: activity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Whatever the settings screen returns, the permission is checked again; passing false
            // means a further denial in single-request mode shows no dialog.
            checkAndRequestPermission(false)
        }

    /**
     * The fragment is preferred as host when given, and every result is routed to
     * handleLocationPermissionResult.
     */
    private val locationPermission: Permission =
        if (fragment != null) {
            fragment.registerPermission { state: PermissionState ->
                handleLocationPermissionResult(state)
            }
        } else {
            activity.registerPermission { state: PermissionState ->
                handleLocationPermissionResult(state)
            }
        }

    private fun handleLocationPermissionResult(state: PermissionState) {
        when (state) {
            PermissionState.Granted -> {
                manageLocationPermissionDialogState(isPermissionGranted = true)
                onPermissionGranted?.invoke()
                checkAndRequestLocationEnable()
            }
            PermissionState.Denied -> {
                onPermissionNonGranted?.invoke()
                // With isSingleRequest false the dialog reappears on every denial; otherwise only
                // on the first, for example a launch, a denial with the dialog shown, a click and
                // a second denial that shows nothing.
                if (isSingleRequest.not() || isFirstRequest) {
                    isFirstRequest = false
                    manageLocationPermissionDialogState(
                        isPermissionGranted = false, View.OnClickListener {
                            launchLocationPermission()
                        }
                    )
                }
            }
            PermissionState.PermanentlyDenied -> {
                onPermissionNonGranted?.invoke()
                if (isSingleRequest.not() || isFirstRequest) {
                    isFirstRequest = false
                    manageLocationPermissionDialogState(
                        isPermissionGranted = false,
                        onClickListener = View.OnClickListener {
                            // When permission is permanently denied, the button opens a settings
                            // screen through getCameraPermissionSettingsIntent, and its result
                            // comes back to checkAndRequestPermission.
                            locationPermissionSettingsResult
                                .launch(getCameraPermissionSettingsIntent())
                        },
                        isPermanentlyDenied = true
                    )
                }
            }
        }
    }

    private fun checkAndRequestPermission(isNeedRetry: Boolean) {
        if (activity.isLocationPermissionFineGranted().not()) {
            // isNeedRetry becomes the new isFirstRequest, so it decides whether a denial after
            // this request may show a dialog.
            isFirstRequest = isNeedRetry
            launchLocationPermission()
        } else checkAndRequestLocationEnable()

    }

    private fun launchLocationPermission() {
        locationPermission.launchMultiplePermissionForLocation()
    }

    private fun checkAndRequestLocationEnable() {
        // Both branches go through manageLocationEnableDialogState, so location being on hides the
        // enable dialog and runs the action.
        if (activity.isLocationEnabled)
            manageLocationEnableDialogState(true, onLocationEnableClickListener)
        else
            manageLocationEnableDialogState(false, onLocationEnableClickListener)
    }

    //endregion

    private fun manageLocationPermissionDialogState(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener? = null,
        isPermanentlyDenied: Boolean = false
    ) {
        if (isPermissionGranted) hideLocationPermissionDialog()
        else {
            // Elvis binds tighter than ||, so the dialog is shown if either the fragment's or the
            // activity's lifecycle is active.
            val isDialogCanSeen = fragment?.lifecycle?.isActiveState() ?: false ||
                    activity.lifecycle.isActiveState()
            // Every call with isPermissionGranted false must pass a listener, because it is
            // force-unwrapped here.
            if (isDialogCanSeen) showLocationPermissionDialog(
                onClickListener = onClickListener!!,
                isPermanentlyDenied,
                isIllustrationNeed = activity.resources.getBoolean(
                    R.bool.bottom_dialog_for_location_show_illustration
                )
            )
        }
    }

    private fun manageLocationEnableDialogState(
        isLocationEnable: Boolean,
        onClickListener: View.OnClickListener
    ) {
        if (isLocationEnable) {
            hideLocationEnableDialog()
            startAndClearAction()
        } else showLocationEnableDialog(
            onClickListener,
            isIllustrationNeed = activity.resources.getBoolean(
                R.bool.bottom_dialog_for_location_show_illustration
            )
        )
    }

    //region Top Level Location Permission BottomSheetDialog

    private fun showLocationPermissionDialog(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isIllustrationNeed: Boolean = false
    ) {
        // The tag lookup stops a second permission dialog from stacking on one already shown.
        if (fragmentManager.findFragmentByTag("bottom-location-required_permission") == null)
            LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_location_permission_title,
                R.string.bottom_dialog_location_permission_content,
                if (isPermanentlyDenied) R.string.bottom_dialog_location_permission_denied_btn_text
                else R.string.bottom_dialog_location_permission_btn_text,
                if (isIllustrationNeed) R.drawable.ic_for_location else null,
                onClickListener = onClickListener
            ).show(fragmentManager, "bottom-location-required_permission")
    }

    private fun hideLocationPermissionDialog() {
        val findBottomSheet = fragmentManager
            .findFragmentByTag("bottom-location-required_permission")
        // The is check also covers null, and a fragment under this tag of another type is left
        // alone.
        if (findBottomSheet != null && findBottomSheet is LocationRequiredBottomFragment) {
            findBottomSheet.dismiss()
        }
    }

    //endregion

    //region Top Level Location enable BottomSheetDialog

    private fun showLocationEnableDialog(
        onClickListener: View.OnClickListener,
        isIllustrationNeed: Boolean = false
    ) {
        // The tag lookup keeps at most one enable dialog in this fragmentManager.
        if (fragmentManager.findFragmentByTag("bottom-location-required_enabled") == null) {
            val newInstance = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_location_enable_title,
                R.string.bottom_dialog_location_enable_content,
                R.string.bottom_dialog_location_enable_btn_text,
                if (isIllustrationNeed) R.drawable.ic_for_location else null,
                onClickListener = onClickListener
            )
            // show commits a fragment transaction, which can throw, for example after the host has
            // saved its state; the error is reported as non-fatal rather than crashing.
            try {
                newInstance.show(fragmentManager, "bottom-location-required_enabled")
            } catch (t: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(t)
            }
        }
    }

    private fun hideLocationEnableDialog() {
        val findBottomSheet = fragmentManager
            .findFragmentByTag("bottom-location-required_enabled")
        if (findBottomSheet != null && findBottomSheet is LocationRequiredBottomFragment) {
            findBottomSheet.dismiss()
        }
    }

    //endregion

    private fun startAndClearAction() {
        // Without a manager the action is cleared after it runs, so a later enable callback or
        // resolution result does not run it twice.
        currentAction?.invoke()
        // при активном LocationStateManager действие сохраняется для повторного запуска
        if (locationStateManager == null) currentAction = null
    }
}
