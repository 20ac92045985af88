/*
 * Detects Google, Huawei and Play Store services by checking whether their known packages are
 * installed on the device.
 */
package io.dalnorio.rightcar.utils

import android.content.Context

object MobileServicesUtils {

    fun isGmsAvailable(context: Context): Boolean =
        isPackageInstalled(context, "com.google.android.gms")

    fun isHuaweiHms(context: Context): Boolean =
        isPackageInstalled(context, "com.huawei.hms") ||
                isPackageInstalled(context, "com.huawei.hwid")

    fun isPlayStoreAvailable(context: Context): Boolean =
        isPackageInstalled(context, "com.android.vending")

    /**
     * getPackageInfo throws when the package is not found; any exception here counts as not
     * installed.
     */
    private fun isPackageInstalled(context: Context, pkg: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}
