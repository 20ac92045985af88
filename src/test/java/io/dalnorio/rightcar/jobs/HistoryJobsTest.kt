/*
 * Tests the history screens end to end under Robolectric against Host.backend. Each test seeds the
 * backend's shared JSON state, signs in, opens a screen from the map's drawer, then waits on views
 * and checks the requests the backend recorded. The helpers build on each other: fromMenu opens
 * the drawer and follows to the chosen screen, rentalHistory waits for its list, scrollTo and
 * openRental reach one row, and openInvoice continues from a rental's detail. Seeding happens
 * before the screen is opened, so the first load already returns the seeded data. Fault tests use
 * respondNext to make the next call to one path answer 500.
 */
package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.gson.JsonObject
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 35-40: rental history, a rental's detail, invoices and insurance, fines, push notification history. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {

    @After
    fun tearDown() = Host.reset()

    /**
     * Each poll first moves the main looper's clock 100 ms forward and runs what fell due, then
     * tests the condition. Host.idleUntil adds its own idle and wait, so animations and delayed
     * loads advance between checks. The default limit is 15 s.
     */
    private fun until(timeoutMs: Long = 15_000, condition: () -> Boolean) = Host.idleUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    private fun Activity.texts() = window.decorView.texts()
    private fun View.tap(text: String) {
        // Takes the first shown TextView whose whole text equals text; a partial match does not
        // count. It then climbs to the nearest clickable view, the label itself or an ancestor, so
        // a tap on a row's label reaches the row's click handler.
        var v: View = all().first { it is TextView && it.text.toString() == text && it.isShown }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /**
     * A trip that ended earlier, filed the way the stand-in files a stopped rental (object-rent-stop):
     * the archive entry and, when it cost something, its unpaid invoice (number [id] + 1000).
     */
    private fun finishedRental(id: Long = 9101, amount: String = "120", carId: String = "101", insurance: String = "", hoursAgo: Long = 1): Long = synchronized(Host.backend) {
        // The state is read and edited while holding the monitor of Host.backend. The car and its
        // model are looked up in the seeded cars and models, and an unknown carId makes first
        // throw.
        val st = Host.backend.state()
        val car = st.getAsJsonArray("cars").map { it.asJsonObject }.first { it["id"].asString == carId }
        val model = st.getAsJsonObject("models").getAsJsonObject(car["model_id"].asString)
        // Times are counted back from now. With hoursAgo 5 the stop is 18 000 s ago and the start
        // 1800 s before that, 19 800 s ago, which matches time_duration 1800. Instant prints UTC
        // with a trailing Z, and that Z is replaced by the +0000 offset form.
        val stop = Instant.now().minusSeconds(hoursAgo * 3600)
        st.getAsJsonArray("rentals").add(JsonObject().apply {
            addProperty("id", id); addProperty("time_start", stop.minusSeconds(1800).toString().replace("Z", "+0000"))
            addProperty("time_stop", stop.toString().replace("Z", "+0000")); addProperty("time_duration", "1800")
            // Only the exact string "0" counts as free. It makes the rental paid and skips the
            // invoice below, while a string such as "0.00" would still get an unpaid invoice.
            addProperty("mileage", "0"); addProperty("amount", amount); addProperty("paid", amount == "0"); addProperty("has_insurance", insurance.isNotEmpty())
            add("object", JsonObject().apply {
                // The object's name is the model name, a space and the car number, which together
                // form the row text the tests look for.
                addProperty("id", carId.toLong()); addProperty("name", model["name"].asString + " " + car["number"].asString)
                addProperty("type", model["type"].asString)
                add("model", JsonObject().apply { addProperty("id", model["id"].asLong); addProperty("name", model["name"].asString) })
            })
            add("statistic", JsonObject().apply { addProperty("total", amount); addProperty("paid", if (amount == "0") amount else "0"); addProperty("debtor", amount) })
            // The underscore keys copy the car id, the insurance name and the car's coordinates
            // into the entry.
            addProperty("_car", carId); addProperty("_insurance", insurance); add("_lat", car["lat"]); add("_lon", car["lon"])
        })
        // The invoice id is the rental id plus 1000; for example 9101 gives 10101, the invoice
        // that the job 37 tests open. _rental links back to the rental by its id as a string.
        if (amount != "0") st.getAsJsonArray("invoices").add(JsonObject().apply {
            addProperty("id", id + 1000); addProperty("kind", "rental"); addProperty("paid", false); addProperty("amount", amount)
            addProperty("service", false); addProperty("label", "Rental of " + car["number"].asString)
            addProperty("created_at", stop.toString().replace("Z", "+0000")); addProperty("_rental", id.toString())
            add("statistic", JsonObject().apply {
                addProperty("paid_by_bonus", "0"); addProperty("paid_by_card", "0"); addProperty("paid_by_account", "0")
                addProperty("paid", "0"); addProperty("debtor", amount)
            })
        })
        // The synchronized block's value is id, which becomes the function's result.
        id
    }

    /** Signs in, opens the drawer on the map screen and taps the item labelled [item]; returns the screen it opens. */
    private fun fromMenu(item: Int): Activity {
        // Clears the recorded requests before signing in, so the counts the tests assert start
        // here.
        Host.backend.clearRequests()
        val map = SignIn.signIn() as ConstructorRentalFlowActivity
        // Drains intents the map screen has already started, so the follow at the end returns the
        // screen the menu item opens and not one queued earlier.
        while (shadowOf(map).nextStartedActivity != null) Unit
        until { map.findViewById<View>(R.id.mapMenuCard)?.isShown == true }
        map.findViewById<View>(R.id.mapMenuCard).performClick()
        // the drawer slides open frame by frame (a frame's draw runs the slide: computeScroll)
        val drawer = map.binding.drawerLayout
        // Each poll calls computeScroll until the start drawer reports open.
        until { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // The label comes from the string resource, so it matches whatever text the menu renders.
        val label = map.getString(item)
        val menu = map.findViewById<RecyclerView>(R.id.menuRecyclerView)
        // the list is as tall as the space below the header: the user scrolls it to the item
        until { menu.texts().contains(label) || run { menu.scrollBy(0, menu.height / 2); false } }
        menu.tap(label)
        // Returns the activity the tapped item starts.
        return Host.follow(map)
    }

    /** Opens the history from the drawer and waits for its first rows. */
    private fun rentalHistory(): Pair<BoShHistoryActivity, RecyclerView> {
        val history = fromMenu(R.string.nav_menu_history) as BoShHistoryActivity
        // The list fragment may not be attached yet when the activity is returned, so its binding
        // is read only after find returns it.
        until { history.find<RentalsListFragment>() != null }
        val list = history.find<RentalsListFragment>()!!.binding.paymentsHistoryList
        until { list.texts().isNotEmpty() }
        return history to list
    }

    /** Scrolls the list down as the user does until [last] shows; returns the texts in the order they came into view. */
    private fun scrollTo(list: RecyclerView, last: String): List<String> {
        // A LinkedHashSet keeps each text once, in the order it first showed. Rows that stay on
        // screen across scrolls are not counted twice, and indexOf gives their on-screen order.
        val seen = LinkedHashSet<String>()
        // Each poll collects the visible texts and, while last is still unseen, scrolls a third of
        // the list's height. Consecutive views overlap, so no row is skipped, and the limit is 30
        // s.
        until(30_000) { seen += list.texts(); last in seen || run { list.scrollBy(0, list.height / 3); false } }
        return seen.toList()
    }

    /** Taps the rental row showing [name] and follows to the rental's screen. */
    private fun openRental(name: String = "City Hatch City Hatch A101AA"): SharingRentalHistoryActivity {
        val (history, list) = rentalHistory()
        scrollTo(list, name)
        list.tap(name)
        // Tapping a history row starts the rental's own screen, which is followed from the history
        // activity.
        return Host.follow(history) as SharingRentalHistoryActivity
    }

    /** Texts of the screen and of the sheets and dialogs over it. */
    private fun FragmentActivity.shown(): List<String> = texts() +
        supportFragmentManager.fragments.flatMap { f -> (f as? DialogFragment)?.dialog?.window?.decorView?.texts() ?: emptyList() }

    @Test
    fun job35_historyListsFinishedRentalsNewestFirst() {
        // Rental 9101 stopped 5 h ago and 9102 stopped 1 h ago. Newest first puts the B102BB row
        // before the A101AA row, so its index must be at least 0 and below the older row's.
        finishedRental(9101, "120", "101", hoursAgo = 5)
        finishedRental(9102, "80", "102", hoursAgo = 1)
        val (_, list) = rentalHistory()
        val rows = scrollTo(list, "City Hatch City Hatch A101AA")
        val older = rows.indexOf("City Hatch City Hatch A101AA")
        val newer = rows.indexOf("City Hatch City Hatch B102BB")
        assertTrue(rows.toString(), newer in 0 until older)
        assertTrue(rows.containsAll(listOf("120", "80")))
        // Both rentals fit in one load, so the archive path is asked exactly once.
        assertEquals("1", Host.backend.requests("api/v3/rentals-archive").single().p("page"))
    }

    @Test
    fun job35_scrollingPastTheFirstPageLoadsTheNext() {
        // Seeds 31 rentals: 9200 with the unique amount 999, then 30 at 10, all about 1 h ago.
        // 9200 is seeded first, so its stop time is no later than the others', and newest first
        // puts it last, where it serves as the scroll target.
        finishedRental(9200, "999")
        for (id in 9201L..9230L) finishedRental(id, "10")
        val (_, list) = rentalHistory()
        scrollTo(list, "999")
        val pages = Host.backend.requests("api/v3/rentals-archive").map { it.p("page") to it.p("per-page") }
        // The first request loads 30. The expected second pair asks for page 4 at 10 per page,
        // which begins right after those 30 rows: (4 − 1) × 10 = 30.
        assertEquals(listOf("1" to "30", "4" to "10"), pages)
    }

    @Test
    fun job36_rentalDetailShowsTrackStatsAndOpensItsDocument() {
        // a rental id of its own: the app keeps tracks in its Room database, a process-wide singleton that outlives a test
        finishedRental(9136)
        // The default row name is the one for car 101, which finishedRental uses unless told
        // otherwise.
        val rental = openRental()
        until { rental.find<RentalDetailFragment>()?.binding?.bottomSheet?.documentsRV?.texts()?.isNotEmpty() == true }
        val detail = rental.find<RentalDetailFragment>()!!
        var map: GoogleMap? = null
        (detail.binding.mapView.getChildAt(0) as MapView).getMapAsync { map = it }
        // Waits for both markers, then expects the track drawn as exactly one polyline.
        until { map!!.markers.size == 2 }
        assertEquals(1, map!!.polylines.size)
        val sheet = detail.binding.bottomSheet.root.texts()
        // "00:30:00" is the seeded duration of 1800 s, and "Rental of A101AA" is the seeded
        // invoice label.
        assertTrue(sheet.toString(), sheet.containsAll(listOf("City Hatch City Hatch A101AA", "00:30:00", "Rental of A101AA", "Terms of use", "Rental contract")))
        assertEquals("archive-rent", Host.backend.requests("api/v3/docs/for-flow").last().p("entityType"))
        for (path in listOf("api/v3/rentals-archive/view", "api/v3/rentals-archive/tracks"))
            assertEquals(path, "9136", Host.backend.requests(path).last().p("id"))
        // Tapping a document row starts ReaderActivity. The contract request must name rental
        // 9136.
        detail.binding.bottomSheet.documentsRV.tap("Rental contract")
        assertTrue(Host.follow(rental) is ReaderActivity)
        assertEquals("9136", Host.backend.requests("docs/rental-contract").single().p("entityReference"))
    }

    /** From the rental's screen: its invoices, then the invoice [invoiceId]. */
    private fun openInvoice(rental: SharingRentalHistoryActivity, invoiceId: Long): RentalInvoiceDetailFragment {
        // The invoices block shows only once the detail has loaded, so the click waits for it.
        until { rental.find<RentalDetailFragment>()?.binding?.bottomSheet?.rentalAdditionalBlock?.rentalInvoicesBlock?.isShown == true }
        rental.find<RentalDetailFragment>()!!.binding.bottomSheet.rentalAdditionalBlock.rentalInvoicesBlock.performClick()
        until { rental.find<RentalInvoicesListFragment>() != null }
        val list = rental.find<RentalInvoicesListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.invoicesRV)
        // The row label is built from the same string pattern the list uses, filled with the
        // invoice id.
        val label = rental.getString(R.string.rental_detail_invoice_label_pattern, invoiceId.toString())
        until { list.texts().contains(label) }
        list.tap(label)
        // The detail counts as ready once its pay control shows and the debt value has text;
        // checking any earlier would read an empty value.
        until { rental.find<RentalInvoiceDetailFragment>()?.binding?.let { it.debtorKiller.isShown && it.debtorValue.text.isNotEmpty() } == true }
        return rental.find<RentalInvoiceDetailFragment>()!!
    }

    /**
     * Reads the paid flag straight from the backend's invoices, not through the app, so it
     * reflects what the server recorded. first throws if the id is missing.
     */
    private fun paid(invoiceId: Long) = Host.backend.invoices().first { it.asJsonObject["id"].asLong == invoiceId }.asJsonObject["paid"].asBoolean

    @Test
    fun job37_payRentalInvoiceStaysPendingUntilTheBankConfirms() {
        finishedRental()
        val rental = openRental()
        // Invoice 10101 is the one seeded for the default rental 9101.
        val invoice = openInvoice(rental, 10101)
        assertEquals("120", invoice.binding.debtorValue.text.toString())
        invoice.binding.debtorKiller.performClick()
        // The app reports the payment as pending. The invoice stays unpaid until markPaid confirms
        // the backend's pending payment in place of the bank.
        until { rental.shown().contains("The payment is being processed by the bank.") }
        assertEquals("10101", Host.backend.requests("api/v1/invoice-pay").single().p("id"))
        assertFalse(paid(10101))
        Host.backend.markPaid(Host.backend.pendingPayment("invoice")!!["id"].asLong)
        assertTrue(paid(10101))
    }

    @Test
    fun job38_pastRentalInsuranceShowsItsTerms() {
        // A non-empty insurance sets has_insurance, which makes the insurance block show on the
        // rental's detail.
        finishedRental(insurance = "ins-full")
        val rental = openRental()
        until { rental.find<RentalDetailFragment>()?.binding?.bottomSheet?.rentalAdditionalBlock?.rentalInsuranceBlock?.isShown == true }
        rental.find<RentalDetailFragment>()!!.binding.bottomSheet.rentalAdditionalBlock.rentalInsuranceBlock.performClick()
        val insurance = Host.follow(rental) as FragmentActivity
        until { insurance.find<InsuranceRentalHistoryInfoFragment>()?.view?.findViewById<View>(R.id.insuranceDocumentLink)?.isShown == true }
        assertTrue(insurance.texts().containsAll(listOf(insurance.getString(R.string.fragment_insurance_benefit_one_100),
            insurance.getString(R.string.fragment_insurance_benefit_two_100))))
        // The insurance request must name the default rental 9101.
        assertEquals("9101", Host.backend.requests("api/v3/rentals-archive/insurance").single().p("id"))
        insurance.findViewById<View>(R.id.insuranceDocumentLink).performClick()
        assertTrue(Host.follow(insurance) is ReaderActivity)
        // The reader loads the document itself; the docs/insurance request shows that it did.
        until { Host.backend.requests("docs/insurance").isNotEmpty() }
    }

    @Test
    fun job39_fineDetailPaymentStaysPendingUntilTheBankConfirms() {
        // Fines are not seeded by the test; the rows come from the backend's own data, which reset
        // rebuilds for each test.
        val fines = fromMenu(R.string.nav_menu_fines) as FinesActivity
        until { fines.find<FinesListFragment>()?.view?.findViewById<RecyclerView>(R.id.historyList)?.texts()?.isNotEmpty() == true }
        val list = fines.find<FinesListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.historyList)
        assertTrue(list.texts().containsAll(listOf("Label fine", "1500", "300")))
        // Tapping the 1500 row opens the inner detail with the pay control; the 300 row, used in
        // job 39's other test, opens the outer detail.
        list.tap("1500")
        until { fines.find<FineInnerDetailFragment>()?.view?.findViewById<View>(R.id.debtorKiller)?.isShown == true }
        assertTrue(fines.find<FineInnerDetailFragment>()!!.requireView().texts().contains("Speed 80 km/h where 60 is allowed"))
        fines.find<FineInnerDetailFragment>()!!.requireView().findViewById<View>(R.id.debtorKiller).performClick()
        until { fines.shown().contains("The payment is being processed by the bank.") }
        // Invoice 501 comes from the backend's own data, and only one pay request may be made.
        assertEquals("501", Host.backend.requests("api/v1/invoice-pay").single().p("id"))
        assertFalse(paid(501))
        Host.backend.markPaid(Host.backend.pendingPayment("invoice")!!["id"].asLong)
        assertTrue(paid(501))
    }

    private fun pushList(pushes: PushNotificationsActivity): RecyclerView {
        // Waits until the list has shown at least one row, so callers can read it at once.
        until { pushes.find<PushNotificationsListFragment>()?.view?.findViewById<RecyclerView>(R.id.historyList)?.texts()?.isNotEmpty() == true }
        return pushes.find<PushNotificationsListFragment>()!!.requireView().findViewById(R.id.historyList)
    }

    @Test
    fun job40_pushHistoryListsNotificationsAndOpensTheBanner() {
        val pushes = fromMenu(R.string.nav_menu_push_notifications) as PushNotificationsActivity
        val list = pushList(pushes)
        assertTrue(list.texts().containsAll(listOf("Your documents were approved", "Spring offer", "Service works in Riverside now")))
        // The history is loaded once, for all types.
        assertEquals("all", Host.backend.requests("api/v3/push-notifications").single().p("type"))
        list.tap("Spring offer")
        // Tapping a notification shows a dialog, not an activity, so the wait is on ShadowDialog.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's texts must be exactly title, body and button, in that order.
        assertEquals(listOf("Spring offer", "-20 % on every packet this week", "Great"), ShadowDialog.getLatestDialog().window!!.decorView.texts())
    }

    // ---------------------------------------------------------------- faults

    @Test
    fun job35_serverErrorOffersRetryThatLoadsTheList() {
        finishedRental()
        // Only the next archive call fails, so the retry gets the seeded list and the path is
        // asked exactly twice.
        Host.backend.respondNext("api/v3/rentals-archive", 500)
        val history = fromMenu(R.string.nav_menu_history) as BoShHistoryActivity
        until { history.find<RentalsListFragment>()?.binding?.retryFlow?.isShown == true }
        val fragment = history.find<RentalsListFragment>()!!
        fragment.binding.retryButton.performClick()
        until { fragment.binding.paymentsHistoryList.texts().contains("City Hatch City Hatch A101AA") }
        assertFalse(fragment.binding.retryFlow.isShown)
        assertEquals(2, Host.backend.requests("api/v3/rentals-archive").size)
    }

    @Test
    fun job35_noRentalsShowsTheBlankResult() {
        // Nothing is seeded, so the archive comes back empty and the blank view replaces the list.
        val history = fromMenu(R.string.nav_menu_history) as BoShHistoryActivity
        until { history.find<RentalsListFragment>()?.binding?.blankResultView?.isShown == true }
        assertFalse(history.find<RentalsListFragment>()!!.binding.paymentsHistoryList.isShown)
    }

    @Test
    fun job36_freeRentalWithoutInsuranceHidesDebtInvoicesAndInsurance() {
        // Amount "0" makes the rental paid with no invoice, and the empty insurance leaves
        // has_insurance false.
        finishedRental(9146, amount = "0")
        val rental = openRental()
        // Waits until the vehicle number has text, so the hidden parts are checked after the
        // detail has loaded.
        until { rental.find<RentalDetailFragment>()?.binding?.bottomSheet?.vehicleNumber?.text?.toString() == "City Hatch City Hatch A101AA" }
        val sheet = rental.find<RentalDetailFragment>()!!.binding.bottomSheet
        assertFalse(sheet.rentalDebtorKiller.isShown)
        assertFalse(sheet.rentalAdditionalBlock.rentalInvoicesBlock.isShown)
        assertFalse(sheet.rentalAdditionalBlock.rentalInsuranceBlock.isShown)
        assertFalse(sheet.rentalStatisticDebtorValue.isShown)
    }

    @Test
    fun job37_invoicePayServerErrorRecordsNoPayment() {
        finishedRental()
        val rental = openRental()
        val invoice = openInvoice(rental, 10101)
        // The failure is queued after the invoice opened, so only the pay call fails.
        Host.backend.respondNext("api/v1/invoice-pay", 500)
        invoice.binding.debtorKiller.performClick()
        until { rental.shown().contains("Error bad server") }
        // A failed pay call leaves no pending payment and the invoice unpaid, and the pay control
        // stays so the user can try again.
        assertEquals(null, Host.backend.pendingPayment("invoice"))
        assertFalse(paid(10101))
        assertTrue(invoice.binding.debtorKiller.isShown)
    }

    @Test
    fun job38_insuranceLoadErrorOpensNothingUntilRetried() {
        finishedRental(insurance = "ins-basic")
        val rental = openRental()
        until { rental.find<RentalDetailFragment>()?.binding?.bottomSheet?.rentalAdditionalBlock?.rentalInsuranceBlock?.isShown == true }
        val block = rental.find<RentalDetailFragment>()!!.binding.bottomSheet.rentalAdditionalBlock.rentalInsuranceBlock
        // Queued after the detail loaded, so only the first insurance call fails. The second click
        // then gets an answer and starts InsuranceActivity.
        Host.backend.respondNext("api/v3/rentals-archive/insurance", 500)
        block.performClick()
        until { rental.shown().contains("Error bad server") }
        // After the failed load no activity has been started.
        assertEquals(null, shadowOf(rental).nextStartedActivity)
        block.performClick()
        assertTrue(Host.follow(rental) is InsuranceActivity)
    }

    @Test
    fun job39_paidServiceChargeShowsNoPayButton() {
        val fines = fromMenu(R.string.nav_menu_fines) as FinesActivity
        until { fines.find<FinesListFragment>()?.view?.findViewById<RecyclerView>(R.id.historyList)?.texts()?.contains("300") == true }
        fines.find<FinesListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.historyList).tap("300")
        // Waits until the detail shows cost 300, then both the pay control and the debt label must
        // be hidden.
        until { fines.find<FineOuterDetailFragment>()?.view?.findViewById<TextView>(R.id.costValue)?.text?.toString() == "300" }
        val detail = fines.find<FineOuterDetailFragment>()!!.requireView()
        assertFalse(detail.findViewById<View>(R.id.debtorKiller).isShown)
        assertFalse(detail.findViewById<View>(R.id.debtLabel).isShown)
    }

    @Test
    fun job40_pushHistoryLoadErrorOffersRetry() {
        // Queued before the screen opens, so its first load fails and the retry succeeds.
        Host.backend.respondNext("api/v3/push-notifications", 500)
        val pushes = fromMenu(R.string.nav_menu_push_notifications) as PushNotificationsActivity
        until { pushes.find<PushNotificationsListFragment>()?.view?.findViewById<View>(R.id.retryFlow)?.isShown == true }
        pushes.find<PushNotificationsListFragment>()!!.requireView().findViewById<View>(R.id.retryButton).performClick()
        assertTrue(pushList(pushes).texts().contains("Spring offer"))
        assertFalse(pushes.find<PushNotificationsListFragment>()!!.requireView().findViewById<View>(R.id.retryFlow).isShown)
        assertEquals(2, Host.backend.requests("api/v3/push-notifications").size)
    }

    /** Job 37: amounts written with a decimal comma ("59,50") still show the debt with its pay button and the card line. */
    @Test
    fun job37_commaDecimalDebtStillOffersPayment() {
        finishedRental()
        synchronized(Host.backend) {
            // The seeded invoice's statistic is changed while holding the backend's monitor and
            // before the screen opens, so the first load returns the comma amounts.
            Host.backend.state().getAsJsonArray("invoices").map { it.asJsonObject }.first { it["id"].asLong == 10101L }
                .getAsJsonObject("statistic").apply { addProperty("paid_by_card", "60,50"); addProperty("debtor", "59,50") }
        }
        val invoice = openInvoice(openRental(), 10101)
        assertEquals("59,50", invoice.binding.debtorValue.text.toString())
        assertTrue(invoice.binding.paidByCardValue.isShown)
        assertEquals("60,50", invoice.binding.paidByCardValue.text.toString())
    }

    @Test
    fun job36_vehicleLoadErrorStillShowsTheRental() {
        finishedRental(9156)
        // Only the vehicle call fails; the rental still shows, as its 00:30:00 duration proves,
        // and the vehicle was asked for once, for 9156.
        Host.backend.respondNext("api/v3/rentals-archive/object", 500)
        val rental = openRental()
        until { rental.find<RentalDetailFragment>()?.binding?.bottomSheet?.root?.texts()?.contains("00:30:00") == true }
        assertEquals("9156", Host.backend.requests("api/v3/rentals-archive/object").single().p("id"))
    }
}
