/*
 * Exercises courier mode end to end under Robolectric. Tests seed Host.backend with a courier
 * vehicle and, if asked, its active subscription, then sign in with courier mode on. They drive
 * CourierActivity and CourierSubscriptionActivity by tapping views while the main looper is idled
 * step by step. Adding, editing, changing and deleting a vehicle go through the shared data-edit
 * screen that editAndSend fills. Subscriptions, commands and the map are reached from the main
 * screen's buttons. Each test checks shown texts and the requests Host.backend logged, and
 * respondNext forces server failures to check which screen the user stays on.
 */
package io.dalnorio.rightcar.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainFragment
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditFragment
import io.dalnorio.rightcar.presentation.fragments.courier.qr_scan.CourierQrScannerFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmProlongationCancelBottomSheetFragment
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 50: courier mode (vehicle, map, add/edit, subscriptions, commands). */
@RunWith(RobolectricTestRunner::class)
class CourierJobsTest {

    /**
     * JUnit runs this after each test, passed or failed, so whatever Host.reset clears is cleared
     * before the next test seeds a vehicle.
     */
    @After
    fun tearDown() = Host.reset()

    /**
     * Each check advances the main looper by 100 ms before evaluating condition, so posted UI work
     * runs only while a test waits.
     */
    private fun until(condition: () -> Boolean) = Host.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    private fun View.tap(text: String) {
        // Only shown views whose whole text matches are considered; the first such match is used.
        var v: View = all().first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs from the label to the nearest clickable ancestor, whose listener handles the tap.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** A vehicle the courier added earlier (the stand-in's shape of personal-objects/add); with [subscribed] also its paid subscription. */
    private fun vehicle(subscribed: Boolean): JsonObject = synchronized(Host.backend) {
        // The vehicle and the subscription are added under Host.backend's lock, the same lock the
        // tests take when they read state().
        val st = Host.backend.state()
        val obj = JsonObject().apply {
            // Later assertions depend on these values: run-command and change requests must carry
            // id 5001, and the map marker must sit at 55.75, 37.61.
            addProperty("id", "5001"); addProperty("number", "K777KK"); addProperty("lat", 55.75); addProperty("lon", 37.61)
            addProperty("iot_serial", "SN-5001"); addProperty("iot_version", "2.1")
            // Commands are a deep copy of the backend's command list, so the vehicle's list does
            // not share its elements with state.
            add("parameters", JsonArray()); add("commands", st.getAsJsonArray("commands").deepCopy())
            add("model", JsonObject().apply { addProperty("name", "Courier scooter"); addProperty("type", "scooter"); addProperty("sub_type", "kick") })
        }
        st.getAsJsonArray("courierObjects").add(obj)
        if (subscribed) st.getAsJsonArray("courierActive").add(JsonObject().apply {
            // Id 900 is what the renewal-cancel test expects in its request.
            addProperty("id", 900)
            // The subscription ends 30 days ahead (2592000 s), written in UTC. The Z pattern
            // letter appends the offset, +0000.
            addProperty("stop_at", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC).format(Instant.now().plusSeconds(30 * 86400L)))
            addProperty("prolongation", true)
            // The first listed plan becomes the active one; the cancel test expects its tariff to
            // read "Courier week".
            add("subscription", st.getAsJsonArray("courierSubscriptions")[0].deepCopy())
            // The active object is a deep copy, so later edits to obj do not change it.
            add("active_object", obj.deepCopy())
        })
        // The returned object is the same instance stored in courierObjects; tests read its id
        // from it.
        obj
    }

    /** Signs in with courier mode on and waits for the courier main screen's first load. */
    private fun courierScreen(): CourierActivity {
        // Courier mode is enabled before sign-in, so sign-in lands on CourierActivity; any other
        // activity fails the test at the cast.
        Host.backend.setCourierEnabled(true)
        Host.backend.clearRequests()
        val courier = SignIn.signIn() as CourierActivity
        // The request for active subscriptions marks the main screen's first load.
        until { Host.backend.requests("api/v3/personal-subscriptions/active").isNotEmpty() }
        return courier
    }

    private fun mainView(courier: CourierActivity) = courier.find<CourierMainFragment>()!!.requireView()

    /** No vehicle yet: the empty screen's button opens the add screen. */
    private fun tapAddOnEmptyScreen(courier: CourierActivity) {
        until { mainView(courier).findViewById<View>(R.id.mainLayoutEmpty).isShown }
        // The button is looked up inside the empty layout, so a primaryButton elsewhere in the
        // view cannot be hit.
        mainView(courier).findViewById<View>(R.id.mainLayoutEmpty).findViewById<View>(R.id.primaryButton).performClick()
    }

    /** Types into the data-edit screen's number and serial fields and taps its send button. */
    private fun editAndSend(courier: CourierActivity, number: String?, serial: String?) {
        until { courier.find<CourierDataEditFragment>() != null }
        val edit = courier.find<CourierDataEditFragment>()!!.requireView()
        // A null argument leaves that field untouched. Both fields hold an EditText with the same
        // id, so each is found through its own input view.
        number?.let { edit.findViewById<View>(R.id.inputTextViewNumber).findViewById<EditText>(R.id.textAreaET).setText(it) }
        serial?.let { edit.findViewById<View>(R.id.inputTextViewSerialIoT).findViewById<EditText>(R.id.textAreaET).setText(it) }
        // Runs pending main-looper work left by the text changes before the send button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        edit.findViewById<View>(R.id.simInfoAction).performClick()
    }

    @Test
    fun job50_addVehicleByTypedSerialThenEditItsNumber() {
        val courier = courierScreen()
        tapAddOnEmptyScreen(courier)
        editAndSend(courier, "K123KK", "SN-900")
        // The main screen showing the typed serial marks the add as done.
        until { courier.find<CourierMainFragment>()?.view?.findViewById<TextView>(R.id.simInfoSerialIoTValue)?.text?.toString() == "SN-900" }
        val add = Host.backend.requests("api/v3/personal-objects/add").single()
        // The typed serial is sent as code, and the number as number.
        assertEquals("SN-900", add.p("code")); assertEquals("K123KK", add.p("number"))
        assertEquals("K123KK", mainView(courier).findViewById<TextView>(R.id.simInfoNumberValue).text.toString())

        // Editing the number reopens the same edit screen; only the number is typed this time.
        mainView(courier).findViewById<View>(R.id.simInfoEditNumberAction).performClick()
        editAndSend(courier, "M456MM", null)
        until { courier.find<CourierMainFragment>()?.view?.findViewById<TextView>(R.id.simInfoNumberValue)?.text?.toString() == "M456MM" }
        // A number edit goes out as update, not as a second add.
        assertEquals("M456MM", Host.backend.requests("api/v3/personal-objects/update").single().p("number"))
    }

    @Test
    fun job50_changeVehicleOfSubscriptionSendsTheNewSerial() {
        vehicle(subscribed = true)
        val courier = courierScreen()
        until { mainView(courier).findViewById<View>(R.id.simInfoChangeVehicleAction).isShown }
        // Changing the vehicle of a subscribed object sends a change request with new serial and
        // number.
        mainView(courier).findViewById<View>(R.id.simInfoChangeVehicleAction).performClick()
        editAndSend(courier, "P900PP", "SN-6002")
        until { courier.find<CourierMainFragment>()?.view?.findViewById<TextView>(R.id.simInfoSerialIoTValue)?.text?.toString() == "SN-6002" }
        val change = Host.backend.requests("api/v3/personal-objects/change").single()
        // The change names the seeded vehicle 5001 together with the newly typed serial and
        // number.
        assertEquals(listOf("5001", "SN-6002", "P900PP"), listOf(change.p("id"), change.p("code"), change.p("number")))
        assertEquals("P900PP", mainView(courier).findViewById<TextView>(R.id.simInfoNumberValue).text.toString())
    }

    @Test
    fun job50_cancelSubscriptionRenewal() {
        vehicle(subscribed = true)
        val courier = courierScreen()
        until { mainView(courier).findViewById<View>(R.id.subscriptionsAction).isShown }
        mainView(courier).findViewById<View>(R.id.subscriptionsAction).performClick()
        val subs = Host.follow(courier) as CourierSubscriptionActivity
        // Both must hold: the cancel button is shown, and the tariff of the seeded subscription is
        // displayed.
        until { subs.findViewById<View>(R.id.subscriptionProlongationCancelButton)?.isShown == true &&
            subs.findViewById<TextView>(R.id.subscriptionTariffValue).text.toString() == "Courier week" }
        // The screen's button and the sheet's confirm button share one id; this first tap only
        // opens the sheet.
        subs.findViewById<View>(R.id.subscriptionProlongationCancelButton).performClick()
        val sheet = { subs.find<CourierSubscriptionConfirmProlongationCancelBottomSheetFragment>() }
        until { sheet() != null }
        sheet()!!.requireView().findViewById<View>(R.id.subscriptionProlongationCancelButton).performClick()
        // Reads the latest dialog only while it shows; the wait below matches its title text.
        val done = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        until { done()?.let { Host.texts(it) }?.contains(subs.getString(R.string.courier_subscription_after_success_cancel_prolongation_dialog_title)) == true }
        // The renewal cancel names the active subscription 900 seeded by vehicle.
        assertEquals("900", Host.backend.requests("api/v3/personal-subscriptions/prolongation-cancel").single().p("id"))
        // Afterwards the screen offers turning renewal back on.
        until { subs.findViewById<View>(R.id.subscriptionProlongationActivateButton).isShown }
    }

    @Test
    fun job50_buySubscriptionStaysPendingUntilPaid() {
        val id = vehicle(subscribed = false)["id"].asString
        val courier = courierScreen()
        until { mainView(courier).findViewById<View>(R.id.subscriptionBuyTimerAction).isShown }
        mainView(courier).findViewById<View>(R.id.subscriptionBuyTimerAction).performClick()
        val subs = Host.follow(courier) as CourierSubscriptionActivity
        val plans = { subs.findViewById<RecyclerView>(R.id.tariffsRV) }
        until { plans()?.texts()?.containsAll(listOf("Courier week", "Courier month")) == true }
        // The plans offered are requested for the seeded vehicle's id.
        assertEquals(id, Host.backend.requests("api/v3/personal-subscriptions/for-buy").single().p("object_id"))
        // Only direct children of the list are considered, so the card tapped is the row whose
        // texts include "Courier month".
        plans().all().first { it.parent == plans() && it.texts().contains("Courier month") }.findViewById<View>(R.id.cardLayout).performClick()
        subs.findViewById<View>(R.id.subscriptionBuyButton).performClick()
        until { subs.find<CourierSubscriptionConfirmBuyBottomSheetFragment>()?.view?.texts()?.contains("Courier month") == true }
        subs.find<CourierSubscriptionConfirmBuyBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.subscriptionBuyConfirmButton).performClick()
        val done = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        until { done()?.let { Host.texts(it) }?.contains(subs.getString(R.string.courier_subscription_after_success_pay_dialog_title)) == true }
        val buy = Host.backend.requests("api/v3/personal-subscriptions/buy").single()
        // The purchase names the chosen plan by id and the seeded vehicle.
        assertEquals("8", buy.p("id")); assertEquals(id, buy.p("object_id"))
        // the bank has not paid yet: nothing active
        val payment = Host.backend.pendingPayment("courier_subscription")!!
        // Before payment the backend lists no active subscription.
        synchronized(Host.backend) { assertEquals(0, Host.backend.state().getAsJsonArray("courierActive").size()) }
        // Marking the payment paid before closing the dialog lets the next load find the
        // subscription active.
        Host.backend.markPaid(payment["id"].asLong)
        done()!!.findViewById<View>(R.id.dialogButton).performClick()
        // After the dialog closes, the screen shows the bought plan as the user's own.
        until { subs.findViewById<View>(R.id.layoutMy).isShown && subs.findViewById<TextView>(R.id.subscriptionTariffValue).text.toString() == "Courier month" }
    }

    @Test
    fun job50_vehicleCardAndMap() {
        vehicle(subscribed = true)
        val courier = courierScreen()
        until { mainView(courier).findViewById<View>(R.id.startMapAction).isShown }
        val card = mainView(courier).texts()
        // The card's texts are the failure message, so a missing value shows what the card did
        // hold.
        assertTrue(card.toString(), card.containsAll(listOf("K777KK", "SN-5001", "2.1", courier.getString(R.string.courier_main_subscription_block_subscribed_label))))
        mainView(courier).findViewById<View>(R.id.startMapAction).performClick()
        until { courier.find<CourierMapFragment>() != null }
        // map is filled by the getMapAsync callback; the wait below does not pass until it exists.
        var map: GoogleMap? = null
        (courier.find<CourierMapFragment>()!!.requireView().findViewById<ViewGroup>(R.id.mapView).getChildAt(0) as MapView).getMapAsync { map = it }
        // The marker must sit exactly at the seeded vehicle's coordinates.
        until { map?.markers?.any { it.position == LatLng(55.75, 37.61) } == true }
    }

    @Test
    fun job50_commandToVehicleIsSent() {
        vehicle(subscribed = true)
        val courier = courierScreen()
        val commands = { mainView(courier).findViewById<RecyclerView>(R.id.commandRV) }
        // The three commands copied in vehicle are awaited, together with "Unlock" being bound.
        until { commands().adapter?.itemCount == 3 && commands().texts().contains("Unlock") }
        commands().tap("Unlock")
        until { courier.find<CommandBottomSheetFragment>() != null }
        // The right button of the sheet confirms the command.
        courier.find<CommandBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.bottom_dialog_button_right).performClick()
        // On success the sheet closes.
        until { courier.find<CommandBottomSheetFragment>() == null }
        val run = Host.backend.requests("api/v3/personal-objects/run-command").single()
        // The request carries the command's name, not the label the user tapped.
        assertEquals("5001", run.p("id")); assertEquals("open", run.p("name"))
    }

    @Test
    fun job50_addVehicleWithoutSerialSendsNothing() {
        val courier = courierScreen()
        tapAddOnEmptyScreen(courier)
        editAndSend(courier, "K123KK", null)
        // Fixed rounds instead of until, because the check is that nothing happens. Each round
        // gives the looper 100 ms and other threads 20 ms of real time.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val edit = courier.find<CourierDataEditFragment>()!!.requireView()
        // Without a serial the send button is disabled, so the tap sent nothing.
        assertFalse(edit.findViewById<View>(R.id.simInfoAction).isEnabled)
        assertTrue(Host.backend.requests("api/v3/personal-objects/add").isEmpty())
    }

    @Test
    fun job50_addVehicleServerErrorKeepsTheForm() {
        val courier = courierScreen()
        tapAddOnEmptyScreen(courier)
        // The next add request gets a 500 reply.
        Host.backend.respondNext("api/v3/personal-objects/add", 500)
        editAndSend(courier, "K123KK", "SN-900")
        until { courier.supportFragmentManager.findFragmentByTag("bottom-undefined_reasons_error")?.view?.texts()?.contains(courier.getString(R.string.error_bad_server)) == true }
        // The form stays open and the backend holds no vehicle.
        assertTrue(courier.find<CourierDataEditFragment>() != null)
        synchronized(Host.backend) { assertEquals(0, Host.backend.state().getAsJsonArray("courierObjects").size()) }
    }

    @Test
    fun job50_deleteVehicleWaitingForSubscriptionEmptiesTheScreen() {
        val id = vehicle(subscribed = false)["id"].asString
        val courier = courierScreen()
        // The delete action is awaited until shown for a vehicle without a subscription.
        until { mainView(courier).findViewById<View>(R.id.simInfoDeleteVehicleAction).isShown }
        mainView(courier).findViewById<View>(R.id.simInfoDeleteVehicleAction).performClick()
        until { mainView(courier).findViewById<View>(R.id.mainLayoutEmpty).isShown }
        // The remove request names the seeded vehicle.
        assertEquals(id, Host.backend.requests("api/v3/personal-objects/remove").single().p("id"))
    }

    @Test
    fun job50_commandErrorKeepsTheSheetOpen() {
        vehicle(subscribed = true)
        val courier = courierScreen()
        val commands = { mainView(courier).findViewById<RecyclerView>(R.id.commandRV) }
        until { commands().adapter?.itemCount == 3 }
        commands().scrollToPosition(1) // the user swipes the row to the second command
        until { commands().texts().contains("Lock") }
        commands().tap("Lock")
        until { courier.find<CommandBottomSheetFragment>() != null }
        // Set after the sheet opens and before the confirm, so only the command request fails.
        Host.backend.respondNext("api/v3/personal-objects/run-command", 500)
        courier.find<CommandBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.bottom_dialog_button_right).performClick()
        until { courier.supportFragmentManager.findFragmentByTag("bottom-undefined_reasons_error")?.view?.texts()?.contains(courier.getString(R.string.error_bad_server)) == true }
        // The sheet stays open for another try.
        assertTrue(courier.find<CommandBottomSheetFragment>() != null)
        // "close" is the name sent for the tapped "Lock" command.
        assertEquals("close", Host.backend.requests("api/v3/personal-objects/run-command").single().p("name"))
    }

    @Test
    fun job50_qrScanWithCameraRefusedExplainsAndAsksAgain() {
        val courier = courierScreen()
        tapAddOnEmptyScreen(courier)
        until { courier.find<CourierDataEditFragment>() != null }
        courier.find<CourierDataEditFragment>()!!.requireView().findViewById<View>(R.id.qrScanner).performClick()
        // The scanner screen and a permission request are awaited together.
        until { courier.find<CourierQrScannerFragment>() != null && shadowOf(courier).lastRequestedPermission != null }
        // the system asks for the camera; the user refuses this once
        val asked = shadowOf(courier).lastRequestedPermission
        // Only the camera is asked for.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // With the rationale flag on, the refusal is one the app may explain and ask again about.
        shadowOf(courier.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // delivered as the system's permission screen delivers it
        shadowOf(courier).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
            Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        // The explanation sheet is looked up by its tag each time.
        val sheet = { courier.supportFragmentManager.findFragmentByTag("bottom-location-required_permission")?.view }
        until { sheet()?.texts()?.contains(courier.getString(R.string.bottom_dialog_camera_permission_title)) == true }
        // Its button asks for the camera again.
        sheet()!!.tap(courier.getString(R.string.bottom_dialog_camera_permission_btn_text))
        // !== requires a new request object, so the first request, still stored, cannot satisfy
        // the wait.
        until { shadowOf(courier).lastRequestedPermission.let { it !== asked && it.requestedPermissions.toList() == listOf(Manifest.permission.CAMERA) } }
    }
}
