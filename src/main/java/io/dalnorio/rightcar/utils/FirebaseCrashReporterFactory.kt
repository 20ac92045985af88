/*
 * A factory whose create returns the single FirebaseCrashReporter object on every call, never a
 * new instance.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.core.crash.CrashReporterFactory

class FirebaseCrashReporterFactory : CrashReporterFactory {
    override fun create(): FirebaseCrashReporter {
        return FirebaseCrashReporter
    }
}
