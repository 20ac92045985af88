/*
 * Implements CrashReporter by only writing Timber warnings and sending nothing elsewhere; blank
 * messages are dropped, while throwables and user ids are always logged.
 */
package io.dalnorio.rightcar.core.crash

import timber.log.Timber

object NoopCrashReporter : CrashReporter {

    override fun sendNonFatal(e: Throwable) {
        // A null exception message prints as the text null.
        Timber.w("NoopCrashReporter: sendNonFatal called with ${e.message}")
    }

    override fun sendNonFatal(message: String) {
        if (message.isNotBlank()) Timber.w("NoopCrashReporter: sendNonFatal called with message '$message'")
    }

    override fun setUserId(userId: String) {
        Timber.w("NoopCrashReporter: setUserId called with '${userId}'")
    }
}
