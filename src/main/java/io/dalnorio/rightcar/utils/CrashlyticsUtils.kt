/*
 * A companion-object wrapper that forwards non-fatal errors and the user id to CrashReporting; the
 * Throwable overload also logs through Timber.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.core.crash.CrashReporting
import timber.log.Timber

class CrashlyticsUtils {
    companion object {
        fun sendThrowableNonFatal(e: Throwable) {
            CrashReporting.sendNonFatal(e)
            Timber.e(e)
        }

        fun sendThrowableNonFatal(string: String) {
            // Blank messages are dropped. Any other message is wrapped in a Throwable and goes
            // through the Throwable overload.
            if (string.isNotBlank()) {
                val throwable = Throwable(string)
                CrashlyticsUtils.sendThrowableNonFatal(throwable)
            }
        }

        fun setUserId(userId: String) {
            CrashReporting.setUserId(userId)
        }
    }
}
