/*
 * Drives the booking screens of the app end to end under Robolectric. Tests seed bookings into
 * Host.backend's JSON state, sign in through SignIn, switch from the sharing map to
 * BookingActivity, then tap real views while the main looper is idled step by step. The helpers
 * stack in a fixed order: bookingScreen opens the home, searched adds a date pick and a search,
 * createScreen adds tapping van 201 and waiting for its slots, and bookingView opens a single
 * booking for cancelling. Assertions read both what the views show and the requests the app sent,
 * as logged by Host.backend.requests, and Host.reset runs after every test.
 */
package io.dalnorio.rightcar.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateFragment
import io.dalnorio.rightcar.presentation.fragments.booking.main.BookingMainFragment
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchFragment
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapFragment
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 24-26, 28, 34: booking home, search, create, cancel, and booking history. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    /**
     * JUnit runs this after each test, passed or failed, so whatever Host.reset clears is cleared
     * before the next test seeds its own bookings.
     */
    @After
    fun tearDown() = Host.reset()

    /**
     * Each check first advances the main looper by 100 ms, running the tasks due in that time, and
     * only then evaluates condition. Every wait in this class goes through here, so posted UI work
     * and responses only take effect while the test is waiting.
     */
    private fun until(condition: () -> Boolean) = Host.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** Idles until the app has sent nothing new to the stand-in for a while (its loads have settled). */
    private fun settle() {
        // No request count can be -1, so the first check always counts as a change and quiet
        // starts from zero.
        var seen = -1
        var quiet = 0
        // quiet counts consecutive checks that see the same total, and any new request resets it.
        // Counts 3, then fifteen more 3s, end the wait after 16 checks (1.6 s of looper time).
        // Counts 3, 3, 4 start over at the 4.
        until { val n = Host.backend.requests().size; if (n == seen) quiet++ else { seen = n; quiet = 0 }; quiet >= 15 }
    }

    private fun View.tap(text: String) {
        // Matches the whole text exactly and only among shown views, so a hidden view with the
        // same label is never picked.
        var v: View = all().first { it is TextView && it.text.toString() == text && it.isShown }
        // Labels are often not clickable themselves. This climbs to the nearest clickable
        // ancestor, such as the row or card whose listener handles the tap.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Tomorrow in UTC, the day the app's calendar counts from: every slot of it lies ahead in the region. */
    private val tomorrow: LocalDate get() = LocalDate.now(ZoneOffset.UTC).plusDays(1)

    /** A booking of the van 201 that [phone] made earlier (job 26), held by the stand-in. */
    private fun booked(status: String, hour: Int = 10, carId: String = "201", phone: String = SignIn.PHONE, hours: Int = 1): String = synchronized(Host.backend) {
        // Laying the hour out in this zone makes hour the wall-clock time the app shows. For
        // example, hour = 10 appears as "Booking view time: 10:00 11:00".
        val zone = ZoneId.of("Europe/Moscow")
        val start = tomorrow.atTime(LocalTime.of(hour, 0)).atZone(zone).toEpochSecond()
        // The size is read and the booking appended under Host.backend's lock, the same lock other
        // tests take around state(). Ids count up from 5000 by the array's size: the first seeded
        // booking is "5000" and the next "5001".
        val id = (5000 + Host.backend.state().getAsJsonArray("bookings").size()).toString()
        Host.backend.state().getAsJsonArray("bookings").add(JsonObject().apply {
            addProperty("id", id); addProperty("status", status)
            // The stop lies hours after the start. With hour = 8 and hours = 14 the span is 08:00
            // to 22:00, the whole working day the no-free-van test blocks.
            addProperty("time_start_timestamp", start); addProperty("time_stop_timestamp", start + 3600L * hours)
            add("amount", JsonObject().apply { addProperty("value", "500"); addProperty("units", "₽") })
            add("payment_url", null); add("payment_expired_at", null)
            addProperty("allow_pre_start_rental", true); addProperty("enable_group_sharing", true)
            add("rental", null); add("invoice", null)
            add("participants", JsonArray().apply { add(JsonObject().apply {
                // The owner's number is the phone with a leading plus, while _phone keeps it bare.
                // Tests pass a different phone to make a booking that another driver holds.
                addProperty("id", "p$id"); addProperty("name", "Alex Driver"); addProperty("number", "+$phone")
                addProperty("owner", true); addProperty("banned", false); addProperty("_phone", phone) }) })
            // _object ties the booking to a van by id; "201" and "202" are the two vans the search
            // expects to find.
            addProperty("_object", carId)
        })
        // The id is returned so a test can match it against the id sent in the cancel request.
        id
    }

    /** Signs in on the sharing map, then switches to booking in the drawer's header (job 23). */
    private fun bookingScreen(): BookingActivity {
        // Clearing before sign-in means every later request assertion counts only what this test's
        // session sent.
        Host.backend.clearRequests()
        val map = SignIn.signIn() as ConstructorRentalFlowActivity
        // bookingBtn is tapped only once the switcher in the drawer header is visible, so the tap
        // lands on a header the app has finished preparing.
        until { map.binding.menuHeaderLayout.boshSwitcher.visibility == View.VISIBLE }
        map.findViewById<View>(R.id.bookingBtn).performClick()
        // Host.follow(map) is cast to BookingActivity; any other activity fails the test at the
        // cast.
        val booking = Host.follow(map) as BookingActivity
        until { booking.find<BookingMainFragment>() != null }
        return booking
    }

    /**
     * The fragment is looked up afresh on every call, so callers get the current home view. The !!
     * fails the test if the home is no longer attached.
     */
    private fun home(booking: BookingActivity) = booking.find<BookingMainFragment>()!!.requireView()

    /** Picks [day] in the open Material calendar, paging to its month if needed, and confirms. */
    private fun pickDay(host: Fragment, day: LocalDate) {
        // A lambda, not a stored value: the dialog fragment is looked up again at each use, so the
        // last wait can see it removed.
        val picker = { host.childFragmentManager.findFragmentByTag("date_picker") as? DialogFragment }
        until { picker()?.dialog?.isShowing == true }
        // The match below needs the label to end the description or be followed by a comma. For
        // the 1st, "Dec 1" neither ends "Tue, Dec 15" nor appears as "Dec 1," inside it, so day 15
        // is never taken for day 1.
        val root = picker()!!.dialog!!.window!!.decorView
        // a day cell reads e.g. "Tue, Dec 15"; the calendar opens on today's month
        val label = "%s %d".format(day.month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US), day.dayOfMonth)
        // only the month grid's cells: the header above it names the selected day the same way
        val cell = { root.all().filterIsInstance<GridView>().flatMap { it.all() }.firstOrNull { it is TextView && it.isShown && it.contentDescription?.toString()?.let { d -> d.endsWith(label) || d.contains("$label,") } == true } }
        // Tomorrow is either in today's month or the next one, for example on a month's last day.
        // A single tap of next month therefore always reaches it.
        if (cell() == null) root.findViewById<View>(com.google.android.material.R.id.month_navigation_next).performClick()
        until { cell() != null }
        // The matched cell sits some levels below its GridView. Walking up the parents finds that
        // grid, because the grid's item click is what selects a day.
        val grid = generateSequence(cell()!!.parent as View) { it.parent as? View }.filterIsInstance<GridView>().first()
        val pos = grid.getPositionForView(cell()!!)
        grid.performItemClick(cell(), pos, grid.getItemIdAtPosition(pos))
        // Confirming closes the dialog, and the wait below returns only once the dialog fragment
        // has been removed.
        root.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        until { picker() == null }
    }

    /** Opens the search from the home, picks tomorrow, and searches; returns the search screen once [found] results show. */
    private fun searched(booking: BookingActivity, found: Int = 2): BookingSearchFragment {
        // Each step waits for the screen it needs before touching it: first the search fragment,
        // then the picker, then the interval loads.
        home(booking).findViewById<View>(R.id.searchBtn).performClick()
        until { booking.find<BookingSearchFragment>() != null }
        val search = booking.find<BookingSearchFragment>()!!
        search.requireView().findViewById<View>(R.id.dateValue).performClick()
        pickDay(search, tomorrow)
        // the new date's working hours and intervals load (twice: after the pick and after the stored date changes)
        until { Host.backend.requests("api/v3/bookings/region-intervals").any { it.p("date") == tomorrow.toString() } }
        // Settling after the first matching request lets the second load finish as well, so the
        // search starts from the final date state.
        settle()
        search.requireView().findViewById<View>(R.id.searchAction).performClick()
        // found sets the awaited summary. For example, found = 0 waits for "0 objects found"
        // instead of the default "2 objects found".
        until { "$found objects found" in search.requireView().texts() }
        return search
    }

    /** Searches tomorrow's vans, taps van 201 in the list, and waits for its slots on the create screen. */
    private fun createScreen(booking: BookingActivity): View {
        val found = searched(booking).requireView().findViewById<RecyclerView>(R.id.bookingObjectsRV)
        until { "Weekend Van E201EE" in found.texts() }
        // The row is tapped through its visible label; tap climbs to the row's clickable
        // container.
        found.tap("Weekend Van E201EE")
        until { booking.find<BookingCreateFragment>() != null }
        val create = booking.find<BookingCreateFragment>()!!.requireView()
        val slots = create.findViewById<RecyclerView>(R.id.selectSlotRV)
        // Slots are fetched after the create screen opens. At least one bound row is needed
        // because the tests tap row 0.
        until { slots.childCount > 0 }
        return create
    }

    /** Waits for the error sheet that BottomDialogsHelper opens and returns its texts. */
    private fun errorSheet(activity: FragmentActivity): List<String> {
        // Found by the tag BottomDialogsHelper gives it, and looked up at each use so a sheet
        // added later is still seen.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("bottom-undefined_reasons_error")?.view }
        until { sheet()?.isShown == true }
        return sheet()!!.texts()
    }

    @Test
    fun job24_bookingHomeShowsBookings() {
        booked("pending")
        val booking = bookingScreen()
        val list = home(booking).findViewById<RecyclerView>(R.id.myBookingsRV)
        // Both counts must reach 1: the adapter holds the single booking, and the view has bound
        // it as a child, so texts() reads a real row.
        until { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertTrue(list.texts().containsAll(listOf("Weekend Van", "Booking view time: 10:00 11:00")))
        assertTrue(Host.backend.requests("api/v3/bookings/config").isNotEmpty())
        // Only the last bookings request is checked, so the home's newest load must ask for
        // exactly these three statuses in this order.
        assertEquals("pending,active,payment_required", Host.backend.requests("api/v3/bookings").last().p("status"))
    }

    @Test
    fun job24_bookingAwaitingPaymentComesFirst() {
        booked("pending", hour = 10)
        booked("payment_required", hour = 14)
        val booking = bookingScreen()
        val list = home(booking).findViewById<RecyclerView>(R.id.myBookingsRV)
        // childCount > 0 is enough here, because only the first bound row is read.
        until { list.adapter?.itemCount == 2 && list.childCount > 0 }
        // the stand-in sorts by start (10:00 first); the app moves the unpaid 14:00 booking up
        val first = list.getChildAt(0).texts()
        // The row's texts are passed as the failure message, so a wrong order shows what came
        // first.
        assertTrue(first.toString(), "Booking main my bookings status payment required" in first)
    }

    @Test
    fun job25_searchListsTomorrowsVans() {
        val search = searched(bookingScreen()).requireView()
        until { search.texts().containsAll(listOf("Weekend Van E201EE", "Weekend Van F202FF", "2 objects found")) }
        // single() also fails if the search sent the objects query more than once.
        val query = Host.backend.requests("api/v3/bookings/region-objects").single()
        // regionId and duration are checked as sent. 3600 equals one hour in seconds, matching the
        // "1 hour" the create screen shows.
        assertEquals(listOf(tomorrow.toString(), "1", "3600"), listOf(query.p("date"), query.p("regionId"), query.p("duration")))
        // The work-hours date is sent with "/" separators in the reverse order of ISO. Splitting,
        // reversing and joining with "-" gives the ISO form that tomorrow.toString() produces.
        assertEquals(tomorrow.toString(), Host.backend.requests("api/v3/bookings/search-work-hours").last().p("date")!!.split("/").reversed().joinToString("-"))
    }

    @Test
    fun job25_noFreeVanShowsBlankResult() {
        // other drivers hold both vans for tomorrow's whole working day (08:00-22:00)
        for (car in listOf("201", "202")) booked("pending", hour = 8, hours = 14, carId = car, phone = "79990000000")
        // found = 0 makes searched wait for the empty summary instead of two results.
        val view = searched(bookingScreen(), found = 0).requireView()
        assertTrue(view.findViewById<View>(R.id.blankResultObjects).isShown)
        assertTrue(view.context.getString(R.string.booking_search_screen_search_results_empty) in view.findViewById<View>(R.id.blankResultObjects).texts())
        // With no results, both the list and the button to the map are hidden.
        assertTrue(!view.findViewById<View>(R.id.bookingObjectsRV).isShown && !view.findViewById<View>(R.id.goToMapBtn).isShown)
    }

    @Test
    fun job25_searchMapShowsVansAndOpensTheTappedOne() {
        val booking = bookingScreen()
        searched(booking).requireView().findViewById<View>(R.id.goToMapBtn).performClick()
        until { booking.find<BookingSearchMapFragment>() != null }
        val mapFragment = booking.find<BookingSearchMapFragment>()!!
        // map is filled by the getMapAsync callback, and the next wait does not pass until that
        // has happened.
        var map: GoogleMap? = null
        (mapFragment.requireView().findViewById<ViewGroup>(R.id.mapView).let { it as? MapView ?: it.getChildAt(0) as MapView }).getMapAsync { map = it }
        // Markers are matched to this position by exact LatLng equality, so these values must
        // equal the van's coordinates.
        val van201 = com.google.android.gms.maps.model.LatLng(55.77, 37.64)
        until { map != null && "2 objects found" in mapFragment.requireView().texts() }
        // the user zooms in on the van at Garden Ring and taps it
        map!!.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(van201, 16f))
        // The marker is looked for only after the camera move, and the wait covers it appearing at
        // that exact position.
        until { map!!.markers.any { it.position == van201 } }
        map!!.performMarkerClick(map!!.markers.first { it.position == van201 })
        until { booking.find<BookingCreateFragment>() != null }
        until { Host.backend.requests("api/v3/bookings/object-slots").isNotEmpty() }
        // Tapping the marker loads the slots of that van alone, hence exactly one object-slots
        // request, and it is for 201.
        assertEquals("201", Host.backend.requests("api/v3/bookings/object-slots").single().p("objectId"))
    }

    @Test
    fun job26_createBookingOpensTheBankPage() {
        val booking = bookingScreen()
        val create = createScreen(booking)
        val slots = create.findViewById<RecyclerView>(R.id.selectSlotRV)
        // The create screen shows the van, the one-hour length, the first slot and the price
        // before anything is tapped.
        assertTrue(create.texts().containsAll(listOf("Weekend Van E201EE", "1 hour", "08:00", "500")))
        // Row 0 is the 08:00 slot asserted above; the booking request must therefore span 08:00 to
        // 09:00.
        slots.getChildAt(0).performClick()
        create.findViewById<View>(R.id.actionBtn).performClick()
        until { booking.find<BookingMainFragment>() != null }
        val sent = Host.backend.requests("api/v3/bookings/book-object-date-interval").single()
        // The five request fields are read in the same order as the expected list.
        assertEquals(listOf("201", tomorrow.toString(), "08:00", "09:00", "1"), listOf("objectId", "date", "timeFrom", "timeTo", "paymentId").map { sent.p(it) })
        // the booking waits for its payment: the app opens the bank page and returns to the home
        val made = Host.backend.bookings().single().asJsonObject
        assertEquals("payment_required", made["status"].asString)
        // The pending booking payment refers to the new booking by its id.
        assertEquals(made["id"].asString, Host.backend.pendingPayment("booking")!!["ref"].asString)
        // generateSequence stops at the first null, so other started activities are skipped. If no
        // ACTION_VIEW intent was started, first() fails the test.
        val bank = generateSequence { shadowOf(booking).nextStartedActivity }.first { it.action == android.content.Intent.ACTION_VIEW }
        assertEquals(made["payment_url"].asString, bank.dataString)
        val list = home(booking).findViewById<RecyclerView>(R.id.myBookingsRV)
        // After the payment page opens, the app is back on the home, whose list must show the new
        // unpaid booking.
        until { list.childCount == 1 }
        assertTrue(list.texts().containsAll(listOf("Booking main my bookings status payment required", "500 ₽")))
    }

    @Test
    fun job26_slotTakenMeanwhileIsRefused() {
        val booking = bookingScreen()
        val create = createScreen(booking)
        // another driver books the van at 08:00 while this user looks at the slots
        booked("pending", hour = 8, phone = "79990000000")
        create.findViewById<RecyclerView>(R.id.selectSlotRV).getChildAt(0).performClick()
        create.findViewById<View>(R.id.actionBtn).performClick()
        assertTrue("The interval is not free." in errorSheet(booking))
        // The only booking is the other driver's, so the refused attempt created none.
        assertEquals(1, Host.backend.bookings().size())
        // The user stays on the create screen to pick another slot.
        assertTrue(booking.find<BookingCreateFragment>() != null)
    }

    @Test
    fun job26_slotInsideThePaymentBlockWindowCannotBeBooked() {
        // the wallet takes bookings only three days ahead: tomorrow's slots fall inside its block window
        synchronized(Host.backend) { Host.backend.state().addProperty("bookingBlockWindow", (3 * 86400).toString()) }
        val booking = bookingScreen()
        val create = createScreen(booking)
        create.findViewById<RecyclerView>(R.id.selectSlotRV).getChildAt(0).performClick()
        // Picking a slot inside the window shows the helper text instead of allowing the booking.
        until { create.findViewById<View>(R.id.actionHelper).isShown }
        assertTrue(create.texts().containsAll(listOf("Booking create screen action need change slot helper", "Booking create screen action need change slot button")))
        // The action button is disabled, so the tap below must not send anything.
        assertTrue(!create.findViewById<View>(R.id.actionBtn).isEnabled)
        create.findViewById<View>(R.id.actionBtn).performClick()
        // Waiting for quiet first means a late booking request would be counted before the zero
        // check.
        settle()
        assertEquals(0, Host.backend.requests("api/v3/bookings/book-object-date-interval").size)
    }

    /** Opens the home, taps the only booking, and returns its booking screen. */
    private fun bookingView(): FragmentActivity {
        val booking = bookingScreen()
        val list = home(booking).findViewById<RecyclerView>(R.id.myBookingsRV)
        until { list.childCount == 1 }
        // Tapping the single row opens that booking's own screen.
        list.getChildAt(0).performClick()
        // Host.follow(booking) is cast to FragmentActivity; any other result fails the test at the
        // cast.
        val view = Host.follow(booking) as FragmentActivity
        // the finish button is labelled once the booking is loaded; before that a tap has nothing to cancel
        val label = view.getString(R.string.booking_view_future_btn_finish)
        // Both the visibility and the exact label are awaited, because an early tap would find
        // nothing to cancel.
        until { view.findViewById<TextView>(R.id.actionFinish)?.run { isShown && text.toString() == label } == true }
        return view
    }

    private fun confirmCancel(view: FragmentActivity) {
        view.findViewById<View>(R.id.actionFinish).performClick()
        // The sheet is awaited by its tag until it is shown on screen.
        until { view.supportFragmentManager.findFragmentByTag("cancel_confirm")?.view?.isShown == true }
        val sheet = view.supportFragmentManager.findFragmentByTag("cancel_confirm")!!.requireView()
        assertTrue("Booking cancel confirmation dialog description" in sheet.texts())
        // the sheet's buttons say what they do
        assertTrue(sheet.texts().containsAll(listOf(R.string.booking_cancel_confirmation_dialog_action_apply, R.string.booking_cancel_confirmation_dialog_action_close).map { view.getString(it) }))
        // Applying sends the cancel. The wait ends once the request exists, and callers then check
        // how the app handled the reply.
        sheet.findViewById<View>(R.id.actionApply).performClick()
        until { Host.backend.requests("api/v3/bookings/cancel").isNotEmpty() }
    }

    @Test
    fun job28_cancelBookingShowsCancelResult() {
        val id = booked("pending")
        val view = bookingView()
        confirmCancel(view)
        // A successful cancel shows the result sheet tagged finish_result.
        until { view.supportFragmentManager.findFragmentByTag("finish_result")?.view?.isShown == true }
        assertTrue("Booking cancel result dialog title" in view.supportFragmentManager.findFragmentByTag("finish_result")!!.requireView().texts())
        // The cancel request names the booking seeded above.
        assertEquals(id, Host.backend.requests("api/v3/bookings/cancel").single().p("id"))
        // The backend's copy of the booking now reads canceled.
        assertEquals("canceled", Host.backend.bookings().single().asJsonObject["status"].asString)
    }

    @Test
    fun job28_cancelRefusedKeepsTheBooking() {
        booked("pending")
        val view = bookingView()
        // Set before confirming, so the very next cancel request gets a 500 reply.
        Host.backend.respondNext("api/v3/bookings/cancel", 500)
        confirmCancel(view)
        val shown = errorSheet(view)
        assertTrue(shown.toString(), "Error bad server" in shown)
        // On failure the result sheet is never added, and the booking stays pending in the
        // backend.
        assertEquals(null, view.supportFragmentManager.findFragmentByTag("finish_result"))
        assertEquals("pending", Host.backend.bookings().single().asJsonObject["status"].asString)
    }

    @Test
    fun job34_bookingHistoryTabs() {
        // Three coming bookings and one cancelled one; the first tab must list only the three
        // coming ones.
        booked("pending", hour = 10); booked("pending", hour = 12); booked("pending", hour = 14); booked("canceled", hour = 16)
        val booking = bookingScreen()
        // The link to the history is awaited before the tap, because it is only shown once the
        // home has bookings.
        until { home(booking).findViewById<View>(R.id.bookingsViewAll).isShown }
        home(booking).findViewById<View>(R.id.bookingsViewAll).performClick()
        val history = Host.follow(booking) as FragmentActivity
        // The history's only fragment is awaited until its view exists.
        until { history.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val screen = history.supportFragmentManager.fragments.first().requireView()
        val list = screen.findViewById<RecyclerView>(R.id.historyList)
        // a month header, then the three coming bookings
        until { list.adapter?.itemCount == 4 && list.childCount > 0 }
        assertTrue(list.texts().containsAll(listOf("Weekend Van", "Booking view time: 10:00 11:00")))
        // the home behind keeps refreshing its own list, so the history's request is looked for among them
        assertTrue(Host.backend.requests("api/v3/bookings").any { listOf(it.p("status"), it.p("page"), it.p("per-page")) == listOf("active,pending", "1", "15") })
        // the user scrolls the tabs to "cancelled" and taps it
        val tabs = screen.findViewById<RecyclerView>(R.id.loadTypeRV)
        // Scrolling to the last tab binds it, so tap can find its label among shown views.
        tabs.scrollToPosition(tabs.adapter!!.itemCount - 1)
        until { "Booking load type cancelled" in tabs.texts() }
        tabs.tap("Booking load type cancelled")
        // The tab switch triggers a new load filtered by canceled status.
        until { Host.backend.requests("api/v3/bookings").any { it.p("status") == "canceled" } }
        // Two items: a month header and the single cancelled booking at 16:00.
        until { list.adapter?.itemCount == 2 && "Booking view time: 16:00 17:00" in list.texts() }
    }

    @Test
    fun job34_historyLoadsTheNextPageOnScroll() {
        // Hours 6 to 22 inclusive seed 17 bookings, more than the first page of 15 holds.
        for (hour in 6..22) booked("pending", hour = hour)
        val booking = bookingScreen()
        until { home(booking).findViewById<View>(R.id.bookingsViewAll).isShown }
        home(booking).findViewById<View>(R.id.bookingsViewAll).performClick()
        val history = Host.follow(booking) as FragmentActivity
        until { history.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val list = history.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.historyList)
        // the first load brings 15 of the 17 bookings (and a month header)
        until { list.adapter?.itemCount == 16 && list.childCount > 0 }
        // Index 15 is the last loaded booking, after the header at 0. Reaching it makes the list
        // ask for more.
        list.scrollToPosition(15)
        // 18 items are the header plus all 17 bookings.
        until { list.adapter?.itemCount == 18 }
        list.scrollToPosition(17)
        until { "Booking view time: 22:00 23:00" in list.texts() }
        val pages = Host.backend.requests("api/v3/bookings").filter { it.p("page") != null }.map { it.p("page") to it.p("per-page") }
        // The second request asks for page 4 at 5 per page. That covers items 16 to 20, continuing
        // right after the 15 already loaded.
        assertEquals(listOf("1" to "15", "4" to "5"), pages)
    }
}
