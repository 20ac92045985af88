/*
 * A CrashReporter backed by the FirebaseCrashlytics singleton. Throwables are logged through
 * Timber and then recorded, blank messages are ignored, and the user id is passed straight
 * through.
 */
package io.dalnorio.rightcar.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.dalnorio.rightcar.core.crash.CrashReporter
import timber.log.Timber

object FirebaseCrashReporter : CrashReporter {

    override fun sendNonFatal(e: Throwable) {
        Timber.e(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun sendNonFatal(message: String) {
        if (message.isNotBlank()) {
            val throwable = Throwable(message)
            sendNonFatal(throwable)
        }
    }

    override fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
