/*
 * Single-method factory whose create call returns a CrashReporter implementation.
 */
package io.dalnorio.rightcar.core.crash

interface CrashReporterFactory {

    fun create(): CrashReporter
}
