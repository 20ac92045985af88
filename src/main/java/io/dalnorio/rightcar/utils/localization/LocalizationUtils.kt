/*
 * Switches a context to a single locale and returns it wrapped in LocalizationUtils. The locale
 * becomes the process default and is written into the context's configuration. A build flag then
 * decides whether the configuration is applied to the existing resources in place or carried by a
 * newly created configuration context.
 */
package io.dalnorio.rightcar.utils.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import io.dalnorio.rightcar.utils.BuildConfigUtils
import java.util.Locale

class LocalizationUtils(base: Context) : ContextWrapper(base) {

    companion object {
        fun updateLocale(c: Context, localeToSwitchTo: Locale): ContextWrapper {
            var context = c
            val resources = context.resources
            val configuration: Configuration = resources.configuration

            val locales = LocaleList(localeToSwitchTo)
            // This sets the default locale list for the whole process, so later Locale.getDefault
            // reads, such as the one in PreferencesManager.getAppLanguage, see the new locale.
            LocaleList.setDefault(locales)
            configuration.setLocales(locales)
            // When the flag is set, the passed context's resources change in place and that same
            // context is wrapped. Otherwise the original context is left as it was and a new
            // context carries the locale.
            if (BuildConfigUtils.isLessThanN25) {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            } else {
                context = context.createConfigurationContext(configuration)
            }
            return LocalizationUtils(context)
        }
    }
}
