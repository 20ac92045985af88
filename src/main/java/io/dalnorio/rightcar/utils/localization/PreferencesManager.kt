/*
 * Saves the chosen app language in private shared preferences and reads it back as a Locale. When
 * nothing is saved, it falls back to the current default language. Saving a language also switches
 * the held context to it through LocalizationUtils.updateLocale and returns the wrapped context.
 */
package io.dalnorio.rightcar.utils.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Singleton

@Singleton
class PreferencesManager(private val context: Context) {

    /**
     * Filled lazily by getSharedPrefs on first use and reused after that.
     */
    private var sharedPreferences: SharedPreferences? = null

    fun getAppLanguage(): Locale {
        val deviceLanguage = Locale.getDefault().language
        // The elvis operator covers a null stored value. For example, with default "en" and
        // nothing saved, the result is Locale("en").
        return Locale(getSharedPrefs().getString(SELECTED_LANGUAGE, deviceLanguage) ?: deviceLanguage)
    }

    fun updateLanguage(language: String): ContextWrapper {
        // apply writes to disk asynchronously, but getAppLanguage sees the new value in memory at
        // once.
        getSharedPrefs().edit().putString(SELECTED_LANGUAGE, language).apply()
        return LocalizationUtils.updateLocale(context, Locale(language))
    }

    private fun getSharedPrefs(): SharedPreferences {
        return if (sharedPreferences == null) {
            context.getSharedPreferences(PREFERENCES_FILE_KEY, Context.MODE_PRIVATE)
                .also { sharedPreferences = it }
        } else sharedPreferences!!
    }

    companion object {
        const val PREFERENCES_FILE_KEY = "preferences"
        const val SELECTED_LANGUAGE = "selected_language"
    }
}
