/*
 * Formats device and OS identification strings from android.os.Build, and reports the required
 * OpenGL ES version from ActivityManager.
 */
package io.dalnorio.rightcar.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build

object DeviceInfoUtils {

    fun getDeviceInfoModel(): String =
        "${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL} ${Build.VERSION.INCREMENTAL}"

    fun getDeviceInfoModelShortWithOS(): String =
        "${Build.BRAND} ${Build.MODEL} [${getDeviceInfoOSVersion()}]"

    fun getDeviceInfoOSVersion(): String =
        "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"

    fun getDeviceInfoGlEsVersion(context: Context): String {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val configurationInfo = am.deviceConfigurationInfo
            // reqGlEsVersion packs the major version into the upper 16 bits and the minor into the
            // lower 16, so 0x30000 is 3.0. For example, 0x30002 (ES 3.2) prints as 196610 with
            // supportsEs3 = true.
            return "version = " + configurationInfo.reqGlEsVersion.toString() +
                    ", supportsEs3 = " + (configurationInfo.reqGlEsVersion >= 0x30000)
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }
        // Reached only after an exception has been reported.
        return "undefined"
    }
}
