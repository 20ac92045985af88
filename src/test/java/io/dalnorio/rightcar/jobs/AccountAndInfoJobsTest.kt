/*
 * Each test drives the app's real screens in Robolectric through Host. It signs in or sets up a
 * fresh device, clicks views found by id or by shown text, and waits through wait() for the
 * asynchronous result. It then checks the screen type, the shown texts, the started intents and
 * the requests that Host.backend recorded. respondNext makes the next call to a path answer with
 * the given status, which is how the error paths are reached. Request counts are taken before an
 * action, so the assertions compare against that baseline rather than against absolute numbers.
 */
package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.activities.update.UpdateAppActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Jobs 47, 48, 49 and 54: profile and account, about us and the document reader, help and FAQ, update-app and server-error screens. */
@RunWith(RobolectricTestRunner::class)
class AccountAndInfoJobsTest {

    /**
     * A DataStore edit runs its change in the caller's context, so an edit that the app started on the main
     * thread as a test ends waits for a main looper that the host empties between tests, and every later
     * edit (the next test's SignIn.freshDevice) would queue behind it for ever. Each test therefore ends
     * once both stores have taken an empty edit, with the main looper running.
     */
    @After
    fun tearDown() = Host.reset()

    /**
     * Every intent that sign-in started is drained from the shadow's queue. Later
     * nextStartedActivity checks therefore see only what the test itself caused.
     */
    private fun main(): Activity = SignIn.signIn().also { while (shadowOf(it).nextStartedActivity != null) Unit }

    /** Idles the main looper with its clock running (the app's coroutine delays) until [condition] holds. */
    private fun wait(condition: () -> Boolean) = Host.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); condition() }

    /**
     * The result is null unless the latest dialog is an AlertDialog and the button is visible.
     * wait { dialogButton(...) != null } therefore waits for a button the user could actually
     * press.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(which)?.takeIf { it.isShown }

    /**
     * Signs in and opens the main screen's drawer with its menu button. The drawer slides in from
     * computeScroll, which a device runs for each drawn frame; the host draws none, so each idle step runs it.
     */
    private fun drawer(): ConstructorRentalFlowActivity {
        // The cast fails at once if sign-in ends on any screen other than the map.
        val map = main() as ConstructorRentalFlowActivity
        // The card may not be inflated yet, so a null view counts as not shown.
        wait { map.findViewById<View>(R.id.mapMenuCard)?.isShown == true }
        map.findViewById<View>(R.id.mapMenuCard).performClick()
        val drawer = map.binding.drawerLayout
        // The wait returns only when the drawer reports open and its nav view is on screen.
        wait { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) && map.binding.navView.isShown }
        return map
    }

    /** The profile screen, opened from the drawer's header. */
    private fun profile(): Activity = drawer().let { it.findViewById<View>(R.id.menuHeaderLayout).performClick(); Host.follow(it) }

    /** The texts of the dialog shown last (alerts and bottom sheets). */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { Host.texts(it) } ?: emptyList()

    /** Taps the row of [list] that shows [text]: the nearest view around that text that listens for clicks. */
    private fun tapRow(list: RecyclerView, text: String) {
        // A depth-first search in child order returns the first TextView whose whole text equals
        // the target. Partial matches do not count.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The failure message lists the list's texts, so it shows what was there instead.
        var row = find(list) ?: error("no row \"$text\" in ${Host.texts(list)}")
        // The climb stops at the first ancestor with a click listener, which is the row the
        // adapter wired up.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** Opens the drawer, scrolls its menu to the item [label] and taps it; returns the screen it opens. */
    private fun fromMenu(label: Int, beforeTap: () -> Unit = {}): Activity {
        val map = drawer()
        val menu = map.findViewById<RecyclerView>(R.id.menuRecyclerView)
        val text = map.getString(label)
        // Each step checks whether the label is shown. If it is not and the menu can still scroll
        // down, the menu scrolls one full height, bringing lower items into view one page at a
        // time.
        wait { (text in Host.texts(menu)).also { shown -> if (!shown && menu.canScrollVertically(1)) menu.scrollBy(0, menu.height) } }
        // The hook runs after the menu is ready but before the tap. A test can therefore record
        // baselines and queue failures for the requests that the opened screen makes.
        beforeTap()
        tapRow(menu, text)
        return Host.follow(map)
    }

    @Test
    fun job54_upgradeRequiredOpensTheUpdateScreen() {
        // A status of 426 on the setup call made at start sends the app to the update screen. Its
        // button starts a market: intent for the app's own package.
        SignIn.freshDevice()
        Host.backend.respondNext("api/v2/setup", 426)
        val update = Host.start()
        assertTrue(update is UpdateAppActivity)
        assertEquals("Please update the app", update.findViewById<TextView>(R.id.activity_update_text).text.toString())
        update.findViewById<View>(R.id.update_app).performClick()
        assertEquals("market://details?id=${update.packageName}", shadowOf(update).nextStartedActivity.data.toString())
    }

    @Test
    fun job54_serverErrorScreenRetriesBackToSplash() {
        SignIn.freshDevice()
        // A 502 on setup leads to the error screen. Retry returns to the splash screen, which
        // loads the profile again, and the growing request count shows this.
        Host.backend.respondNext("api/v2/setup", 502)
        val error = Host.start()
        assertTrue(error is ServerTechnicErrorActivity)
        val profileLoads = Host.backend.requests("api/v2/profile").size
        error.findViewById<View>(R.id.button).performClick()
        assertTrue(Host.follow(error) is SplashScreenActivity)
        assertTrue(Host.backend.requests("api/v2/profile").size > profileLoads)
    }

    @Test
    fun job54_retryWhileServerStillDownStaysOnErrorScreen() {
        SignIn.freshDevice()
        Host.backend.respondNext("api/v2/setup", 503)
        val error = Host.start()
        // This failure is queued only after the start, so it hits the profile call that the retry
        // triggers. The app therefore lands on the error screen a second time.
        Host.backend.respondNext("api/v2/profile", 503)
        error.findViewById<View>(R.id.button).performClick()
        assertTrue(Host.follow(error) is ServerTechnicErrorActivity)
    }

    @Test
    fun job47_changeEmailFromProfile() {
        val profile = profile()
        assertTrue(profile is ProfileActivity)
        // The signed-in phone number appearing means the profile has loaded.
        wait { "+${SignIn.PHONE}" in Host.texts(profile) }
        profile.findViewById<View>(R.id.emailCard).performClick()
        wait { profile.findViewById<View>(R.id.sendEmailButton)?.isShown == true }
        profile.findViewById<EditText>(R.id.textAreaET).setText("new@example.org")
        // The send button enables only after the entered text is accepted, so the test waits
        // before clicking.
        wait { profile.findViewById<View>(R.id.sendEmailButton).isEnabled }
        profile.findViewById<View>(R.id.sendEmailButton).performClick()
        wait { "Email changed to new@example.org" in dialogTexts() }
        // The backend's stored profile is read under its lock, proving the request changed the
        // server-side email and not just the screen.
        assertEquals("new@example.org", synchronized(Host.backend) { Host.backend.state().getAsJsonObject("profile").getAsJsonObject("profile")["email"].asString })
    }

    @Test
    fun job47_invalidEmailCannotBeSent() {
        val profile = profile()
        profile.findViewById<View>(R.id.emailCard).performClick()
        wait { profile.findViewById<View>(R.id.sendEmailButton)?.isShown == true }
        // An address without a dot in the domain part must leave the button disabled once the
        // looper has run.
        profile.findViewById<EditText>(R.id.textAreaET).setText("new@example")
        ShadowLooper.idleMainLooper()
        assertFalse(profile.findViewById<View>(R.id.sendEmailButton).isEnabled)
    }

    @Test
    fun job47_deleteAccountThenLogout() {
        val profile = profile()
        // This baseline lets the final assertion require exactly one more delete request.
        val deletes = Host.backend.requests("api/v3/profile/delete").size
        profile.findViewById<View>(R.id.manageAccount).performClick()
        wait { profile.findViewById<View>(R.id.delete)?.isShown == true }
        profile.findViewById<View>(R.id.delete).performClick()
        wait { dialogButton(DialogInterface.BUTTON_POSITIVE) != null }
        dialogButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        // Waiting for the success text tells the result dialog apart from the confirmation dialog,
        // since both have a positive button.
        wait { dialogButton(DialogInterface.BUTTON_POSITIVE)?.text == profile.getString(R.string.profile_remove_success_dialog_button) }
        dialogButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        assertTrue(Host.follow(profile) is LoginActivity)
        assertEquals(deletes + 1, Host.backend.requests("api/v3/profile/delete").size)
    }

    @Test
    fun job47_logoutFromProfile() {
        val profile = profile()
        profile.findViewById<View>(R.id.manageAccount).performClick()
        wait { profile.findViewById<View>(R.id.logout)?.isShown == true }
        profile.findViewById<View>(R.id.logout).performClick()
        // Checking the button text makes sure the logout confirmation, not some other dialog, is
        // the one pressed.
        wait { dialogButton(DialogInterface.BUTTON_POSITIVE)?.text == profile.getString(R.string.action_quit) }
        dialogButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        assertTrue(Host.follow(profile) is LoginActivity)
    }

    @Test
    fun job48_aboutUsShowsContactsAndOpensADocument() {
        val about = fromMenu(R.string.nav_menu_about)
        assertTrue(about is AboutUsActivity)
        val documents = about.findViewById<RecyclerView>(R.id.documentsRV)
        wait { Host.texts(documents).contains("Terms of use") }
        val contacts = about.findViewById<RecyclerView>(R.id.contactsRV)
        assertEquals(4, contacts.adapter!!.itemCount) // e-mail, phone, Telegram, WhatsApp of the seed
        contacts.scrollBy(contacts.width, 0) // each contact icon is as wide as the screen: a swipe shows the phone
        // Position 1 is the phone contact. Clicking it starts a tel: intent.
        contacts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        wait { shadowOf(about).peekNextStartedActivity()?.data != null }
        assertEquals("tel:+70000000000", shadowOf(about).nextStartedActivity.data.toString())
        tapRow(documents, "Terms of use")
        val reader = Host.follow(about)
        assertTrue(reader is ReaderActivity)
        wait { Host.texts(reader).contains("Terms of use") }
        // The document reaches the WebView through loadDataWithBaseURL, so its body is checked
        // there.
        val page = shadowOf(reader.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("drive carefully"))
    }

    @Test
    fun job48_contactsServerErrorIsShownAndNoDocumentsAreLoaded() {
        var documentLoads = 0
        // A 500 is queued for contacts before the tap, and the document request count is recorded
        // as a baseline.
        val about = fromMenu(R.string.nav_menu_about) {
            documentLoads = Host.backend.requests("api/v3/docs/for-main").size
            Host.backend.respondNext("api/v1/contacts", 500)
        }
        wait { dialogTexts().contains(about.getString(R.string.error_bad_server)) }
        // The unchanged count shows that documents are requested only after contacts succeed.
        assertEquals(documentLoads, Host.backend.requests("api/v3/docs/for-main").size)
        assertEquals(0, about.findViewById<RecyclerView>(R.id.documentsRV).adapter!!.itemCount)
    }

    @Test
    fun job49_helpOpensTheFaqAndAnAnswer() {
        val help = fromMenu(R.string.nav_menu_help)
        assertTrue(help is FaqActivity)
        val rows = help.findViewById<RecyclerView>(R.id.rv_help)
        val faq = help.getString(R.string.help_open_faq_button_text)
        wait { Host.texts(rows).contains(faq) }
        // The help list holds one FAQ row followed by the seeded contact rows.
        assertEquals(4, rows.adapter!!.itemCount) // FAQ, then the seed's Telegram, WhatsApp and phone
        tapRow(rows, faq)
        wait { Host.texts(help).contains("How do I start a rental?") }
        assertTrue(Host.texts(help).containsAll(listOf("Renting", "Payments", "When am I charged?")))
        val answer = "Reserve a car on the map, walk to it and press Start."
        // Answers stay hidden until their question is tapped.
        assertFalse(answer in Host.texts(help))
        tapRow(help.findViewById(R.id.help_list), "How do I start a rental?")
        wait { answer in Host.texts(help) }
    }

    @Test
    fun job49_faqServerErrorIsShownWithoutAList() {
        val help = fromMenu(R.string.nav_menu_help)
        val rows = help.findViewById<RecyclerView>(R.id.rv_help)
        val faq = help.getString(R.string.help_open_faq_button_text)
        wait { Host.texts(rows).contains(faq) }
        // The failure is queued after the help screen is ready, so only the FAQ request caused by
        // the tap receives it.
        Host.backend.respondNext("api/v1/faq", 500)
        tapRow(rows, faq)
        wait { dialogTexts().contains(help.getString(R.string.error_bad_server)) }
        assertEquals(0, help.findViewById<RecyclerView>(R.id.help_list).adapter!!.itemCount)
    }

    @Test
    fun job47_deleteRefusedByServerKeepsTheSession() {
        val profile = profile()
        val deletes = Host.backend.requests("api/v3/profile/delete").size
        profile.findViewById<View>(R.id.manageAccount).performClick()
        wait { profile.findViewById<View>(R.id.delete)?.isShown == true }
        // Only the confirmed delete request fails.
        Host.backend.respondNext("api/v3/profile/delete", 500)
        profile.findViewById<View>(R.id.delete).performClick()
        wait { dialogButton(DialogInterface.BUTTON_POSITIVE) != null }
        dialogButton(DialogInterface.BUTTON_POSITIVE)!!.performClick()
        wait { dialogTexts().contains(profile.getString(R.string.error_bad_server)) }
        assertEquals(deletes + 1, Host.backend.requests("api/v3/profile/delete").size)
        // After the refusal the profile screen stays open and nothing new is started, so the
        // session is kept.
        assertFalse(profile.isFinishing)
        assertEquals(null, shadowOf(profile).nextStartedActivity)
    }
}
