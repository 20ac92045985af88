/*
 * Drives the booking side of the app end to end under Robolectric. Each test seeds a booking
 * straight into Host.backend state with booked(), then reaches its screen either through sign-in
 * and the booking home list or through a link resolved by the manifest. It then taps views by
 * their shown text and checks the requests the backend recorded and the booking state it ends
 * with. All waiting goes through until(), which advances the main looper by 100 ms before each
 * check, so posted work and timed reloads make progress. Sheets and dialogs are found through the
 * fragment manager and ShadowDialog, and Host.reset() runs after every test.
 */
package io.dalnorio.rightcar.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity
import io.dalnorio.rightcar.presentation.activities.camera.CameraActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel.BookingCancelConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants.BookingParticipantsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import java.awt.image.BufferedImage
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 27-33 and 3: a booking of the signed-in user on its own screen, its rental, sheets and links. */
@RunWith(RobolectricTestRunner::class)
class BookingRentalJobsTest {

    /**
     * The tests write into Host.backend state directly and count its requests, so each one relies
     * on this reset having run after the test before it.
     */
    @After
    fun tearDown() = Host.reset()

    /**
     * A paid booking of car 201 as the stand-in keeps one after book-object-date-interval and markPaid:
     * [startIn] seconds from now, two hours long, owned by [owner].
     */
    private fun booked(
        status: String = "pending", rental: String? = null, startIn: Long = 3600, owner: String = SignIn.PHONE,
        guests: List<String> = emptyList(), inviteKey: String? = null, preStart: Boolean = true,
    ): String =
        synchronized(Host.backend) {
            // The value is in epoch seconds, the unit of the timestamps below. With the default
            // startIn of 3600, the booking starts an hour from now and, with the fixed 7200 added,
            // stops three hours from now.
            val now = System.currentTimeMillis() / 1000
            // Ids count up from 5000 by the current size of the bookings array, so with two
            // bookings already seeded the new one gets "5002". The synchronized block keeps this
            // read and the add at the end together for callers that also lock Host.backend.
            val id = (5000 + Host.backend.state().getAsJsonArray("bookings").size()).toString()
            // The signed-in profile's name is used for any participant whose phone is
            // SignIn.PHONE, so the user appears under their own name. Any other phone gets "Driver
            // +<phone>", which job32 looks for.
            val name = Host.backend.state().getAsJsonObject("profile").getAsJsonObject("profile")["name"].asString
            val b = JsonObject().apply {
                addProperty("id", id); addProperty("status", status)
                addProperty("time_start_timestamp", now + startIn); addProperty("time_stop_timestamp", now + startIn + 7200)
                add("amount", JsonObject().apply { addProperty("value", "1000"); addProperty("units", "₽") })
                // Payment expires 900 s after now. It is formatted in UTC with the Z offset
                // pattern, so the offset part is always +0000.
                add("payment_url", JsonNull.INSTANCE); addProperty("payment_expired_at", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochSecond(now + 900)))
                // allow_pre_start_rental picks the future booking's button.
                // job27_preStartRateAndSignActStartTheRental taps the early-start label, while
                // preStart = false leaves a waiting button that sends no rental-pre-start.
                addProperty("allow_pre_start_rental", preStart); addProperty("enable_group_sharing", true)
                // A null rental means none has begun. A status string adds a rental object with
                // that status and the Unlock and Lock commands that job30 taps.
                add("rental", rental?.let { r -> JsonObject().apply { addProperty("status", r); add("commands", commands()) } } ?: JsonNull.INSTANCE)
                add("invoice", JsonNull.INSTANCE)
                add("participants", JsonArray().apply {
                    add(JsonObject().apply {
                        // The owner's id is "6" plus the booking id, and each guest's is "7" plus
                        // its index plus the booking id, so booking 5000's first guest is
                        // "705000". The tests find participants again through _phone and owner.
                        addProperty("id", "6$id"); addProperty("name", if (owner == SignIn.PHONE) name else "Driver +$owner")
                        addProperty("number", owner); addProperty("owner", true); addProperty("banned", false); addProperty("_phone", owner)
                    })
                    for ((i, g) in guests.withIndex()) add(JsonObject().apply {
                        addProperty("id", "7$i$id"); addProperty("name", if (g == SignIn.PHONE) name else "Driver +$g")
                        addProperty("number", g); addProperty("owner", false); addProperty("banned", false); addProperty("_phone", g)
                    })
                })
                // Every seeded booking is for object 201. The invite tests wait for the text
                // "Weekend Van E201EE" on this booking's invite.
                addProperty("_object", "201"); add("_payment_id", JsonNull.INSTANCE)
                // _inviteKey is only written when a key is passed. job31 reads it back to compare
                // with the shared link, both before and after the reissue.
                inviteKey?.let { addProperty("_inviteKey", it) }
            }
            // The booking is appended to the backend state directly rather than created through
            // the app.
            Host.backend.state().getAsJsonArray("bookings").add(b)
            id
        }

    /**
     * There are two commands: "open" titled Unlock and "close" titled Lock. job30 taps the Unlock
     * title and expects "open" to be the command sent.
     */
    private fun commands() = JsonArray().apply {
        for ((c, t) in listOf("open" to "Unlock", "close" to "Lock")) add(JsonObject().apply { addProperty("command", c); addProperty("title", t) })
    }

    /**
     * The backend's bookings are searched by id. first() throws if no booking has that id, which
     * fails the test.
     */
    private fun booking(id: String) = Host.backend.bookings().map { it.asJsonObject }.first { it["id"].asString == id }

    /**
     * Each check first moves the main looper 100 ms forward in virtual time. A 10 s reload
     * therefore comes due after about 100 checks. Repeating the checks and any time limit are left
     * to Host.idleUntil.
     */
    private fun until(condition: () -> Boolean) = Host.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /**
     * Takes the first shown TextView whose whole text equals [text] and climbs its parents to the
     * nearest clickable one, since labels usually sit inside clickable rows or buttons. If no
     * shown view has that text, first() throws at once.
     */
    private fun View.tap(text: String) {
        var v: View = all().first { it is TextView && it.text.toString() == text && it.isShown }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Signs in, switches the menu to booking and returns the booking home screen. */
    private fun bookingHome(): BookingActivity {
        // Requests are cleared first so that assertions using single() or size see only calls made
        // from this point on.
        Host.backend.clearRequests()
        val map = SignIn.signIn() as ConstructorRentalFlowActivity
        // The header switcher showing is the point after which the test treats the map screen as
        // ready for the booking button.
        until { map.binding.menuHeaderLayout.boshSwitcher.visibility == View.VISIBLE }
        // Drains every activity start queued so far, so the next start Host.follow sees is the one
        // the booking button makes.
        generateSequence { shadowOf(map).nextStartedActivity }.toList()
        map.findViewById<View>(R.id.bookingBtn).performClick()
        return Host.follow(map) as BookingActivity
    }

    /** From the booking home screen, taps the user's booking card and returns its screen. */
    private fun bookingScreen(): BookingRentalActivity {
        val home = bookingHome()
        val list = home.findViewById<RecyclerView>(R.id.myBookingsRV)
        // Waits until the adapter has items and a row is laid out. Child 0 is the first visible
        // card, which is the seeded booking when only one exists.
        until { list.isShown && (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        list.getChildAt(0).performClick()
        return Host.follow(home) as BookingRentalActivity
    }

    /**
     * The string must be an exact entry in the fragment's texts. On timeout the error lists the
     * texts that were there and the request paths, which shows where the flow stopped.
     */
    private fun seeText(activity: FragmentActivity, res: Int) {
        val text = activity.getString(res)
        runCatching { until { activity.find<BookingRentalFragment>()?.view?.texts()?.contains(text) == true } }
            .onFailure { error("no \"$text\": ${activity.find<BookingRentalFragment>()?.view?.texts()}; requests ${Host.backend.requests().map { it.path }}") }
    }

    /** Taps the screen's button [res] once it shows. */
    private fun tap(activity: FragmentActivity, res: Int) {
        // Waiting for the label comes first because View.tap throws at once when no shown view
        // carries the text yet.
        seeText(activity, res)
        screenOf(activity).tap(activity.getString(res))
    }

    /**
     * The !! throws while no BookingRentalFragment is attached, for instance while only the invite
     * view is showing.
     */
    private fun screenOf(activity: FragmentActivity) = activity.find<BookingRentalFragment>()!!.requireView()

    /** Texts of every sheet and dialog the activity shows on top of its screen. */
    private fun overlays(activity: FragmentActivity): List<String> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.dialog?.window?.decorView?.texts().orEmpty() } +
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty())

    /**
     * Waits until a fragment of type F is attached and its view shown, then returns that view. The
     * failure message lists every attached fragment's class, the overlay texts and the request
     * paths.
     */
    private inline fun <reified F : DialogFragment> sheet(activity: FragmentActivity): View {
        runCatching { until { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.isShown == true } }
            .onFailure { error("no ${F::class.java.simpleName}: ${activity.supportFragmentManager.fragments.map { it::class.java.simpleName }}, ${overlays(activity)}; requests ${Host.backend.requests().map { it.path }}") }
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()
    }

    /** The link intent as Android delivers it: the manifest's intent filters pick the activity. */
    private fun link(url: String): Intent {
        // CATEGORY_BROWSABLE is the category a tapped web link carries, so resolveActivity matches
        // the manifest's intent filters. It fails with an error if none takes the URL.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = ApplicationProvider.getApplicationContext<App>().packageManager.resolveActivity(intent, 0)
            ?: error("no activity takes $url")
        // Setting the resolved class makes the intent explicit, and callers compare its component
        // with the expected activity.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    /**
     * Taps the add-photo tile; the user allows the camera when the app asks, and the camera the app opens takes a
     * picture: it writes the JPEG where the app's camera writes it and returns its path and the request code.
     */
    private fun takePhoto(activity: FragmentActivity, photos: View) {
        // The photos view's first RecyclerView is the photo list, and its first child holds the
        // add tile cardPhoto.
        val rv = photos.all().first { it is RecyclerView } as RecyclerView
        until { rv.childCount > 0 }
        // The count is taken before the shot so the wait at the end can see the list grow by the
        // new photo.
        val before = rv.adapter!!.itemCount
        rv.getChildAt(0).all().first { it.id == R.id.cardPhoto }.performClick()
        val shadow = shadowOf(activity)
        // The permission branch only runs while the camera is not granted. Once the shadow
        // application grants it, later calls go straight to the camera start.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            until { shadow.lastRequestedPermission != null }
            val asked = shadow.lastRequestedPermission
            assertTrue(asked.requestedPermissions.toList().toString(), Manifest.permission.CAMERA in asked.requestedPermissions)
            shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            // IntArray fills with zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // requested permission is reported as granted to the activity.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        }
        until { shadow.peekNextStartedActivityForResult() != null }
        // Reading nextStartedActivityForResult consumes the start, which the peek above only
        // looked at.
        val camera = shadow.nextStartedActivityForResult.intent
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        // The file is created by CameraPermissionHelper under the picture_name the app put in the
        // camera intent.
        val file = CameraPermissionHelper.createImageFile(activity, camera.getStringExtra("picture_name")!!)
        // Writes a black 64x48 JPEG. job29 later checks that the uploaded file is over 100 bytes.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file)
        // The result echoes the intent's request_code, or -1 if it had none, together with the
        // absolute path of the written file.
        shadow.receiveResult(camera, Activity.RESULT_OK, Intent()
            .putExtra("picture_absolute_path", file.absolutePath)
            .putExtra("picture_request_code", camera.getIntExtra("request_code", -1)))
        until { rv.adapter!!.itemCount > before }
    }

    /** Signs in, opens the booking side once (the app then starts there), and opens [url] as a tapped link. */
    private fun openLink(url: String): Activity {
        // Visiting booking home first makes the app start on the booking side when the link opens
        // it.
        val home = bookingHome()
        generateSequence { shadowOf(home).nextStartedActivity }.toList()
        // Starts made from the application context queue on the application's own shadow, so they
        // are drained separately from the home screen's. Otherwise a stale intent could be taken
        // as the one the link starts.
        generateSequence { shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity }.toList()
        return Host.start(link(url))
    }

    /** Job 27: before its time the owner starts the booked rental early, sends the inspection, signs the act; the rental runs with its timer. */
    @Test
    fun job27_preStartRateAndSignActStartTheRental() {
        // The defaults describe a pending booking an hour away that allows an early start.
        val id = booked()
        val act = bookingScreen()
        // The three taps run in order: early start, next on the inspection, then next once it is
        // rated. tap() waits for each label before tapping it.
        tap(act, R.string.booking_view_future_btn_pre_booking_start)
        tap(act, R.string.booking_view_active_rate_btn_next)
        tap(act, R.string.booking_view_active_rated_btn_next)
        seeText(act, R.string.booking_view_active_taken_title)
        val timer = screenOf(act).findViewById<TextView>(R.id.timerValue)
        // The timer text must look like minutes:seconds or hours:minutes:seconds, for example 0:05
        // or 1:59:58.
        until { timer.isShown && timer.text.matches(Regex("\\d+:\\d\\d(:\\d\\d)?")) }
        assertTrue(screenOf(act).texts().contains(act.getString(R.string.booking_view_active_timer_label)))
        // Each step must be sent exactly once with this booking's id. single() fails both on a
        // missing request and on a repeated one.
        for (path in listOf("rental-pre-start", "rental-rate", "rental-sign-act"))
            assertEquals(path, id, Host.backend.requests("api/v3/bookings/$path").single().p("id"))
        assertEquals("active", booking(id)["status"].asString)
        assertEquals("active", booking(id)["rental"].asJsonObject["status"].asString)
    }

    /** Job 27: at the booking time the reserved car is started and the inspection (photos, comment) opens. */
    @Test
    fun job27_startAtBookingTimeOpensTheInspection() {
        // With startIn of -600 the booking began ten minutes ago and its status is active, so the
        // screen offers the reserved car's button rather than the future one.
        val id = booked(status = "active", startIn = -600)
        val act = bookingScreen()
        tap(act, R.string.booking_view_active_reserved_btn_next)
        seeText(act, R.string.booking_view_active_rate_title)
        assertTrue(screenOf(act).findViewById<View>(R.id.photosAddingView).isShown)
        // Pressing the reserved car's button must send rental-start exactly once, after which the
        // seeded rental's status is "started".
        assertEquals(id, Host.backend.requests("api/v3/bookings/rental-start").single().p("id"))
        assertEquals("started", booking(id)["rental"].asJsonObject["status"].asString)
    }

    /** A booking that allows no early start only waits: its button sends nothing. */
    @Test
    fun job27_withoutPreStartTheBookingWaitsForItsTime() {
        // With preStart = false, the future button should only wait.
        booked(preStart = false)
        val act = bookingScreen()
        tap(act, R.string.booking_view_future_btn_next)
        // Ten waits on an always-true condition still advance the looper 100 ms each. This gives
        // about a second for any request the button might send.
        repeat(10) { until { true } }
        assertTrue(screenOf(act).texts().contains(act.getString(R.string.booking_view_future_title)))
        assertEquals(0, Host.backend.requests("api/v3/bookings/rental-pre-start").size)
    }

    /** When the booking's time comes, the screen reloads it every 10 s until the server has moved it on. */
    @Test
    fun job27_reachedBookingTimeReloadsUntilTheServerStartsIt() {
        // Home is opened before seeding so the booking, six seconds away, is still in the future
        // when its screen opens and reaches its start during the test.
        val home = bookingHome()
        val id = booked(startIn = 6)
        val loads = { Host.backend.requests("api/v3/bookings/view").size }
        val before = loads()
        generateSequence { shadowOf(home).nextStartedActivity }.toList()
        // The screen is reached through a check-payment link rather than the home list. Host.start
        // returns the activity it opens.
        val act = Host.start(link("https://service.example/booking-check-payment?booking_id=$id")) as BookingRentalActivity
        // the first load, the one at the start time and the one 10 s later: the statuses are still the same
        until { loads() >= before + 3 }
        // The status changes only after three loads have come with the old one. That shows the
        // screen kept reloading on its own, and the next reload should bring the reserved car's
        // button.
        synchronized(Host.backend) {
            Host.backend.state().getAsJsonArray("bookings").map { it.asJsonObject }.first { it["id"].asString == id }.addProperty("status", "active")
        }
        val next = act.getString(R.string.booking_view_active_reserved_btn_next)
        // A wider limit than the default covers the wait for the next reload, which comes up to 10
        // s after the previous one.
        Host.idleUntil(8_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); screenOf(act).texts().contains(next) }
    }

    /** Job 28 (rental half): during the inspection the user cancels the booked rental and sees the result sheet. */
    @Test
    fun job28_cancelBookedRentalDuringInspection() {
        // A rental in "started" state is the inspection step, where the finish button cancels the
        // booked rental.
        val id = booked(status = "active", rental = "started")
        val act = bookingScreen()
        tap(act, R.string.booking_view_active_rate_btn_finish)
        // actionApply confirms the cancel in the sheet, and the result sheet must then appear.
        sheet<BookingCancelConfirmationBottomFragment>(act).findViewById<View>(R.id.actionApply).performClick()
        sheet<BookingFinishResultBottomFragment>(act)
        assertEquals(id, Host.backend.requests("api/v3/bookings/rental-cancel").single().p("id"))
        assertEquals("canceled", booking(id)["status"].asString)
    }

    /** Job 29: finishing a running booked rental asks to confirm, takes a photo with the app's camera and sends it with rental-stop. */
    @Test
    fun job29_finishBookedRentalWithPhoto() {
        // This is an active booking whose rental is running, ten minutes after its start.
        val id = booked(status = "active", rental = "active", startIn = -600)
        val act = bookingScreen()
        tap(act, R.string.booking_view_active_taken_btn_finish)
        sheet<BookingFinishConfirmationBottomFragment>(act).findViewById<View>(R.id.actionApply).performClick()
        until { act.find<BookingRentalStopPhotosFragment>() != null }
        val stop = act.find<BookingRentalStopPhotosFragment>()!!.requireView()
        // takePhoto grants the camera if needed and feeds a captured JPEG back to the stop
        // screen's photo list.
        takePhoto(act, stop.findViewById(R.id.photosAddingView))
        stop.findViewById<View>(R.id.action).performClick()
        sheet<BookingFinishResultBottomFragment>(act)
        // single() requires exactly one rental-stop request. It must carry one file larger than
        // 100 bytes, so the JPEG was attached and not an empty part.
        val sent = Host.backend.requests("api/v3/bookings/rental-stop").single()
        assertEquals(id, sent.p("id"))
        assertEquals(1, sent.files.size)
        assertTrue(sent.files.toString(), sent.files.single().size > 100)
        assertEquals("finished", booking(id)["status"].asString)
    }

    /** A server error on rental-stop is shown; the user stays on the photos screen and the rental runs on. */
    @Test
    fun job29_stopRefusedByTheServerKeepsTheRental() {
        val id = booked(status = "active", rental = "active", startIn = -600)
        val act = bookingScreen()
        tap(act, R.string.booking_view_active_taken_btn_finish)
        sheet<BookingFinishConfirmationBottomFragment>(act).findViewById<View>(R.id.actionApply).performClick()
        until { act.find<BookingRentalStopPhotosFragment>() != null }
        // Only the next rental-stop answer is a 500. The booking in backend state stays active.
        Host.backend.respondNext("api/v3/bookings/rental-stop", 500)
        // the screen ignores taps while it loads the booking: the user taps again
        val stops = Host.backend.requests("api/v3/bookings/rental-stop").size
        // The condition taps the action on every check, and "performClick() && false" keeps it
        // false. It therefore taps again every 100 ms until the rental-stop count rises above the
        // one taken before.
        until { Host.backend.requests("api/v3/bookings/rental-stop").size > stops || act.find<BookingRentalStopPhotosFragment>()!!.requireView().findViewById<View>(R.id.action).performClick() && false }
        // The error text may be in a dialog fragment or in the latest plain dialog, and overlays()
        // reads both.
        until { overlays(act).contains(act.getString(R.string.error_bad_server)) }
        assertTrue(act.supportFragmentManager.fragments.none { it is BookingFinishResultBottomFragment })
        assertTrue(act.find<BookingRentalStopPhotosFragment>() != null)
        assertEquals("active", booking(id)["status"].asString)
    }

    /** Job 30: the running booked rental's Unlock command, confirmed in its sheet, goes to rental-command. */
    @Test
    fun job30_unlockCommandOfBookedRental() {
        // The rental is running, so the taken title and its command buttons show.
        val id = booked(status = "active", rental = "active", startIn = -600)
        val act = bookingScreen()
        seeText(act, R.string.booking_view_active_taken_title)
        // The command titles come from the seeded rental's commands.
        until { screenOf(act).texts().contains("Unlock") }
        screenOf(act).tap("Unlock")
        // The right button of the command sheet confirms the command.
        sheet<CommandBottomSheetFragment>(act).findViewById<View>(R.id.bottom_dialog_button_right).performClick()
        until { Host.backend.requests("api/v3/bookings/rental-command").isNotEmpty() }
        val sent = Host.backend.requests("api/v3/bookings/rental-command").single()
        assertEquals(id, sent.p("id"))
        // The Unlock title was seeded with the command "open", which is what must be sent.
        assertEquals("open", sent.p("command"))
    }

    /** Job 31: the owner opens the invite sheet, sees the invite link, and reissues it for a new key. */
    @Test
    fun job31_inviteLinkAndReissue() {
        val id = booked()
        val act = bookingScreen()
        seeText(act, R.string.booking_view_future_title)
        // The invite helper is one of several helpers, so the test waits for the shown one and
        // clicks it, not a hidden copy.
        until { screenOf(act).all().any { it.id == R.id.helperInvite && it.isShown } }
        screenOf(act).all().first { it.id == R.id.helperInvite && it.isShown }.performClick()
        val invite = sheet<BookingInviteBottomFragment>(act)
        val text = invite.findViewById<TextView>(R.id.sharedText)
        // The sheet fills its text once sharing-acquire-invite answers, so the test waits for the
        // link part.
        until { text.text.contains("booking-invite?key=") }
        val first = text.text.toString()
        // The link must end with the key the backend holds for this booking.
        assertTrue(first, first.endsWith("key=" + booking(id)["_inviteKey"].asString))
        // After the reissue the text must differ from the first link and end with the backend's
        // new key.
        invite.findViewById<View>(R.id.actionReissue).performClick()
        until { text.text.toString() != first && text.text.contains("booking-invite?key=") }
        assertTrue(text.text.endsWith("key=" + booking(id)["_inviteKey"].asString))
        // the link in the message is one the app itself opens
        assertEquals(SplashScreenActivity::class.java.name, link(text.text.toString().substringAfter(": ")).component!!.className)
        // Each of the two invite requests is sent once, with the booking id under booking_id.
        assertEquals(id, Host.backend.requests("api/v3/bookings/sharing-acquire-invite").single().p("booking_id"))
        assertEquals(id, Host.backend.requests("api/v3/bookings/sharing-reissue-invite").single().p("booking_id"))
    }

    /** Job 32: the owner opens the participants, bans the co-driver after confirming, and the list drops them. */
    @Test
    fun job32_ownerBansAParticipant() {
        // The signed-in user owns the booking, with one guest.
        val id = booked(guests = listOf("79990001122"))
        val act = bookingScreen()
        val participants = { screenOf(act).findViewById<View>(R.id.participantsView) }
        // A count of "2" means the owner and the guest. showMore is checked because only the owner
        // gets it, as the next test asserts.
        until { participants().findViewById<TextView>(R.id.count).text == "2" && participants().findViewById<View>(R.id.showMore).isShown }
        screenOf(act).findViewById<View>(R.id.showMore).performClick()
        val list = sheet<BookingParticipantsBottomFragment>(act).findViewById<RecyclerView>(R.id.participantsRV)
        until { list.childCount == 2 && list.texts().contains("Driver +79990001122") }
        // The first shown ban action in the list is taken. The last assertion checks that the
        // non-owner participant ended up banned.
        list.all().first { it.id == R.id.actionBan && it.isShown }.performClick()
        // The confirmation is a plain AlertDialog. Its positive button is looked up again on each
        // check because the dialog may not exist yet.
        val ban = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        until { ban()?.isShown == true }
        ban()!!.performClick()
        // The banned participant drops out of the list, leaving one row.
        until { list.childCount == 1 }
        assertFalse(list.texts().contains("Driver +79990001122"))
        assertEquals(1, Host.backend.requests("api/v3/bookings/sharing-ban").size)
        assertTrue(booking(id)["participants"].asJsonArray.map { it.asJsonObject }.first { !it["owner"].asBoolean }["banned"].asBoolean)
    }

    /** A co-driver sees the booking but neither the participants' management nor the invite helper. */
    @Test
    fun job32_guestCannotManageParticipantsOrInvite() {
        // Here the signed-in user is the guest of another driver's booking.
        booked(owner = "79990001122", guests = listOf(SignIn.PHONE))
        val act = bookingScreen()
        seeText(act, R.string.booking_view_future_title)
        // The test waits for a helper the guest does see, so the absence checks below cannot pass
        // only because the screen is still loading.
        until { screenOf(act).findViewById<View>(R.id.participantsView).isShown && screenOf(act).all().any { it.id == R.id.helperSupport && it.isShown } }
        assertFalse(screenOf(act).findViewById<View>(R.id.showMore).isShown)
        assertTrue(screenOf(act).all().none { it.id == R.id.helperInvite && it.isShown })
    }

    /** Jobs 33 and 3: a booking-invite link opens splash, booking home, then the invite; accepting it joins the booking. */
    @Test
    fun job33_acceptInviteFromLinkJoinsTheBooking() {
        // The booking belongs to another driver, and its invite key is the one in the link.
        val id = booked(owner = "79990001122", inviteKey = "k33invite")
        val home = openLink("https://service.example/booking-invite?key=k33invite")
        // The link first lands on booking home, and Host.follow then takes the start it makes.
        assertTrue(home::class.java.simpleName, home is BookingActivity)
        val act = Host.follow(home) as BookingRentalActivity
        until { act.find<BookingInviteViewFragment>()?.view?.texts()?.contains("Weekend Van E201EE") == true }
        // last() is used because the invite may be checked more than once. The latest check must
        // carry the link's key.
        assertEquals("k33invite", Host.backend.requests("api/v3/bookings/sharing-check-invite").last().p("key"))
        act.find<BookingInviteViewFragment>()!!.requireView().findViewById<View>(R.id.actionAcceptInvite).performClick()
        seeText(act, R.string.booking_view_future_title)
        assertEquals("k33invite", Host.backend.requests("api/v3/bookings/sharing-accept-invite").single().p("key"))
        // Accepting adds the signed-in user's phone to the booking's participants in backend
        // state.
        assertTrue(booking(id)["participants"].asJsonArray.any { it.asJsonObject["_phone"].asString == SignIn.PHONE })
    }

    /** A participant the owner banned opens the invite again: accepting is refused and the reason is shown. */
    @Test
    fun job33_removedParticipantCannotRejoin() {
        // The signed-in user is already a guest here.
        val id = booked(owner = "79990001122", guests = listOf(SignIn.PHONE), inviteKey = "k33ban")
        // The guest is marked banned in backend state before the link opens, so the check shows
        // the invite but accepting is refused.
        synchronized(Host.backend) {
            Host.backend.state().getAsJsonArray("bookings").map { it.asJsonObject }.first { it["id"].asString == id }["participants"].asJsonArray
                .map { it.asJsonObject }.first { it["_phone"].asString == SignIn.PHONE }.addProperty("banned", true)
        }
        val act = Host.follow(openLink("https://service.example/booking-invite?key=k33ban")) as BookingRentalActivity
        until { act.find<BookingInviteViewFragment>()?.view?.texts()?.contains("Weekend Van E201EE") == true }
        act.find<BookingInviteViewFragment>()!!.requireView().findViewById<View>(R.id.actionAcceptInvite).performClick()
        until { overlays(act).contains("You were removed from this booking.") }
        // The invite view stays and the booking screen never appears.
        assertTrue(act.find<BookingInviteViewFragment>() != null && act.find<BookingRentalFragment>() == null)
    }

    /** Job 3: a booking-check-payment link, which the manifest hands to BookingActivity, opens that booking's screen. */
    @Test
    fun job3_checkPaymentLinkOpensTheBooking() {
        val id = booked()
        val url = "https://service.example/booking-check-payment?booking_id=$id"
        // This resolves the link through the manifest first, proving BookingActivity is the one
        // that receives it.
        assertEquals(BookingActivity::class.java.name, link(url).component!!.className)
        // Here openLink's activity is already the booking screen.
        val act = openLink(url) as BookingRentalActivity
        seeText(act, R.string.booking_view_future_title)
        // The view request must be for the id in the link's booking_id.
        assertEquals(id, Host.backend.requests("api/v3/bookings/view").last().p("id"))
    }

    /** An invite link whose key the server does not know shows why, with no accept button. */
    @Test
    fun job33_unknownInviteShowsWhy() {
        val home = openLink("https://service.example/booking-invite?key=nosuchkey")
        val act = Host.follow(home) as BookingRentalActivity
        // The reason text is what the invite view shows for an unknown key.
        until { act.find<BookingInviteViewFragment>()?.view?.texts()?.contains("Invite not found") == true }
        // the card that holds the accept button is hidden
        assertFalse(act.find<BookingInviteViewFragment>()!!.requireView().findViewById<View>(R.id.actionsCard).isShown)
        // The unknown key is checked once.
        assertEquals("nosuchkey", Host.backend.requests("api/v3/bookings/sharing-check-invite").single().p("key"))
    }

    /** The invite shows the booking's documents helper; tapping it opens the booking's documents before accepting. */
    @Test
    fun job33_inviteOpensTheBookingDocuments() {
        // Another driver's booking is opened through its invite. Its documents are reachable
        // before the user accepts.
        val id = booked(owner = "79990001122", inviteKey = "k33docs")
        val act = Host.follow(openLink("https://service.example/booking-invite?key=k33docs")) as BookingRentalActivity
        val invite = { act.find<BookingInviteViewFragment>()?.view }
        until { invite()?.texts()?.contains("Weekend Van E201EE") == true }
        val documents = invite()!!.findViewById<View>(R.id.helperDocuments)
        until { documents.isShown }
        documents.performClick()
        // Waits for the documents sheet to show, then for its "Terms of use" entry.
        val sheet = sheet<DocumentsBottomDialogFragment>(act)
        until { "Terms of use" in sheet.texts() }
        // The documents are asked for by entity type "booking" and this booking's id.
        assertEquals(listOf("booking", id), Host.backend.requests("api/v3/docs/for-flow").single().let { listOf(it.p("entityType"), it.p("entityReference")) })
    }

    /** Job 33: the user accepts an invite, then turns the phone; the booking's screen stays and the invite does not come back. */
    @Test
    fun job33_acceptedInviteStaysAfterRotation() {
        booked(owner = "79990001122", inviteKey = "k33turn")
        val act = Host.follow(openLink("https://service.example/booking-invite?key=k33turn")) as BookingRentalActivity
        until { act.find<BookingInviteViewFragment>()?.view?.texts()?.contains("Weekend Van E201EE") == true }
        act.find<BookingInviteViewFragment>()!!.requireView().findViewById<View>(R.id.actionAcceptInvite).performClick()
        seeText(act, R.string.booking_view_future_title)
        var turned: BookingRentalActivity? = null
        // Captures the new BookingRentalActivity that recreate() creates, since act still refers
        // to the old instance.
        val created = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is BookingRentalActivity && activity !== act) turned = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        act.application.registerActivityLifecycleCallbacks(created)
        act.recreate()
        until { turned != null }
        // The callback is removed once the new activity is found, so it does not outlive this
        // test.
        act.application.unregisterActivityLifecycleCallbacks(created)
        seeText(turned!!, R.string.booking_view_future_title)
        // The turned screen must hold no invite fragment. The failure message lists the fragments
        // it did hold.
        assertTrue(turned!!.supportFragmentManager.fragments.map { it::class.java.simpleName }.toString(),
            turned!!.supportFragmentManager.fragments.none { it is BookingInviteViewFragment })
    }
}
