/*
 * Drives the signed-in map screen under Robolectric against the in-process backend held by
 * Host.backend, covering the rental card, its sheets, the menu switch to booking, debts and
 * commands. Each test first writes rental, invoice or setup data into the backend state, then
 * signs in, because the app reads that state at sign-in. It then polls the UI with Host.idleUntil,
 * taps views by their text, and checks what the backend recorded: requests by path and parameter,
 * car status and invoice payment. Host.reset after each test clears this shared state.
 */
package io.dalnorio.rightcar.jobs

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.finish_with_feedback.ConstructorRentalStopFeedbackFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment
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

/** Jobs 15-20, 22, 23: the signed-in user's rental card on the map screen, its sheets, and the menu switch. */
@RunWith(RobolectricTestRunner::class)
class RentalJobsTest {
    /**
     * Runs after every test, so backend data and recorded requests from one test never reach the
     * next.
     */
    @After
    fun tearDown() = Host.reset()

    /** A car the user reserved (job 12) or took earlier: the stand-in holds it, the app restores it at sign-in. */
    private fun rented(status: String, carId: String = "101", insurance: String? = null) = synchronized(Host.backend) {
        // first throws if the state has no car with this id; the tests rely on car 101 and, in one
        // case, 102.
        val car = Host.backend.state().getAsJsonArray("cars").map { it.asJsonObject }.first { it["id"].asString == carId }
        // Seconds since the epoch, the unit used for every timestamp written below.
        val now = System.currentTimeMillis() / 1000
        car.add("_rental", JsonObject().apply {
            // The rental id is "9" followed by the car id, so car 101 gets rental 9101; the owner
            // is SignIn.PHONE, so the user who signs in owns it.
            addProperty("id", "9$carId"); addProperty("owner", SignIn.PHONE); addProperty("tariff_id", "1")
            // With no insurance, Gson writes insurance_id as JSON null;
            // job21_rentalWithoutInsuranceOffersNoInsuranceInfo relies on this case.
            addProperty("rent_type", "minutes"); addProperty("reservedAt", now); addProperty("insurance_id", insurance)
            // Any state past "reserved" (rate, rated, taken) also gets rateAt and takenAt, both
            // set to the same moment.
            if (status != "reserved") { addProperty("rateAt", now); addProperty("takenAt", now) }
        })
        car.addProperty("status", status)
    }

    /** An unpaid earlier trip in that car: the stand-in then reports a debt on the current rental. */
    private fun debt(amount: String, carId: String = "101") = synchronized(Host.backend) {
        // The ids come from the car id read as a number: car "101" gives past rental 8101 and
        // invoice 7101. A car id that is not numeric throws here.
        val past = JsonObject().apply { addProperty("id", 8000 + carId.toLong()); addProperty("_car", carId) }
        val invoice = JsonObject().apply {
            addProperty("id", 7000 + carId.toLong()); addProperty("kind", "rental"); addProperty("paid", false)
            // Links the invoice to the past rental through its id as a string ("8101").
            addProperty("amount", amount); addProperty("_rental", past["id"].asString)
        }
        // Appends both objects to the state's "rentals" and "invoices" arrays.
        for (p in listOf("rentals" to past, "invoices" to invoice)) { Host.backend.state().getAsJsonArray(p.first).add(p.second) }
        // Returns the invoice id so a test can check it later with paid.
        invoice["id"].asString
    }

    /**
     * Reads the current paid flag of one invoice; first throws if no invoice has that id.
     */
    private fun paid(invoiceId: String) = Host.backend.invoices().first { it.asJsonObject["id"].asString == invoiceId }.asJsonObject["paid"].asBoolean

    private fun View.tap(text: String) {
        // Finds the first shown TextView anywhere under this view whose text matches exactly.
        var v: View = all().first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs to the nearest clickable ancestor, because a list row often takes the click and
        // its label does not.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun mapScreen(): ConstructorRentalFlowActivity {
        // Sign-in runs after the clear, so single() and size checks count only requests made from
        // this sign-in onward.
        Host.backend.clearRequests()
        return SignIn.signIn() as ConstructorRentalFlowActivity
    }

    /** Waits for the rental card, then for [text] on it. */
    private fun card(map: ConstructorRentalFlowActivity, text: String): View {
        // If the wait throws, the error is replaced by one listing the card's texts and every
        // requested path, which shows what the card holds instead.
        runCatching { Host.idleUntil { map.find<ConstructorRentalObjectInfoFragment>()?.view?.texts()?.contains(text) == true } }
            .onFailure { error("no \"$text\" on the card: ${map.find<ConstructorRentalObjectInfoFragment>()?.view?.texts()}; requests ${Host.backend.requests().map { it.path }}") }
        // The wait above has confirmed the fragment and its view, so requireView cannot fail at
        // this point.
        return map.find<ConstructorRentalObjectInfoFragment>()!!.requireView()
    }

    /** What the screen's fragments and sheets show (error sheets included). */
    private fun shown(screen: FragmentActivity): List<String> = screen.supportFragmentManager.fragments.flatMap { it.view?.texts().orEmpty() } +
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { Host.texts(it) }.orEmpty()

    /**
     * Drains Robolectric's queue of started intents. Calling it before a tap throws away earlier
     * starts, so a later call or Host.follow sees only what the tap started.
     */
    private fun started(map: FragmentActivity) = generateSequence { shadowOf(map).nextStartedActivity }.toList()

    /** Taps finish on the rental card, confirms, and sends the feedback screen as it is. */
    private fun finishAndSend(map: ConstructorRentalFlowActivity) {
        card(map, "Sharing rental taken finish").tap("Sharing rental taken finish")
        // Finishing asks for confirmation; the positive button must carry this string before it is
        // pressed.
        confirm(map.getString(R.string.finish_rent_action_positive))
        Host.idleUntil { map.find<ConstructorRentalStopFeedbackFragment>() != null }
        // The feedback screen's action button sends it unchanged.
        map.find<ConstructorRentalStopFeedbackFragment>()!!.requireView().findViewById<View>(R.id.action).performClick()
    }

    /** Taps the positive button of the confirmation dialog that offers [action]. */
    private fun confirm(action: String) {
        // A lambda, so each call reads the newest dialog; it gives null until an AlertDialog is
        // shown.
        val button = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        Host.idleUntil { button()?.text?.toString() == action && button()!!.isShown }
        button()!!.performClick()
    }

    /**
     * Job 23: the drawer switch leaves sharing for booking and returns, and each side finishes the
     * screen it leaves.
     */
    @Test
    fun job23_switchToBookingAndBackToSharing() {
        val map = mapScreen()
        // The switch only becomes visible once the menu header has loaded.
        Host.idleUntil { map.binding.menuHeaderLayout.boshSwitcher.visibility == View.VISIBLE }
        started(map)
        map.findViewById<View>(R.id.bookingBtn).performClick()
        val booking = Host.follow(map) as BookingActivity
        // The map finishes, so Back from booking cannot return to it.
        assertTrue(map.isFinishing)
        // back to sharing: the booking home's menu button opens the drawer (slid open by computeScroll, as a frame would)
        Host.idleUntil { booking.findViewById<View>(R.id.toolbarMenuBtn)?.isShown == true }
        booking.findViewById<View>(R.id.toolbarMenuBtn).performClick()
        val drawer = booking.binding.drawerLayout
        // Each poll calls computeScroll, which advances the drawer's slide by one step until it is
        // open.
        Host.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) && booking.binding.navView.isShown }
        val sharing = booking.binding.navView.findViewById<View>(R.id.sharingBtn)
        assertTrue(sharing.isShown)
        sharing.performClick()
        assertTrue(Host.follow(booking) is ConstructorRentalFlowActivity)
        assertTrue(booking.isFinishing)
    }

    /**
     * Job 23: tapping the side that is already active must start nothing.
     */
    @Test
    fun job23_tappingTheActiveSharingSideStaysOnTheMap() {
        val map = mapScreen()
        started(map)
        map.findViewById<View>(R.id.sharingBtn).performClick()
        // Nothing can be waited for when the outcome is an absence, so the main looper is idled 20
        // times with 20 ms pauses (about 400 ms) to let any delayed start happen.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(emptyList<Intent>(), started(map))
        assertTrue(!map.isFinishing)
    }

    @Test
    fun job17_cancelReservationShowsRentResult() {
        rented("reserved")
        val map = mapScreen()
        card(map, "Sharing rental reserved cancel").tap("Sharing rental reserved cancel")
        confirm(map.getString(R.string.cancel_reserve_action_positive))
        // The rent result sheet is found by its fragment tag.
        Host.idleUntil { map.supportFragmentManager.findFragmentByTag("rent_result-bottom") is RentResultBottomFragment }
        // Exactly one cancel request, so the confirmation sends it once.
        assertEquals(1, Host.backend.requests("api/v1/object-reserve-cancel").size)
        assertEquals("available", Host.backend.carStatus("101"))
    }

    @Test
    fun job16_parkThenResume() {
        rented("taken")
        val map = mapScreen()
        card(map, "Sharing rental taken to park").tap("Sharing rental taken to park")
        card(map, "Sharing rental park to taken").tap("Sharing rental park to taken")
        // The park button appearing again proves the card is back in the taken state.
        card(map, "Sharing rental taken to park")
        assertEquals(1, Host.backend.requests("api/v2/object-park").size)
        assertEquals(1, Host.backend.requests("api/v2/object-open").size)
        assertEquals("taken", Host.backend.carStatus("101"))
    }

    /** With two cars taken, the park button parks the car chosen in the header above the card. */
    @Test
    fun job16_parkTheCarChosenAmongTwoRentals() {
        // Two taken cars, 101 and 102, so the card shows a header with one title per rental.
        rented("taken"); rented("taken", "102")
        val map = mapScreen()
        val titles = card(map, "Sharing rental taken to park").findViewById<RecyclerView>(R.id.recyclerViewMultiRent)
        Host.idleUntil { titles.childCount >= 2 }
        // The second title picks car 102, shown by its plate on the next line.
        titles.getChildAt(1).performClick()
        card(map, "B102BB")
        card(map, "Sharing rental taken to park").tap("Sharing rental taken to park")
        Host.idleUntil { Host.backend.requests("api/v2/object-park").isNotEmpty() }
        // single() also proves that only one park request was sent, and that it was for car 102.
        assertEquals("102", Host.backend.requests("api/v2/object-park").single().p("id"))
        assertEquals("taken", Host.backend.carStatus("101"))
    }

    @Test
    fun job22_supportFromRentalCardShowsContacts() {
        rented("reserved")
        val map = mapScreen()
        card(map, "Sharing rental reserved cancel").findViewById<View>(R.id.helperSupport).performClick()
        Host.idleUntil { map.find<SupportBottomSheetFragment>() != null }
        val sheet = map.find<SupportBottomSheetFragment>()!!.requireView()
        // FAQ, then the stand-in's Telegram, WhatsApp and phone
        Host.idleUntil { sheet.findViewById<RecyclerView>(R.id.rv_help).adapter?.itemCount == 4 }
        // The contacts request names the rented car.
        assertEquals("101", Host.backend.requests("api/v1/contacts").last().p("object_id"))
    }

    @Test
    fun job15_startRentalThroughTheInspectionShowsTheRentalTimer() {
        rented("reserved")
        val map = mapScreen()
        // Reserved to rate: the app sends object-rent and the same card turns into the inspection.
        card(map, "Sharing rental reserved to rate").tap("Sharing rental reserved to rate")
        val inspection = card(map, "Sharing rental rate to rated")
        assertEquals("rate", Host.backend.carStatus("101"))
        assertEquals("101", Host.backend.requests("api/v1/object-rent").single().p("id"))
        // the inspection: a remark and a comment (the setup's photo slot is optional)
        assertTrue(inspection.texts().containsAll(listOf("Car condition", "Remarks")))
        Host.idleUntil { "Dirty inside" in inspection.texts() }
        // Ticking this remark sends the value "dirty", checked at the end through
        // RateForm[comments][].
        inspection.tap("Dirty inside")
        inspection.findViewById<View>(R.id.viewUserCommentCard).performClick()
        // The comment editor opens as a sheet with this tag.
        Host.idleUntil { map.supportFragmentManager.findFragmentByTag("EditCommentTextBottomSheet")?.view?.isShown == true }
        val editor = map.supportFragmentManager.findFragmentByTag("EditCommentTextBottomSheet")!!.requireView()
        editor.findViewById<EditText>(R.id.textAreaET).setText("Small dent on the rear door")
        editor.findViewById<View>(R.id.bottomDialogAction).performClick()
        // The card shows the update label once the comment is saved.
        Host.idleUntil { map.getString(R.string.inspection_fragment_comment_update) in inspection.texts() }
        inspection.tap("Sharing rental rate to rated")
        card(map, "Sharing rental rated to taken").tap("Sharing rental rated to taken")
        card(map, "Sharing rental taken finish")
        val rate = Host.backend.requests("api/v1/object-rate").single()
        // The rate form carries car id, remark value and comment text, in that field order.
        assertEquals(listOf("101", "dirty", "Small dent on the rear door"), listOf("RateForm[object_id]", "RateForm[comments][]", "RateForm[text]").map { rate.p(it) })
        assertEquals("101", Host.backend.requests("api/v1/object-taken").single().p("id"))
        assertEquals("taken", Host.backend.carStatus("101"))
        // the panel counts the trip: the taken-state label, and a timer that moves as the clock runs
        val timer = map.findViewById<View>(R.id.rentalTimerView)
        val label = map.getString(R.string.object_info_rented_taken_state_current_label)
        runCatching { Host.idleUntil { timer.isShown && label in timer.texts() } }
            .onFailure { error("no \"$label\" on the timer: ${timer.texts()}") }
        // Reads the timer now and waits for a different value, which proves it counts.
        val time = timer.findViewById<TextView>(R.id.timerValue).text.toString()
        runCatching { Host.idleUntil { timer.findViewById<TextView>(R.id.timerValue).text.toString() != time } }
            .onFailure { error("the timer stays at $time: ${timer.texts()}") }
        assertTrue(label in timer.texts())
    }

    @Test
    fun job15_inspectionWithoutTheRequiredPhotoIsNotSent() {
        // The setup is changed under the backend's lock; the first photo field becomes required,
        // and first throws if there is none.
        synchronized(Host.backend) { // this region's setup asks for a photo of the front
            val fields = Host.backend.state().getAsJsonObject("setup").getAsJsonObject("rentals").getAsJsonObject("rate").getAsJsonArray("fields")
            fields.map { it.asJsonObject }.first { it["input_type"].asString == "photo" }.addProperty("required", true)
        }
        // Starts in "rate", so the card opens straight on the inspection.
        rented("rate")
        val map = mapScreen()
        card(map, "Sharing rental rate to rated").tap("Sharing rental rate to rated")
        // shown also reads the latest dialog, where this warning may appear.
        Host.idleUntil { map.getString(R.string.photos_count_is_less_then_need) in shown(map) }
        // The missing photo stops the request on the device: no rate request and no status change.
        assertEquals(0, Host.backend.requests("api/v1/object-rate").size)
        assertEquals("rate", Host.backend.carStatus("101"))
    }

    @Test
    fun job15_takeRefusedByTheServerKeepsTheCarInspected() {
        rented("rated")
        val map = mapScreen()
        // Only the next take request fails, with HTTP 500.
        Host.backend.respondNext("api/v1/object-taken", 500)
        card(map, "Sharing rental rated to taken").tap("Sharing rental rated to taken")
        // Waits both for the request and for a shown DialogFragment, the error sheet.
        Host.idleUntil { Host.backend.requests("api/v1/object-taken").size == 1 && map.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view?.isShown == true } }
        assertEquals("rated", Host.backend.carStatus("101"))
        // The take button is still on the card, so the user can retry.
        assertTrue("Sharing rental rated to taken" in card(map, "Sharing rental rated to taken").texts())
    }

    @Test
    fun job21_currentRentalInsuranceShowsTermsAndRules() {
        // The rental carries insurance "ins-basic", which makes the card show its insurance
        // helper.
        rented("taken", insurance = "ins-basic")
        val map = mapScreen()
        val helper = card(map, "Sharing rental taken finish").findViewById<View>(R.id.helperInsurance)
        Host.idleUntil { helper.isShown }
        started(map)
        helper.performClick()
        val insurance = Host.follow(map) as InsuranceActivity
        // The document link appears once the insurance screen has loaded.
        Host.idleUntil { insurance.findViewById<View>(R.id.insuranceDocumentLink)?.isShown == true }
        assertTrue(Host.texts(insurance).containsAll(listOf(R.string.fragment_insurance_title, R.string.fragment_insurance_benefit_one_100,
            R.string.fragment_insurance_benefit_two_100).map { insurance.getString(it) }))
        insurance.findViewById<View>(R.id.insuranceDocumentLink).performClick()
        val reader = Host.follow(insurance)
        assertTrue(reader is ReaderActivity)
        // The reader screen shows the rules title.
        Host.idleUntil { insurance.getString(R.string.fragment_insurance_rules_link) in Host.texts(reader) } // the rules, titled, in the reader
    }

    @Test
    fun job21_rentalWithoutInsuranceOffersNoInsuranceInfo() {
        rented("taken")
        val map = mapScreen()
        val card = card(map, "Sharing rental taken finish")
        // Waiting for a sibling helper means the card is laid out; without this wait the hidden
        // check below would also pass on an empty card.
        Host.idleUntil { card.findViewById<View>(R.id.helperSupport).isShown }
        assertFalse(card.findViewById<View>(R.id.helperInsurance).isShown)
    }

    @Test
    fun job19_finishRentalWithFeedback() {
        rented("taken")
        val map = mapScreen()
        finishAndSend(map)
        Host.idleUntil { map.supportFragmentManager.findFragmentByTag("rent_result-bottom") is RentResultBottomFragment }
        // Validate, feedback and stop requests, each sent exactly once; the path is the assertion
        // message.
        for (path in listOf("api/v1/object-rent-stop-validate", "api/v1/object-rent-feedback", "api/v1/object-rent-stop"))
            assertEquals(path, 1, Host.backend.requests(path).size)
        assertEquals("available", Host.backend.carStatus("101"))
    }

    @Test
    fun job19_turningThePhoneOverTheStopErrorSendsNoRetry() {
        rented("taken")
        val map = mapScreen()
        // The final stop request fails once, with HTTP 500.
        Host.backend.respondNext("api/v1/object-rent-stop", 500)
        finishAndSend(map)
        Host.idleUntil { map.supportFragmentManager.findFragmentByTag("bottom-undefined_reasons_error")?.view?.isShown == true }
        // recreate() rebuilds the activity as a rotation would; the loop below gives any resent
        // request time to arrive.
        map.recreate()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        // turning the phone neither sends the stop again nor finishes the rental behind the sheet
        assertEquals(1, Host.backend.requests("api/v1/object-rent-stop").size)
        assertEquals("taken", Host.backend.carStatus("101"))
    }

    @Test
    fun job20_debtPaymentStaysPendingUntilTheBankConfirms() {
        rented("taken")
        val invoice = debt("250")
        val map = mapScreen()
        Host.idleUntil { map.findViewById<View>(R.id.debtorPayAction)?.isShown == true }
        map.findViewById<View>(R.id.debtorPayAction).performClick()
        // The sheet tagged bottom_rental_debtor reports the payment as pending.
        Host.idleUntil { map.supportFragmentManager.findFragmentByTag("bottom_rental_debtor")?.view?.texts()?.contains("The payment is being processed by the bank.") == true }
        assertEquals("101", Host.backend.requests("api/v2/object-pay-debtor").single().p("id"))
        // The invoice stays unpaid until the backend confirms the payment.
        assertFalse(paid(invoice))
        // Marks the pending debtor payment as paid, as the bank's confirmation would; the invoice
        // is paid only after this.
        Host.backend.markPaid(Host.backend.pendingPayment("debtor")!!["id"].asLong)
        assertTrue(paid(invoice))
    }

    @Test
    fun job18_unlockCommandFromRentalCard() {
        rented("taken")
        val map = mapScreen()
        val commands = card(map, "Sharing rental taken to park").findViewById<RecyclerView>(R.id.commandRV)
        // The card lists three commands before one is tapped.
        Host.idleUntil { commands.adapter?.itemCount == 3 }
        Host.idleUntil { commands.texts().contains("Unlock") }
        commands.tap("Unlock")
        Host.idleUntil { map.find<CommandBottomSheetFragment>() != null }
        // The command sheet's right button confirms the command.
        map.find<CommandBottomSheetFragment>()!!.requireView().findViewById<View>(R.id.bottom_dialog_button_right).performClick()
        Host.idleUntil { map.find<CommandBottomSheetFragment>() == null }
        // The Unlock command is sent as "open".
        assertEquals("open", Host.backend.requests("api/v1/object-command").single().p("command"))
    }
}
