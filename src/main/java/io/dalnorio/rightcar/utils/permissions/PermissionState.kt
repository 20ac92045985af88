/*
 * The three outcomes of a permission request, all matched in PermissionLocationHelper.
 */
package io.dalnorio.rightcar.utils.permissions

sealed class PermissionState {
    object Granted : PermissionState()
    object Denied : PermissionState()
    object PermanentlyDenied : PermissionState()
}
