package io.dalnorio.rightcar.core.crash

/**
 * Singleton class to report crashes
 */
object CrashReporting {

    /**
     * Calling any method before init throws UninitializedPropertyAccessException.
     */
    lateinit var reporter: CrashReporter

    /** Inject specific CrashReporter */
    fun init(crashReporter: CrashReporter) {
        // A later call replaces the previous reporter.
        reporter = crashReporter
    }

    /** Report non-fatal exception or error */
    fun sendNonFatal(e: Throwable) = reporter.sendNonFatal(e)

    /** Report non-fatal error */
    fun sendNonFatal(message: String) = reporter.sendNonFatal(message)

    /** Set custom user id to crash log */
    fun setUserId(userId: String) = reporter.setUserId(userId)
}
