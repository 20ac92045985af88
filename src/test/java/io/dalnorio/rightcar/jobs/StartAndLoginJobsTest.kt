package io.dalnorio.rightcar.jobs

import android.app.Notification
import android.app.NotificationManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.hbb20.CountryCodePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.activities.routing.PushRouterActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.pushes.AppFcmMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartAndLoginJobsTest {

    @After
    fun tearDown() = Host.reset()

    /** Job 1: the first start shows the guide, then Login; a saved session restores straight to the main screen. */
    @Test
    fun startAndRestoreSession() {
        SignIn.freshDevice()
        assertTrue(Host.start() is HowToUseActivity)
        val main = SignIn.signIn()
        assertTrue(main::class.java.simpleName, main !is LoginActivity)
        val again = Host.start()
        assertEquals(main::class.java, again::class.java)
    }

    /** Job 4: phone, then the code screen titled with the phone, then the stand-in's SMS code signs in. */
    @Test
    fun logInWithPhoneAndSmsCode() {
        val auths = Host.backend.requests("api/v1/auth").size
        val login = SignIn.toCodeScreen()
        assertTrue(Host.texts(login).toString(), Host.texts(login).any { it.contains("916") })
        login.findViewById<EditText>(R.id.codeInput).setText(Host.backend.lastSmsCode(SignIn.PHONE))
        val next = Host.follow(login)
        assertTrue(next !is LoginActivity)
        assertEquals(auths + 1, Host.backend.requests("api/v1/auth").size)
        assertEquals("79161234567", Host.backend.requests("api/v2/signup").last().p("SignupForm[username]")?.filter { it.isDigit() })
    }

    /** A too short phone number is refused by the server, the user sees why and stays on the phone screen. */
    @Test
    fun shortPhoneGetsNoCode() {
        val signups = Host.backend.requests("api/v2/signup").size
        val login = SignIn.toLogin()
        login.findViewById<CountryCodePicker>(R.id.ccpFullNumber).setCountryForNameCode("RU")
        login.findViewById<EditText>(R.id.etNumber).setText("916")
        login.findViewById<View>(R.id.btnGetSms).performClick()
        val end = System.currentTimeMillis() + 1500
        Host.idleUntil { System.currentTimeMillis() > end }
        assertEquals(null, login.findViewById<View>(R.id.codeInput))
        assertEquals(null, Host.backend.lastSmsCode("7916"))
        assertEquals(signups + 1, Host.backend.requests("api/v2/signup").size)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Host.texts(dialog).toString(), Host.texts(dialog).any { it.contains("Enter a valid phone number") })
    }

    /** A wrong code is refused by the server and the user stays on the code screen. */
    @Test
    fun wrongCodeKeepsCodeScreen() {
        val auths = Host.backend.requests("api/v1/auth").size
        val login = SignIn.toCodeScreen()
        val wrong = Host.backend.lastSmsCode(SignIn.PHONE).map { if (it == '0') '1' else '0' }.joinToString("")
        login.findViewById<EditText>(R.id.codeInput).setText(wrong)
        Host.idleUntil { Host.backend.requests("api/v1/auth").size > auths }
        val end = System.currentTimeMillis() + 1000
        Host.idleUntil { System.currentTimeMillis() > end }
        assertTrue(login.findViewById<View>(R.id.codeInput).isShown)
        assertEquals(null, shadowOf(login.application).nextStartedActivity)
    }

    /** Job 5: the link under the phone field lists the legal documents; one opens in the reader. */
    @Test
    fun legalDocumentsOpenInReader() {
        val login = SignIn.toLogin() as FragmentActivity
        val text = login.findViewById<TextView>(R.id.tvAcceptanceWithDocs)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        lateinit var list: RecyclerView
        Host.idleUntil {
            val sheet = login.supportFragmentManager.findFragmentByTag("documents_bottom") as DialogFragment?
            sheet?.view?.findViewById<RecyclerView>(R.id.documentsRV)?.also { list = it }?.childCount ?: 0 > 0
        }
        assertTrue(Host.texts(list).containsAll(listOf("Terms of use", "Privacy policy")))
        list.getChildAt(0).performClick()
        val reader = Host.follow(login)
        assertTrue(reader is ReaderActivity)
        assertTrue(Host.backend.requests("api/v3/docs/for-main").isNotEmpty())
    }

    /** Job 2: a push is shown as a notification; tapping it routes via the splash to the main screen and the push history. */
    @Test
    fun pushRoutesToPushHistory() {
        val main = SignIn.signIn()
        Robolectric.setupService(AppFcmMessagingService::class.java).onMessageReceived(
            RemoteMessage(bundleOf("gcm.n.title" to "Trip over", "gcm.n.body" to "Thanks", "gcm.n.e" to "1", "google.message_id" to "m1"))
        )
        val posted = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Trip over", posted.extras.getString(Notification.EXTRA_TITLE))
        val router = Robolectric.buildActivity(PushRouterActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        val splash = Host.follow(router)
        assertTrue(splash is SplashScreenActivity)
        val again = Host.follow(splash)
        assertEquals(main::class.java, again::class.java)
        assertTrue(Host.follow(again) is PushNotificationsActivity)
    }

    /** Job 6: a user without documents lands on Registration, which shows the photo fields of the server's registration setup. */
    @Test
    fun userWithoutDocumentsGetsRegistrationForm() {
        val profile = Host.backend.state().getAsJsonObject("profile").getAsJsonObject("profile")
        profile.addProperty("documents", false)
        try {
            val screen = SignIn.signIn()
            assertTrue(screen is RegistrationActivity)
            Host.idleUntil { Host.texts(screen).containsAll(listOf("Photos of documents", "Passport, main page", "Driving licence, front")) }
        } finally {
            profile.addProperty("documents", true)
        }
    }
}
