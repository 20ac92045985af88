/*
 * Contract for non-fatal error reports, by throwable or by message, and for the user id.
 */
package io.dalnorio.rightcar.core.crash

interface CrashReporter {
    fun sendNonFatal(e: Throwable)

    fun sendNonFatal(message: String)

    fun setUserId(userId: String)
}
