package io.dalnorio.rightcar

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The host's last resort for an exception that no thread of the app catches, installed before the
 * first App is created: a device ends the app's process there, while Crashlytics' handler, finding no
 * default handler to hand over to, would end the whole test JVM.
 */
class UncaughtExceptions : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Only prints. The failing thread ends, but the JVM and the remaining tests go on.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
    }
}
