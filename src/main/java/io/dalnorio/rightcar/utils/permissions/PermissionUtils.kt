/*
 * Wraps the AndroidX request-multiple-permissions contract. A Fragment or AppCompatActivity
 * registers a launcher, which is held in Permission, and the launch helpers fire it with one or
 * more manifest permissions. The callback gets a PermissionState reduced from the grant map. The
 * check helpers read the current grant status directly, and the settings-intent builders open this
 * app's details screen. As the Activity Result API requires, registration must happen before the
 * owner is started.
 */
package io.dalnorio.rightcar.utils.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

fun Activity.isLocationPermissionFineGranted(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun Activity.isCameraPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

/**
 * From API 33, as judged by isAtLeastT33, this returns true without any check; below it, only
 * WRITE_EXTERNAL_STORAGE is checked.
 */
fun Activity.isStoragePermissionsGranted(): Boolean = if (BuildConfigUtils.isAtLeastT33()) true else ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

/**
 * A Fragment's activity can be null when the result arrives, and getPermissionState then cannot
 * report PermanentlyDenied.
 */
fun Fragment.registerPermission(onPermissionResult: (PermissionState) -> Unit): Permission =
        Permission(registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(getPermissionState(activity, result.toMutableMap()))
        })

fun AppCompatActivity.registerPermission(onPermissionResult: (PermissionState) -> Unit): Permission =
        Permission(registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(getPermissionState(this, result.toMutableMap()))
        })

/**
 * On API 33 and above no request is made, so onPermissionResult is not called on this path; the
 * given action runs at once instead.
 */
fun Permission.launchSinglePermissionForStorageNew(successActionForAndroid13AndAbove: () -> Unit) {
    if (BuildConfigUtils.isAtLeastT33()) successActionForAndroid13AndAbove() else launchSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

fun Permission.launchSinglePermissionForCamera() = launchSinglePermission(Manifest.permission.CAMERA)

fun Permission.launchSinglePermissionForLocation() = launchSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * Below API 33 this requests nothing, so no result callback follows.
 */
fun Permission.launchSinglePermissionForPushNotification() {
    if (BuildConfigUtils.isAtLeastT33()) {
        launchSinglePermission(Manifest.permission.POST_NOTIFICATIONS)
    }
}

/**
 * Coarse and fine location are requested together; if either is denied, the result is not Granted.
 */
fun Permission.launchMultiplePermissionForLocation() = launchMultiplePermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))

private fun Permission.launchSinglePermission(permission: String) = launcher.launch(arrayOf(permission))

private fun Permission.launchMultiplePermission(permissionList: Array<String>) = launcher.launch(permissionList)

// A denied permission for which no rationale should be shown counts as permanently denied.
@Suppress("ConvertArgumentToSet")
private fun getPermissionState(activity: Activity?, result: Map<String, Boolean>): PermissionState {
    // Example: {COARSE: true, FINE: false} gives [FINE], so the state is Denied; an empty result
    // map gives no denied entries and so Granted.
    val deniedPermissions = result.filter { !it.value }.map { it.key }
    val grantedState = when (deniedPermissions.isEmpty()) {
        true -> PermissionState.Granted
        false -> PermissionState.Denied
    }
    if (grantedState == PermissionState.Denied) {
        deniedPermissions.map {
            // With a null activity each entry is null, so contains(false) is false and the state
            // stays Denied; a single false among the denied permissions is enough for
            // PermanentlyDenied.
            activity?.let { fragmentActivity -> ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, it) }
        }.let { shouldShowRationale ->
            if (shouldShowRationale.contains(false)) return PermissionState.PermanentlyDenied
        }
    }
    return grantedState
}

/**
 * All four settings builders return an identical app-details intent built from
 * BuildConfigUtils.applicationId.
 */
fun getCameraPermissionSettingsIntent(): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfigUtils.applicationId))

fun getLocationPermissionSettingsIntent(): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfigUtils.applicationId))

fun getStoragePermissionSettingsIntent(): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfigUtils.applicationId))

fun getNotificationPermissionSettingsIntent(): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfigUtils.applicationId))
