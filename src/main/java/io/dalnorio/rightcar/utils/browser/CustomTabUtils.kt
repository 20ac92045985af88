/*
 * Opens a URI in a Custom Tab that uses the app's toolbar color and a chosen close icon. If the
 * tab fails to launch, the URI is handed to a non-browser app instead. On API 30 and later the
 * fallback uses a flag, and on older versions it compares lists of resolved packages. Each failure
 * is logged with device details.
 */
package io.dalnorio.rightcar.utils.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_DARK
import androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_SYSTEM
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.DeviceInfoUtils
import io.dalnorio.rightcar.utils.vectorToBitmap

object CustomTabUtils {

    /**
     * The callback gets (true, null) when the tab launched, (false, null) when the fallback
     * started an app, and (false, e) when the fallback returned false.
     */
    fun launchUri(
        context: Context, uri: Uri, isBackVisible: Boolean = false, callback: (Boolean, Throwable?) -> Unit
    ) {
        try {
            val tabsIntent = getCustomTabsBuilder(context, isBackVisible).build()
            tabsIntent.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            tabsIntent.launchUrl(context, uri)
            callback(true, null)
        } catch (e: Throwable) {
            // Any Throwable from building or launching the tab starts the fallback, and a true
            // result means the fallback already started an activity.
            if (isCustomTabsLaunched(context, uri)) {
                sendCrashLog("This device has error with Native.", e)
                callback(false, null)
            } else {
                sendCrashLog("This device has error with Google CustomTabs.", e)
                callback(false, e)
            }
        }
    }

    private fun getCustomTabsBuilder(context: Context, isBackVisible: Boolean): CustomTabsIntent.Builder {
        val builder = CustomTabsIntent.Builder()
        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                ContextCompat.getColor(
                    context, R.color.toolbar_background_color
                )
            ).build()
        val tabDefaultParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(
                ContextCompat.getColor(context, R.color.toolbar_background_color)
            ).build()

        // Dark mode and the default scheme use the same toolbar color, so the tab looks the same
        // under either system theme.
        builder.setColorScheme(COLOR_SCHEME_SYSTEM)
        builder.setColorSchemeParams(COLOR_SCHEME_DARK, params)
        builder.setDefaultColorSchemeParams(tabDefaultParams)
        builder.setShowTitle(true)
        // A transparent arrow is used when the back button should be hidden. If the bitmap is
        // null, no close icon is set.
        vectorToBitmap(
            context,
            if (isBackVisible) R.drawable.ic_toolbar_back_arrow_left_24 else R.drawable.ic_toolbar_back_arrow_left_24_transparent
        )?.let { builder.setCloseButtonIcon(it) }

        return builder
    }

    private fun isCustomTabsLaunched(context: Context, uri: Uri): Boolean {
        return if (BuildConfigUtils.isAtLeastR30) launchNativeApi30(context, uri)
        else launchNativeBeforeApi30(context, uri)
    }

    private fun launchNativeApi30(context: Context, uri: Uri): Boolean {
        // With REQUIRE_NON_BROWSER, startActivity throws when only browsers could handle the URI,
        // so true means a native app opened it.
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
            )

        return try {
            context.startActivity(intent)
            true
        } catch (ex: ActivityNotFoundException) {
            false
        }
    }

    private fun launchNativeBeforeApi30(context: Context, uri: Uri): Boolean {
        val pm = context.packageManager

        // A bare http URI with an empty host resolves to the installed browsers, which are then
        // removed from the URI's handlers.
        val activityIntent = Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        val nativeAppInstalledPackages: MutableSet<String> =
            extractPackageNames(pm.queryIntentActivities(activityIntent, 0))

        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)

        val browserPackages: MutableSet<String> = extractPackageNames(pm.queryIntentActivities(intent, 0))

        // Example: if the URI resolves to a browser and a maps app, and the browser also answered
        // the bare query, only the maps app is left.
        browserPackages.removeAll(nativeAppInstalledPackages)

        if (browserPackages.isEmpty()) return false

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /**
     * Package names repeated across activities become one entry, and an empty result gives an
     * empty set.
     */
    private fun extractPackageNames(queryIntentActivities: List<ResolveInfo>): MutableSet<String> {
        return ArrayList<String>().apply {
            if (queryIntentActivities.isNotEmpty()) {
                for (info in queryIntentActivities) {
                    val packageName = info.activityInfo.packageName
                    add(packageName)
                }
            }
        }.toMutableSet()
    }

    /**
     * Builds a multi-line text from the message, the throwable and the device info, and trimIndent
     * strips the template's indentation.
     */
    private fun sendCrashLog(message: String, throwable: Throwable) {
        val deviceInfo = DeviceInfoUtils.getDeviceInfoModel()
        CrashlyticsUtils.sendThrowableNonFatal(
            """
                message = $message
                throwable = $throwable
                deviceInfo = $deviceInfo
            """.trimIndent()
        )
    }
}
