/*
 * A static facade over a BuildConfigProvider, plus Android version checks. provider must be
 * assigned before any build property is read, or the lateinit access throws. The SDK checks read
 * Build.VERSION.SDK_INT on every call and never touch the provider.
 */
package io.dalnorio.rightcar.utils

import android.os.Build
import io.dalnorio.rightcar.core.BuildConfigProvider

object BuildConfigUtils {
    lateinit var provider: BuildConfigProvider

    val isChuckLogsEnabled: Boolean get() = provider.withChuckLogs

    val isDebugMode: Boolean get() = provider.isDebug

    val applicationId: String get() = provider.applicationId

    val versionName: String get() = provider.versionName

    val baseUrl: String get() = provider.baseUrl

    /**
     * A substring test on the application id, evaluated again on each read.
     */
    val isApplicationRtk: Boolean get() = applicationId.contains("rostelecom")

    private val buildAndroidVersionSdkInt: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Strictly below N_MR1, which means API 24 or lower.
     */
    val isLessThanN25: Boolean
        get() = buildAndroidVersionSdkInt < Build.VERSION_CODES.N_MR1          // 25

    /**
     * Strictly above Q, which means API 30 or higher.
     */
    val isMoreThanQ29: Boolean
        get() = buildAndroidVersionSdkInt > Build.VERSION_CODES.Q              // 29

    val isAtLeastO26: Boolean
        get() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.O             // 26

    val isAtLeastP28: Boolean
        get() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.P             // 28

    val isAtLeastR30: Boolean
        get() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.R             // 30

    fun isAtLeastT33(): Boolean =
        buildAndroidVersionSdkInt >= Build.VERSION_CODES.TIRAMISU      // 33

    /**
     * Strictly above TIRAMISU, which means API 34 or higher.
     */
    val isMoreThanT33: Boolean
        get() = buildAndroidVersionSdkInt > Build.VERSION_CODES.TIRAMISU      // 33
}
