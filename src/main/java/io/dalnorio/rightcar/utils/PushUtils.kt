/*
 * Checks whether Google Play services can be used, and fetches or deletes the Firebase Cloud
 * Messaging push token. checkMobileServices runs on an activity. It returns true only when
 * services are ready, and otherwise reports the problem through a callback or a resolution dialog.
 * The two suspend functions switch to Dispatchers.IO and turn Firebase Task callbacks into
 * coroutine results with suspendCancellableCoroutine. Failures reach the caller as exceptions. The
 * object keeps one flag, which a successful token deletion clears.
 */
package io.dalnorio.rightcar.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.utils.time.core.TimeCore
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object PushUtils {
    private var isFirebaseInstallationsInit: Boolean = false

    /**
     * Every false path first logs a non-fatal event to Crashlytics. onFailureCheck runs when GMS
     * is missing or the error can't be resolved, but not when a resolution dialog is offered. So a
     * false result without a callback means the user may be shown the Play services dialog
     * instead.
     */
    fun checkMobileServices(activity: Activity, onFailureCheck: (StringInner) -> Unit): Boolean {
        if (!MobileServicesUtils.isGmsAvailable(activity)) {
            CrashlyticsUtils.sendThrowableNonFatal("mobile services gms is not available")
            onFailureCheck(StringInner.createStringRes(R.string.mobile_services_support_message_gms_need))
            return false
        }

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(activity)
        if (status == ConnectionResult.SUCCESS) {
            return true
        } else {
            // The dialog's outcome comes back to the activity under
            // PLAY_SERVICES_RESOLUTION_REQUEST. getErrorDialog may return null, in which case
            // nothing is shown and false is still returned.
            if (googleApiAvailability.isUserResolvableError(status)) {
                CrashlyticsUtils.sendThrowableNonFatal("mobile services gms may fix")
                val dialog =
                    googleApiAvailability.getErrorDialog(activity, status, PLAY_SERVICES_RESOLUTION_REQUEST)
                dialog?.show()
                return false
            } else {
                // The installed client version goes into both the log and the user-facing message,
                // so broken installs can be told apart.
                val versionString = googleApiAvailability.getClientVersion(activity).toString()
                CrashlyticsUtils.sendThrowableNonFatal("mobile services gms fix failure. Version services = $versionString")
                onFailureCheck(StringInner.createPatternStringRes(R.string.mobile_services_support_message_gms_broken_pattern, versionString))
                return false
            }
        }
    }


    /**
     * The installation ID request must complete before the token request starts. Its value is not
     * kept. Either task's failure resumes the coroutine with an exception that wraps the Firebase
     * cause. A blank token throws IllegalStateException, so callers must catch. On success, the
     * result holds the token and the current time in seconds as a string.
     */
    suspend fun generateTokenPushSync(context: Context): ResultTokenWithErrorData {
        return withContext(Dispatchers.IO) {
            // The installation ID is requested before the FCM token
            suspendCancellableCoroutine<String> { cont ->
                com.google.firebase.installations.FirebaseInstallations.getInstance().id.addOnSuccessListener { value ->
                    if (cont.isActive) {
                        // The isActive check avoids resuming a coroutine that has already been
                        // cancelled. The onCancellation handler logs when cancellation races the
                        // resume.
                        cont.resume(value) { cause ->
                            CrashlyticsUtils.sendThrowableNonFatal("PushUtils FirebaseInstallations.getInstance().id was cancelled")
                        }
                    }
                }.addOnFailureListener { exception ->
                    if (cont.isActive) {
                        cont.resumeWithException(Exception("Installation ID error", exception))
                    }
                }
            }

            val token = suspendCancellableCoroutine<String> { cont ->
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener { value ->
                    if (cont.isActive) {
                        cont.resume(value) { cause ->
                            CrashlyticsUtils.sendThrowableNonFatal("PushUtils FirebaseMessaging.getInstance().token was cancelled")
                        }
                    }
                }.addOnFailureListener { exception ->
                    if (cont.isActive) {
                        cont.resumeWithException(Exception("Fetching FCM token failed", exception))
                    }
                }
            }

            // A blank token counts as failure even though the Firebase task itself succeeded.
            if (token.isBlank()) {
                throw IllegalStateException("Firebase Push: Token is blank")
            }
            ResultTokenWithErrorData(
                resultToken = token, tokenGenerateTime = TimeCore.currentTimestampInSeconds.toString()
            )
        }
    }

    /**
     * Returns true after the current FCM token is deleted. A failed deletion throws with the
     * task's exception as the cause, so this function never returns false.
     */
    suspend fun resetTokenPushEvent(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        if (cont.isActive) {
                            cont.resume(true) { cause ->
                                CrashlyticsUtils.sendThrowableNonFatal("PushUtils FirebaseMessaging.getInstance()..deleteToken() was cancelled")
                            }
                        }
                        // The flag is cleared only on successful deletion, and it is cleared even
                        // if the waiting coroutine was already cancelled.
                        PushUtils.isFirebaseInstallationsInit = false
                    } else {
                        if (cont.isActive) {
                            cont.resumeWithException(Exception("token clearToken, error = ", task.exception))
                        }
                    }
                }
            }
        }
    }
}
