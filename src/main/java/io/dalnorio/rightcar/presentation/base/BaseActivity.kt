/*
 * Serves as the base for the app's activities. It swaps in a context set to the saved app language
 * before creation and creates the analytics logger in onCreate. It also offers helpers for the
 * analytics user id, analytics events and one progress dialog. sendUserId and sendAnalyticEvent
 * use the lateinit logger, so a subclass must not call them before super.onCreate runs, or an
 * UninitializedPropertyAccessException is thrown.
 */
package io.dalnorio.rightcar.presentation.base

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dagger.android.support.DaggerAppCompatActivity
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticEvent
import io.dalnorio.rightcar.utils.analytics.loggers.CompositeAnalyticsLogger
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt
import io.dalnorio.rightcar.utils.localization.LocalizationUtils
import io.dalnorio.rightcar.utils.localization.PreferencesManager

open class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Holds the progress dialog currently in use, or null when none is shown. It is passed back to
     * createProgressDialog on each show call.
     */
    private var mProgress: androidx.appcompat.app.AlertDialog? = null
    var doublePressMenu = false
    private lateinit var compositeAnalyticsLogger: CompositeAnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeAnalyticsLogger = CompositeAnalyticsLogger(this)
    }

    /**
     * This runs before onCreate, so resources for the whole activity come from the locale-adjusted
     * context built from the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = PreferencesManager(newBase).getAppLanguage()
        super.attachBaseContext(LocalizationUtils.updateLocale(newBase, language))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun updateLanguage(language: String): ContextWrapper {
        return PreferencesManager(this).updateLanguage(language)
    }

    /**
     * Sends the same id to both Crashlytics and the composite logger.
     */
    fun sendUserId(userId: String) {
        CrashlyticsUtils.setUserId(userId)
        compositeAnalyticsLogger.setUserId(userId)
    }

    fun sendAnalyticEvent(analyticEvent: AnalyticEvent) {
        compositeAnalyticsLogger.sendAnalyticEvent(analyticEvent)
    }

    /**
     * mProgress is reset after dismissing, so a second call does nothing and the next show starts
     * with no previous dialog.
     */
    open fun hideProgressDialog() {
        mProgress?.let { progress ->
            DialogUtilsKt.safetyDismissDialog(progress)
            mProgress = null
        }
    }

    open fun showProgressDialog(message: String?) {
        mProgress = DialogUtilsKt.createProgressDialog(this, message, mProgress)
    }

    /**
     * A null stringInner, or text that resolves to null or blank, hides the dialog. For example,
     * "Loading" shows or updates the dialog, while "  " hides it.
     */
    fun handleProgressDialogText(stringInner: StringInner?) {
        val loadingText = stringInner?.getReadyText(this)
        if(!loadingText.isNullOrBlank()){
            showProgressDialog(loadingText)
        }
        else{
            hideProgressDialog()
        }
    }
}
