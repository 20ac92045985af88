package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.Manifest
import android.app.Application
import android.view.View
import android.widget.EditText
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import io.dalnorio.rightcar.extensions.dataStore
import io.dalnorio.rightcar.extensions.dataStoreService
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Signs in as a user does: app start, Login screen, phone, the stand-in's SMS code. */
object SignIn {
    /**
     * The number with its leading 7. The Login field is given it without that digit, and the SMS
     * code is looked up by the full number.
     */
    const val PHONE = "79161234567"

    /**
     * A freshly installed app on a phone that allows notifications and location. The app's
     * DataStores are process-wide singletons that outlive a test's application, so they are emptied.
     */
    fun freshDevice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both stores are emptied so that nothing an earlier test saved decides which screen
        // Host.start shows.
        runBlocking { app.dataStore.edit { it.clear() }; app.dataStoreService.edit { it.clear() } }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Starts the app online; on the first launch skips the how-to-use guide; returns the Login screen. */
    fun toLogin(): Activity {
        freshDevice()
        var screen = Host.start()
        // The guide appears only on a first launch, so the skip is conditional.
        if (screen is HowToUseActivity) {
            screen.findViewById<View>(R.id.skipButton).performClick()
            screen = Host.follow(screen)
        }
        check(screen is LoginActivity) { "start shows ${screen::class.java.simpleName}" }
        return screen
    }

    /** Types the phone on the Login screen and asks for the code; returns the Login activity on the code screen. */
    fun toCodeScreen(phone: String = PHONE.drop(1), login: Activity = toLogin()): Activity {
        login.findViewById<EditText>(R.id.etNumber).setText(phone)
        login.findViewById<View>(R.id.btnGetSms).performClick()
        // The request for a code is answered asynchronously, and the code field does not exist
        // until it is answered.
        Host.idleUntil { login.findViewById<View>(R.id.codeInput) != null }
        return login
    }

    /** Starts the app, logs in with the SMS code the stand-in sent, and returns the activity shown next. */
    fun signIn(): Activity {
        val login = toCodeScreen()
        // No button is tapped: entering the code is what sends it.
        login.findViewById<EditText>(R.id.codeInput).setText(Host.backend.lastSmsCode(PHONE))
        return Host.follow(login)
    }
}
