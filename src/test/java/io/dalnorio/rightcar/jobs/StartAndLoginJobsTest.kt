/*
 * Robolectric tests drive the app's start, sign-in, push and registration screens through its real
 * activities, checking what the user sees and which requests reach Host.backend. Each test sets
 * backend state first (profile documents flag, setup fields, queued error responses) so the
 * screens read it, then clicks views and steps to each newly started activity with Host.follow.
 * Host.idleUntil polls until asynchronous work settles, so assertions follow it rather than the
 * click. Request counts are read before an action and compared after, because earlier requests
 * stay recorded unless clearRequests is called.
 */
package io.dalnorio.rightcar.jobs

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.app.Notification
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import io.dalnorio.rightcar.presentation.activities.camera.CameraActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertFalse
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
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment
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

    /**
     * Runs after every test, failed ones included, so state changes such as documents=false or
     * attestation allow=true do not carry into the next test.
     */
    @After
    fun tearDown() = Host.reset()

    /** Job 1: the first start shows the guide, then Login; a saved session restores straight to the main screen. */
    @Test
    fun startAndRestoreSession() {
        // Must run before Host.start, which is asserted to open HowToUseActivity on this first
        // start.
        SignIn.freshDevice()
        assertTrue(Host.start() is HowToUseActivity)
        val main = SignIn.signIn()
        // The screen's simple class name is the failure message, so a failure shows which screen
        // opened instead of the main one.
        assertTrue(main::class.java.simpleName, main !is LoginActivity)
        // A second start creates a new activity instance, so only the classes are compared.
        val again = Host.start()
        assertEquals(main::class.java, again::class.java)
    }

    /** Job 4: the send button's word and RU picked, phone, then the code screen titled with the phone, then the stand-in's SMS code signs in. */
    @Test
    fun logInWithPhoneAndSmsCode() {
        // Baseline count, since sign-in requests from earlier steps may already be recorded; the
        // test later expects exactly one more.
        val auths = Host.backend.requests("api/v1/auth").size
        val login = SignIn.toLogin()
        assertEquals(login.getString(R.string.login_sign_up_btn_text), login.findViewById<TextView>(R.id.btnGetSms).text.toString())
        assertEquals("RU", login.findViewById<CountryCodePicker>(R.id.ccpFullNumber).selectedCountryNameCode)
        SignIn.toCodeScreen(login = login)
        // The code screen's title is checked for the "916" digits of the phone; the full text list
        // is the failure message.
        assertTrue(Host.texts(login).toString(), Host.texts(login).any { it.contains("916") })
        // Typing the code is the only user step, and Host.follow expects the app to move on
        // without a further click.
        login.findViewById<EditText>(R.id.codeInput).setText(Host.backend.lastSmsCode(SignIn.PHONE))
        val next = Host.follow(login)
        assertTrue(next !is LoginActivity)
        assertEquals(auths + 1, Host.backend.requests("api/v1/auth").size)
        // Only digits are compared, so formatting such as a plus sign or spaces in the sent
        // username does not matter.
        assertEquals("79161234567", Host.backend.requests("api/v2/signup").last().p("SignupForm[username]")?.filter { it.isDigit() })
    }

    /** A too short phone number is refused by the server, the user sees why and stays on the phone screen. */
    @Test
    fun shortPhoneGetsNoCode() {
        // The signup count is taken first so the test can prove the number did reach the server.
        val signups = Host.backend.requests("api/v2/signup").size
        val login = SignIn.toLogin()
        login.findViewById<CountryCodePicker>(R.id.ccpFullNumber).setCountryForNameCode("RU")
        login.findViewById<EditText>(R.id.etNumber).setText("916")
        login.findViewById<View>(R.id.btnGetSms).performClick()
        // Waits for a shown dialog whose texts carry the server's refusal; idleUntil returns only
        // once that is true.
        Host.idleUntil { ShadowDialog.getShownDialogs().any { d -> d.isShowing && Host.texts(d.window!!.decorView).any { it.contains("Enter a valid phone number") } } }
        // A null codeInput means the code screen was never inflated.
        assertEquals(null, login.findViewById<View>(R.id.codeInput))
        // No SMS code exists for the short number.
        assertEquals(null, Host.backend.lastSmsCode("7916"))
        // Exactly one signup request was sent, so the refusal came from the server and not a check
        // made before sending.
        assertEquals(signups + 1, Host.backend.requests("api/v2/signup").size)
    }

    /** A wrong code is refused by the server and the user stays on the code screen. */
    @Test
    fun wrongCodeKeepsCodeScreen() {
        val auths = Host.backend.requests("api/v1/auth").size
        val login = SignIn.toCodeScreen()
        // Every digit is changed, '0' to '1' and anything else to '0', so "1030" becomes "0101"
        // and "1234" becomes "0000"; the result differs from the real code at every position.
        val wrong = Host.backend.lastSmsCode(SignIn.PHONE).map { if (it == '0') '1' else '0' }.joinToString("")
        login.findViewById<EditText>(R.id.codeInput).setText(wrong)
        // Waits until the wrong code has actually been sent.
        Host.idleUntil { Host.backend.requests("api/v1/auth").size > auths }
        // After the auth request, another second of wall-clock idling gives any late navigation
        // time to start before the checks.
        val end = System.currentTimeMillis() + 1000
        Host.idleUntil { System.currentTimeMillis() > end }
        assertTrue(login.findViewById<View>(R.id.codeInput).isShown)
        // A null next started activity means the refusal opened no other screen.
        assertEquals(null, shadowOf(login.application).nextStartedActivity)
    }

    /** Job 5: the link under the phone field lists the legal documents; one opens in the reader. */
    @Test
    fun legalDocumentsOpenInReader() {
        // The cast gives access to supportFragmentManager, where the documents sheet is looked up.
        val login = SignIn.toLogin() as FragmentActivity
        val text = login.findViewById<TextView>(R.id.tvAcceptanceWithDocs)
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        // Assigned inside the polling lambda when the list is found, then read after the wait.
        lateinit var list: RecyclerView
        // Elvis binds tighter than comparison, so a missing sheet, view or list counts as 0 rows
        // and the poll continues until rows exist.
        Host.idleUntil {
            val sheet = login.supportFragmentManager.findFragmentByTag("documents_bottom") as DialogFragment?
            sheet?.view?.findViewById<RecyclerView>(R.id.documentsRV)?.also { list = it }?.childCount ?: 0 > 0
        }
        assertTrue(Host.texts(list).containsAll(listOf("Terms of use", "Privacy policy")))
        // Tapping the first row must start ReaderActivity, which Host.follow returns.
        list.getChildAt(0).performClick()
        val reader = Host.follow(login)
        assertTrue(reader is ReaderActivity)
        // The document list shown was fetched from api/v3/docs/for-main.
        assertTrue(Host.backend.requests("api/v3/docs/for-main").isNotEmpty())
    }

    /** Job 2: a push is shown as a notification; tapping it routes via the splash to the main screen and the push history. */
    @Test
    fun pushRoutesToPushHistory() {
        // Signing in first gives a session, so the later splash can go on to the main screen.
        val main = SignIn.signIn()
        // setupService runs the service through its lifecycle before the message is delivered; the
        // gcm.n.title and gcm.n.body keys are what RemoteMessage reads as the notification's title
        // and body.
        Robolectric.setupService(AppFcmMessagingService::class.java).onMessageReceived(
            RemoteMessage(bundleOf("gcm.n.title" to "Trip over", "gcm.n.body" to "Thanks", "gcm.n.e" to "1", "google.message_id" to "m1"))
        )
        // single() fails if no notification or more than one was posted.
        val posted = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Trip over", posted.extras.getString(Notification.EXTRA_TITLE))
        // The content intent's saved Intent is what a tap would start, so launching it stands for
        // the user's tap.
        val router = Host.launch(PushRouterActivity::class.java, shadowOf(posted.contentIntent).savedIntent)
        // Router, splash, main screen and push history must open in that order, each found with
        // Host.follow.
        val splash = Host.follow(router)
        assertTrue(splash is SplashScreenActivity)
        val again = Host.follow(splash)
        assertEquals(main::class.java, again::class.java)
        assertTrue(Host.follow(again) is PushNotificationsActivity)
    }

    /**
     * Job 6: a user without documents lands on Registration, fills the form, picks another region, takes the two document
     * photos with the camera the app opens, and sends them; the stand-in gets one multipart upload, the user sees its answer
     * and, after OK, the map.
     */
    @Test
    fun job6_registerWithDocumentPhotos() {
        // Lands on Registration with the form loaded and request history cleared.
        val screen = registration()
        val send = screen.findViewById<View>(R.id.registrationSendDocumentsButton)
        // Sending is refused until name, region and both photos are filled.
        assertFalse(send.isEnabled)
        fillRegistration(screen)
        send.performClick()

        // Waits for the server's answer in an alert, which is then checked word for word.
        val dialog = alert { it.startsWith("Documents received") }
        assertTrue(Host.texts(dialog.window!!.decorView).contains("Documents received: 2 file(s)"))
        // single() across all three document endpoints means exactly one of them was called, once.
        val sent = documentRequests().single()
        assertEquals("api/v1/documents", sent.path)
        assertEquals("Alex Driver", sent.p("RegistrationForm[name]"))
        // Picking "Riverside" instead of the preselected "Central" is sent as region_id "2".
        assertEquals("2", sent.p("RegistrationForm[region_id]"))
        assertEquals(listOf("license", "passport"), sent.files.map { it.field }.sorted())
        // Each part must be a .jpg over 100 bytes, i.e. the JPEG takePhoto writes and not an empty
        // file; the file list is the failure message.
        assertTrue(sent.files.toString(), sent.files.all { it.size > 100 && it.filename.endsWith(".jpg") })
        // The parts in the request are the same as the backend's last two recorded uploads.
        assertEquals(sent.files, Host.backend.uploads().takeLast(2))

        // Confirming the alert leads to ConstructorRentalFlowActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Host.follow(screen) is ConstructorRentalFlowActivity)
    }

    /** Job 6, server error: the upload fails, the user sees why and stays on the form; sending again succeeds. */
    @Test
    fun job6_failedUploadCanBeSentAgain() {
        val screen = registration() as FragmentActivity
        fillRegistration(screen)
        // Only the next call to api/v1/documents gets a 500; the retry later gets a normal answer.
        Host.backend.respondNext("api/v1/documents", 500)
        val send = screen.findViewById<View>(R.id.registrationSendDocumentsButton)
        send.performClick()
        lateinit var sheet: View
        // The failure appears as a bottom sheet fragment with this tag; its view is captured once
        // shown.
        Host.idleUntil { screen.supportFragmentManager.findFragmentByTag("bottom-undefined_reasons_error")?.view?.also { sheet = it } != null }
        assertTrue(Host.texts(sheet).toString(), screen.getString(R.string.error_bad_server) in Host.texts(sheet))
        // The button is enabled again after the failure, which makes the resend possible.
        Host.idleUntil { send.isEnabled }
        // The failed upload left the profile's documents flag false.
        assertEquals(false, Host.backend.state().getAsJsonObject("profile").getAsJsonObject("profile")["documents"].asBoolean)
        (screen.supportFragmentManager.findFragmentByTag("bottom-undefined_reasons_error") as DialogFragment).dismiss()
        // Resending after the sheet is dismissed succeeds with the same form contents.
        send.performClick()
        alert { it.startsWith("Documents received") }
        // Two document requests in total: the failed one and the successful retry.
        assertEquals(2, documentRequests().size)
        // Only the successful upload sets the documents flag.
        assertEquals(true, Host.backend.state().getAsJsonObject("profile").getAsJsonObject("profile")["documents"].asBoolean)
    }

    /** Job 6, camera refused: the app explains why it needs the camera and opens none; the photo stays missing. */
    @Test
    fun job6_refusedCameraOpensNoCamera() {
        val screen = registration() as FragmentActivity
        // The title's parent row is the clickable photo field.
        photoTitle(screen, "Passport, main page").parent.let { it as View }.performClick()
        val shadow = shadowOf(screen)
        // Waits until the app has asked for a permission.
        Host.idleUntil { shadow.lastRequestedPermission != null }
        val asked = shadow.lastRequestedPermission
        // Every requested permission is answered as denied; an IntArray left at its default would
        // be all zeros, which means granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<RegistrationFragment>().single()
        // The explanation sheet lives in RegistrationFragment's child fragment manager under this
        // tag.
        Host.idleUntil { fragment.childFragmentManager.findFragmentByTag("bottom-location-required_permission")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("bottom-location-required_permission")!!.requireView()
        assertTrue(Host.texts(sheet).toString(), screen.getString(R.string.bottom_dialog_camera_permission_title) in Host.texts(sheet))
        // generateSequence drains the started-activity queue until it returns null; none of the
        // entries may target CameraActivity.
        assertTrue(generateSequence { shadowOf(screen.application).nextStartedActivity }.none { it.component?.className == CameraActivity::class.java.name })
        // The secondary text colour marks a photo that is still missing; takePhoto waits for the
        // primary colour instead.
        assertEquals(screen.getColor(R.color.color_text_secondary), photoTitle(screen, "Passport, main page").currentTextColor)
        assertFalse(screen.findViewById<View>(R.id.registrationSendDocumentsButton).isEnabled)
    }

    /** Job 4 with app attestation on: the server's nonce fails once; the user asks for the code again and gets it. */
    @Test
    fun job4_failedNonceLetsTheUserAskForTheCodeAgain() {
        // Attestation is switched on before the login screen opens so the app reads it.
        Host.backend.state().getAsJsonObject("setup").getAsJsonObject("attestation").addProperty("allow", true)
        val login = SignIn.toLogin() as FragmentActivity
        // Cleared so the counts below start from zero.
        Host.backend.clearRequests()
        // Only the first nonce request fails, with a 502.
        Host.backend.respondNext("api/v3/auth/generate-nonce", 502)
        // SignIn.PHONE without its first character is typed into the number field.
        login.findViewById<EditText>(R.id.etNumber).setText(SignIn.PHONE.drop(1))
        login.findViewById<View>(R.id.btnGetSms).performClick()
        // Waits for both the nonce request and a shown dialog, so the check below runs after the
        // failure was handled.
        Host.idleUntil { Host.backend.requests("api/v3/auth/generate-nonce").isNotEmpty() && login.supportFragmentManager.fragments.any { it is DialogFragment && it.view?.isShown == true } }
        // No code screen appeared after the failed nonce.
        assertTrue(login.findViewById<View>(R.id.codeInput) == null)
        // The dialogs are dismissed so toCodeScreen can use the login screen again.
        login.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        SignIn.toCodeScreen(login = login)
        // Two nonce requests, the failed one and the retry, but only one signup: the failed
        // attempt sent no signup.
        assertEquals(2, Host.backend.requests("api/v3/auth/generate-nonce").size)
        assertEquals(1, Host.backend.requests("api/v2/signup").size)
    }

    /** Job 6, a longer form: the name the user typed stays in its field, and shows in no other, as the form scrolls. */
    @Test
    fun job6_typedNameStaysInItsFieldWhileScrolling() {
        // the server asks for eight more optional text fields, so the form's rows are reused as it scrolls
        val fields = Host.backend.state().getAsJsonObject("setup").getAsJsonObject("registration").getAsJsonArray("fields")
        // Eight extra optional fields make the form longer than the screen, so rows are recycled
        // while scrolling.
        for (n in 1..8) fields.add(com.google.gson.JsonParser.parseString(
            """{"field_name": "RegistrationForm[note$n]", "label": "Note $n", "type": "string", "input_type": "input", "required": false}"""))
        // A profile without documents makes sign-in land on Registration.
        Host.backend.state().getAsJsonObject("profile").getAsJsonObject("profile").addProperty("documents", false)
        val screen = SignIn.signIn()
        assertTrue(screen is RegistrationActivity)
        // Waits until the form built from the setup shows its Full name field.
        Host.idleUntil { screen.window.decorView.all().any { it is TextInputLayout && it.hint == "Full name" } }
        field(screen, "Full name").setText("Alex Driver")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val last = list.adapter!!.itemCount - 1
        // Scrolls to each position downward, then back up, so every row is bound and later
        // rebound.
        for (p in (0..last) + (last downTo 0)) {
            list.scrollToPosition(p)
            // Waits for each scroll's layout before checking the rows.
            Host.idleUntil { !list.isLayoutRequested }
            // Only shown fields are checked; each must be empty except Full name, and the hint and
            // row form the failure message.
            list.all().filterIsInstance<TextInputLayout>().filter { it.isShown }.forEach {
                assertEquals("${it.hint} at row $p", if (it.hint == "Full name") "Alex Driver" else "", it.editText!!.text.toString())
            }
        }
        assertEquals("Alex Driver", field(screen, "Full name").text.toString())
    }

    /** A user without documents signs in and lands on Registration, which shows the server's registration setup. */
    private fun registration(): Activity {
        // Set before sign-in so the app routes to Registration.
        Host.backend.state().getAsJsonObject("profile").getAsJsonObject("profile").addProperty("documents", false)
        // Cleared so documentRequests() counts only what the test triggers.
        Host.backend.clearRequests()
        val screen = SignIn.signIn()
        assertTrue(screen is RegistrationActivity)
        // Waits until the setup's labels and the preselected region "Central" are all shown.
        Host.idleUntil { Host.texts(screen).containsAll(listOf("Photos of documents", "Passport, main page", "Driving licence, front", "Central")) }
        return screen
    }

    /** Fills the form as the user does: name, another region from the list, both document photos. */
    private fun fillRegistration(screen: Activity) {
        field(screen, "Full name").setText("Alex Driver")
        // Opens the region chooser; chooseInDialog then picks from its list.
        screen.findViewById<View>(R.id.registrationRegionButton).performClick()
        chooseInDialog("Riverside")
        // Waits for the chosen region to show on the form.
        Host.idleUntil { "Riverside" in Host.texts(screen) }
        takePhoto(screen, "Passport, main page")
        takePhoto(screen, "Driving licence, front")
        // Both photos and the name must be in before the send button is enabled.
        Host.idleUntil { screen.findViewById<View>(R.id.registrationSendDocumentsButton).isEnabled }
    }

    /** The alert dialog on top once it shows a text matching [text]. */
    private fun alert(text: (String) -> Boolean): AlertDialog {
        lateinit var dialog: AlertDialog
        // Only the latest dialog is checked, and only while it shows a matching text; the match is
        // captured for return.
        Host.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && Host.texts(it.window!!.decorView).any(text) }?.also { dialog = it } != null }
        return dialog
    }

    /**
     * Gathers the recorded requests of all three document endpoints, grouped by endpoint and not
     * by time.
     */
    private fun documentRequests() = listOf("api/v1/documents", "api/v2/documents-object-model-level", "api/v2/documents-required")
        .flatMap { Host.backend.requests(it) }


    /** The registration form's text field labelled [label]. */
    private fun field(screen: Activity, label: String): EditText =
        screen.window.decorView.all().filterIsInstance<TextInputLayout>().first { it.hint == label }.editText!!

    /** Taps [item] in the single-choice list dialog on top. */
    private fun chooseInDialog(item: String) {
        // Waits until the list dialog on top has its adapter.
        Host.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter != null }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Items are matched by their toString(); first() fails if no item matches.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        // The row view comes from the adapter, so the dialog's item-click handling runs as for a
        // tap.
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
    }

    /**
     * Taps the photo field [title]; the user allows the camera when the app asks; the camera screen opens. Its shutter gives
     * no picture under the host (the camera engine gets no preview surface), so the camera's part is played here: the JPEG
     * is written where CameraSimpleFragment writes it, and its path and the request code come back as that fragment
     * returns them, through the app's own result contract and checks.
     */
    private fun takePhoto(screen: Activity, title: String) {
        // The title's parent row is what the user taps.
        photoTitle(screen, title).parent.let { it as View }.performClick()
        val shadow = shadowOf(screen)
        // The permission is asked only when not yet granted, so the second photo skips this
        // branch.
        if (screen.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Host.idleUntil { shadow.lastRequestedPermission != null }
            val asked = shadow.lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            // Granting in the shadow application first makes later checkSelfPermission calls pass.
            shadowOf(screen.application).grantPermissions(*asked.requestedPermissions)
            // An IntArray of zeros answers every permission as granted.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        }
        // The next started activity must be the camera screen with its shutter button shown.
        val camera = Host.follow(screen)
        assertTrue(camera is CameraActivity && camera.findViewById<View>(R.id.takePicture).isShown)
        // The file is created from the picture_name extra the app put in the camera intent.
        val file = CameraPermissionHelper.createImageFile(camera, camera.intent.getStringExtra("picture_name")!!)
        // A blank 64 by 48 JPEG gives the app a real image file to upload.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file)
        camera.finish()
        // The result is delivered to the screen for the camera intent, with the path and the
        // request code the app sent.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, Intent()
            .putExtra("picture_absolute_path", file.absolutePath)
            .putExtra("picture_request_code", camera.intent.getIntExtra("request_code", -1)))
        // The title turning to the primary colour shows the app accepted the photo.
        Host.idleUntil { photoTitle(screen, title).currentTextColor == screen.getColor(R.color.color_text_primary) }
    }

    /** The title of the photo field [title], scrolled into view as the user scrolls the form. */
    private fun photoTitle(screen: Activity, title: String): TextView {
        // The list holds the photo fields, which exist as views only while scrolled into view.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Finds a bound title view with this text among the list's current views.
        fun shown() = list.all().firstOrNull { it.id == R.id.photo_title && (it as TextView).text == title } as TextView?
        for (p in 0 until list.adapter!!.itemCount) {
            // Checks before each scroll, so a title already in view is returned without scrolling.
            shown()?.let { return it }
            list.scrollToPosition(p)
            // Waits for the scroll's layout before checking again.
            Host.idleUntil { !list.isLayoutRequested }
        }
        // Throws if the title never appeared at any position.
        return shown()!!
    }
}
