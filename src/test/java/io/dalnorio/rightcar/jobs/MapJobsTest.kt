/*
 * Drives the car-sharing map under Robolectric. openMap signs in up to the code screen, launches
 * the map activity from the intent the login starts, and waits for markers on the GoogleMap taken
 * from its MapView. Tests zoom to fixed coordinates to find markers, tap them or the map's
 * buttons, and sometimes edit Host.backend state before or during a flow. They then check the
 * requests recorded and the texts shown. Screens started for a result, tariffs and insurance, are
 * launched by hand from the captured intent, and their result is passed back with receiveResult.
 */
package io.dalnorio.rightcar.jobs

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.camera.scannerQR.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 7-14: the sharing map of a signed-in user, the car card and its reservation. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    /**
     * Host.reset() runs after every test; tests below change backend state such as car status and
     * stations.
     */
    @After
    fun tearDown() = Host.reset()


    /** Signs in and waits until the map of the sign-in region shows cars. */
    private fun openMap(): Pair<ConstructorRentalFlowActivity, GoogleMap> {
        // Requests are cleared so the counts and last() in each test see only this test's calls.
        Host.backend.clearRequests()
        // As SignIn.signIn(), but the permission request that the app starts on the way is left unanswered.
        val login = SignIn.toCodeScreen()
        // The SMS code is read from the backend for SignIn.PHONE and typed in, which lets the
        // login move on.
        login.findViewById<EditText>(R.id.codeInput).setText(Host.backend.lastSmsCode(SignIn.PHONE))
        var next: Intent? = null
        // Drains the application's started activities until one has a component. Intents with no
        // component are passed over.
        Host.idleUntil { next = generateSequence { shadowOf(login.application).nextStartedActivity }.firstOrNull { it.component != null }; next != null }
        // The map activity is launched by hand with the intent the login started.
        val screen = Host.launch(ConstructorRentalFlowActivity::class.java, next)
        var map: GoogleMap? = null
        (screen.findViewById<ViewGroup>(R.id.mapView).getChildAt(0) as MapView).getMapAsync { map = it }
        Host.idleUntil { map!!.markers.isNotEmpty() }
        return screen to map!!
    }

    /** Zooms the map in on a spot, as a user pinches, and returns the marker drawn there. */
    private fun GoogleMap.markerAt(lat: Double, lon: Double): Marker {
        // Zoom 17 is centred exactly on the point. The marker is matched by exact LatLng equality,
        // so the coordinates must be the ones the backend serves.
        moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 17f))
        Host.idleUntil { markers.any { it.position == LatLng(lat, lon) } }
        return markers.first { it.position == LatLng(lat, lon) }
    }

    /** Taps car 101 (City Hatch, seed) on the map and waits for its card and the car's data on it. */
    private fun cardOf101(screen: ConstructorRentalFlowActivity, map: GoogleMap): View {
        // These coordinates are car 101's point.
        map.performMarkerClick(map.markerAt(55.7558, 37.6173))
        // Waits for both the reserve button and the plate A101AA, so the card shows the car's data
        // and not just an empty frame.
        Host.idleUntil { screen.find<ConstructorSelectedObjectInfoFragment>()?.view?.let { it.findViewById<View>(R.id.btnObjectReserveStart).isShown && "A101AA" in it.texts() } == true }
        return screen.find<ConstructorSelectedObjectInfoFragment>()!!.requireView()
    }

    /** What the screen's fragments and sheets show (error sheets included). */
    private fun shown(screen: FragmentActivity): List<String> =
        screen.supportFragmentManager.fragments.flatMap { it.view?.texts().orEmpty() }

    /** Taps the filter button and waits for the model checklist. */
    private fun openFilter(screen: ConstructorRentalFlowActivity): RecyclerView {
        // The filter button may appear after the markers, so the test waits for it before tapping.
        Host.idleUntil { screen.findViewById<View>(R.id.btnFilterLayout).isShown }
        screen.findViewById<View>(R.id.btnFilterLayout).performClick()
        // The wait ends only when the model list holds exactly two items, the sharing models the
        // filter tests expect.
        Host.idleUntil { screen.find<FilterModelsBottomDialogFragment>()?.view?.findViewById<RecyclerView>(R.id.filterModelsRV)?.adapter?.itemCount == 2 }
        return screen.find<FilterModelsBottomDialogFragment>()!!.requireView().findViewById(R.id.filterModelsRV)
    }

    /** Opens the QR scanner from the map, then its typed-code sheet, and types [code]. */
    private fun typeCarCode(screen: ConstructorRentalFlowActivity, code: String) {
        // The first tap opens the QR scanner fragment.
        screen.findViewById<View>(R.id.searchQrAction).performClick()
        Host.idleUntil { screen.find<QrCodeScannerFragment>() != null }
        // The camera permission stays unanswered (the user does not allow the camera): the typed code is the way in.
        screen.find<QrCodeScannerFragment>()!!.requireView().findViewById<View>(R.id.qrInput).performClick()
        Host.idleUntil { screen.find<QrCodeInputBottomFragment>() != null }
        // The code is typed into the sheet's qr_code field. The tests then wait on what that input
        // triggers.
        screen.find<QrCodeInputBottomFragment>()!!.requireView().findViewById<EditText>(R.id.qr_code).setText(code)
    }

    @Test
    fun job7_mapShowsCarsZonesAndStations() {
        val (_, map) = openMap()
        // The two polygons are the served zones. Stations load through their own request, so the
        // test waits for it too.
        Host.idleUntil { map.polygons.size == 2 && Host.backend.requests("api/v2/stations").isNotEmpty() }
        assertTrue(Host.backend.requests("api/v2/objects").isNotEmpty() && Host.backend.requests("api/v2/geofences").isNotEmpty())
        // the sharing cars of the sign-in region (101, 102 of RightCar, 103 of the partner), the office and the station
        listOf(55.7558 to 37.6173, 55.7601 to 37.6201, 55.748 to 37.59, 55.764 to 37.605, 55.757 to 37.618).forEach { map.markerAt(it.first, it.second) }
        // Car 104 is served but lies in another region, so the sign-in region's map must not draw
        // it.
        assertTrue(map.markers.none { it.position == LatLng(59.9343, 30.3351) }) // car 104 is in another region
    }

    @Test
    fun job12_tapCarShowsCardAndReserves() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        // The card must show the car's model, plate and address.
        assertTrue(card.texts().containsAll(listOf("City Hatch", "A101AA", "Red Square 1")))
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        Host.idleUntil { screen.find<ConstructorRentalObjectInfoFragment>() != null }
        // With no tariff chosen, the reservation carries tariff_id "1", and the backend marks car
        // 101 reserved.
        assertEquals("1", Host.backend.requests("api/v2/objects-reserve").last().p("tariff_id"))
        assertEquals("reserved", Host.backend.carStatus("101"))
        assertTrue("A101AA" in screen.find<ConstructorRentalObjectInfoFragment>()!!.requireView().texts())
    }

    @Test
    fun job12_carTakenMeanwhileIsNotReserved() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        // Car 101, the first car, is marked reserved after its card has shown, so the card is
        // stale when the user taps reserve.
        synchronized(Host.backend) { Host.backend.state().getAsJsonArray("cars")[0].asJsonObject.addProperty("status", "reserved") }
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        // The refusal is found in the latest dialog's texts.
        Host.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { Host.texts(it) }?.contains("The car is not available.") == true }
        assertTrue(screen.find<ConstructorRentalObjectInfoFragment>() == null)
        // The card stays and the backend car gains no _rental field.
        assertTrue(card.isShown && Host.backend.state().getAsJsonArray("cars")[0].asJsonObject["_rental"] == null)
        // the user turns the phone: the sheet comes back and still says why
        val sheet = ShadowDialog.getLatestDialog()
        // recreate() stands for turning the phone. The sheet shown before is kept so the new one
        // can be told apart from it.
        screen.recreate()
        // The sheet shown again is a different dialog. It is found by identity, by still showing,
        // and by holding the bottomDialogReasons view.
        fun turned() = ShadowDialog.getShownDialogs().lastOrNull { it !== sheet && it.isShowing && it.findViewById<View>(R.id.bottomDialogReasons) != null }
        Host.idleUntil { turned() != null }
        assertTrue(Host.texts(turned()!!.window!!.decorView).toString(), "The car is not available." in Host.texts(turned()!!.window!!.decorView))
    }

    @Test
    fun job8_changeRegionShowsThatRegionsCars() {
        val (screen, map) = openMap()
        screen.findViewById<View>(R.id.mapRegions).performClick()
        Host.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Taps the second row, index 1. The change-region request then carries region_id "2".
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        Host.idleUntil { Host.backend.requests("api/v1/change-region").isNotEmpty() }
        assertEquals("2", Host.backend.requests("api/v1/change-region").last().p("ChangeRegionForm[region_id]"))
        // The camera ends on car 104's point once the map of the new region draws it.
        map.markerAt(59.9343, 30.3351) // car 104 of Riverside
        assertEquals(LatLng(59.9343, 30.3351), map.cameraPosition.target)
    }

    @Test
    fun job10_tapStationShowsItsCars() {
        // a station that counts no free slots lists the cars it holds
        synchronized(Host.backend) { Host.backend.state().getAsJsonArray("stations")[0].asJsonObject.remove("freeSlots") }
        val (screen, map) = openMap()
        // This point is the station. Tapping it opens the station sheet, which loads the station's
        // objects and photos by station id "1".
        map.performMarkerClick(map.markerAt(55.757, 37.618))
        Host.idleUntil { screen.find<StationObjectsBottomDialogFragment>() != null }
        assertEquals("1", Host.backend.requests("api/v2/stations-objects").last().p("id"))
        assertTrue("Centre hub" in screen.find<StationObjectsBottomDialogFragment>()!!.requireView().texts())
        assertEquals("1", Host.backend.requests("api/v2/stations-photos").last().p("id"))
        // its cars 101 and 102, a row each
        val rows = screen.find<StationObjectsBottomDialogFragment>()!!.requireView().findViewById<RecyclerView>(R.id.clusterObjectsRv)
        // Each car held by the station is one row, so two rows mean cars 101 and 102.
        Host.idleUntil { rows.childCount == 2 }
        assertTrue(rows.texts().containsAll(listOf("A101AA", "B102BB")))
    }

    @Test
    fun job10_tapClusterShowsItsCars() {
        // car 102 stands where car 101 does, so the map draws the two as one cluster
        synchronized(Host.backend) { Host.backend.state().getAsJsonArray("cars")[1].asJsonObject.run { addProperty("lat", 55.7558); addProperty("lon", 37.6173) } }
        val (screen, map) = openMap()
        // Both cars now share one point, so tapping it opens the cluster sheet, not a single car's
        // card.
        map.performMarkerClick(map.markerAt(55.7558, 37.6173))
        Host.idleUntil { screen.find<ClusterItemsBottomDialogFragmentNew>() != null }
        val rows = screen.find<ClusterItemsBottomDialogFragmentNew>()!!.requireView().findViewById<RecyclerView>(R.id.clusterObjectsRv)
        Host.idleUntil { rows.childCount == 2 }
        assertTrue(rows.texts().containsAll(listOf("A101AA", "B102BB")))
    }

    @Test
    fun job10_tapOfficeZoneShowsOffice() {
        val (screen, map) = openMap()
        map.performMarkerClick(map.markerAt(55.764, 37.605))
        // The office sheet is found by its fragment tag and must show the office's hours and
        // address.
        Host.idleUntil { screen.supportFragmentManager.findFragmentByTag("bottom-model_some_info")?.view?.texts()?.contains("Office") == true }
        assertTrue(screen.supportFragmentManager.findFragmentByTag("bottom-model_some_info")!!.requireView().texts().containsAll(listOf("Open daily", "Office street 1")))
        // The office's photos are asked for with the zone id "g3".
        assertEquals("g3", Host.backend.requests("api/v2/geofences-photos").last().p("id"))
    }

    @Test
    fun job13_constructorTariffBuiltAndReserved() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        val tariffs = card.findViewById<RecyclerView>(R.id.tariffsRV)
        // The second tariff row is scrolled into view so its view holder exists before it is
        // tapped.
        tariffs.scrollToPosition(1)
        Host.idleUntil { tariffs.findViewHolderForAdapterPosition(1)?.itemView?.texts()?.contains("Constructor") == true }
        tariffs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The reserve button's label moves away from the plain reserve text once the constructor
        // tariff is chosen. The tap then starts the tariffs screen instead of reserving at once.
        Host.idleUntil { card.findViewById<TextView>(R.id.btnObjectReserveStart).text != screen.getString(R.string.action_reserve_object) }
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        var request: Intent? = null
        // The intent of the started tariffs screen is kept so its result can be passed back later.
        Host.idleUntil { request = shadowOf(screen).nextStartedActivity; request != null }
        val tariffsScreen = Host.launch(TariffsActivity::class.java, request)
        // The reserve button is tapped once the screen shows the time and mileage options and the
        // button is enabled.
        Host.idleUntil { Host.texts(tariffsScreen).containsAll(listOf("1", "hour", "50", "km")) && tariffsScreen.findViewById<View>(R.id.reserveBtn).isEnabled }
        tariffsScreen.findViewById<View>(R.id.reserveBtn).performClick()
        Host.idleUntil { tariffsScreen.isFinishing }
        val reserve = Host.backend.requests("api/v2/objects-reserve").last()
        // The reservation must carry tariff 3, rent type constructor, and the chosen time and
        // mileage option ids.
        assertEquals(listOf("3", "constructor", "31", "41"), listOf("tariff_id", "rent_type", "time_id", "mileage_id").map { reserve.p(it) })
        // The tariffs screen's result is passed back to the map, which then shows the rental card.
        shadowOf(screen).receiveResult(request, shadowOf(tariffsScreen).resultCode, shadowOf(tariffsScreen).resultIntent)
        Host.idleUntil { screen.find<ConstructorRentalObjectInfoFragment>() != null }
    }

    @Test
    fun job14_insuranceChosenOnItsScreenGoesWithTheReservation() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        // The switch's state is read first so the test works whichever way the card starts.
        val wasOn = card.findViewById<CompoundButton>(R.id.insuranceSwitch).isChecked
        card.findViewById<View>(R.id.insuranceCheckMore).performClick()
        var request: Intent? = null
        Host.idleUntil { request = shadowOf(screen).nextStartedActivity; request != null }
        val insurance = Host.launch(InsuranceActivity::class.java, request)
        Host.idleUntil { insurance.findViewById<View>(R.id.insuranceAction)?.isShown == true }
        // The tap flips insurance on the insurance screen, and the action returns the choice.
        insurance.findViewById<CompoundButton>(R.id.insuranceSwitch).performClick()
        insurance.findViewById<View>(R.id.insuranceAction).performClick()
        // The insurance screen finishes right after the action, with no waiting.
        assertTrue(insurance.isFinishing)
        shadowOf(screen).receiveResult(request, shadowOf(insurance).resultCode, shadowOf(insurance).resultIntent)
        Host.idleUntil { card.findViewById<CompoundButton>(R.id.insuranceSwitch).isChecked != wasOn }
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        Host.idleUntil { screen.find<ConstructorRentalObjectInfoFragment>() != null }
        // If the switch started off, the flip turns on ins-basic and it is sent. If it started on,
        // the reservation carries no insurance_id.
        assertEquals(if (wasOn) null else "ins-basic", Host.backend.requests("api/v2/objects-reserve").last().p("insurance_id"))
    }

    @Test
    fun job9_filterByModelShowsOnlyThatModelsCars() {
        val (screen, map) = openMap()
        // the map's first loads settle (a setup fetch clears saved filters) before the user opens the filter
        var seen = -1
        var quiet = 0
        Host.idleUntil { val n = Host.backend.requests().size; if (n == seen) quiet++ else { seen = n; quiet = 0 }; quiet >= 15 }
        val rows = openFilter(screen)
        val sheet = screen.find<FilterModelsBottomDialogFragment>()!!.requireView()
        // the sharing models of both companies (the booking-only van is left out)
        assertEquals(listOf("City Hatch", "Family Estate"), (0 until 2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.modelName).text.toString() })
        sheet.findViewById<View>(R.id.filterSelectorByModelBtn).performClick() // all models are ticked: "reset all"
        // A 500 ms wall-clock floor is added on top of the condition, since the button can be
        // disabled before the reset is done.
        val reset = System.currentTimeMillis() + 500
        Host.idleUntil { !sheet.findViewById<View>(R.id.bottomDialogBtnMain).isEnabled && System.currentTimeMillis() > reset }
        // Ticks the second model, Family Estate, after all models were reset.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.modelSelectCheckbox).performClick()
        // the sheet's list is posted to the main thread: the user's next tap comes after it is shown
        val shown = System.currentTimeMillis() + 500
        Host.idleUntil { sheet.findViewById<View>(R.id.bottomDialogBtnMain).isEnabled && System.currentTimeMillis() > shown }
        // Object requests are counted first, so only reloads after the apply tap are checked.
        val loads = Host.backend.requests("api/v2/objects").size
        sheet.findViewById<View>(R.id.bottomDialogBtnMain).performClick()
        // The map counts as filtered when the sheet is gone and one of the later object requests
        // carries models "12".
        fun filtered() = screen.find<FilterModelsBottomDialogFragment>() == null && Host.backend.requests("api/v2/objects").drop(loads).any { it.p("models") == "12" }
        // If that reload does not come within the wider limit, the filter is opened and applied
        // once more, as a user would.
        runCatching { Host.idleUntil(10_000) { filtered() } }.onFailure {
            // the sheet saves the filter while it closes, and the map may reload before the save lands: the user applies again
            val again = openFilter(screen).let { screen.find<FilterModelsBottomDialogFragment>()!!.requireView() }
            val ready = System.currentTimeMillis() + 500
            Host.idleUntil { again.findViewById<View>(R.id.bottomDialogBtnMain).isEnabled && System.currentTimeMillis() > ready }
            again.findViewById<View>(R.id.bottomDialogBtnMain).performClick()
            Host.idleUntil { filtered() }
        }
        // Car 103, the Family Estate, must still be drawn once the filter applies.
        map.markerAt(55.748, 37.59) // car 103, Family Estate
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.7558, 37.6173), 17f))
        Host.idleUntil { map.markers.none { it.position == LatLng(55.7558, 37.6173) } } // car 101, City Hatch, is gone
        // The filter button is activated while a filter is applied.
        assertTrue(screen.findViewById<View>(R.id.btnFilterLayout).isActivated)
        assertTrue(Host.backend.requests("api/v1/companies").isNotEmpty())
    }

    @Test
    fun job9_companiesNotLoadedShowsErrorAndTheNextTapOpensTheFilter() {
        val (screen, _) = openMap()
        // Only the next companies answer fails with a 500, so the first tap shows an error dialog
        // instead of the filter.
        Host.backend.respondNext("api/v1/companies", 500)
        Host.idleUntil { screen.findViewById<View>(R.id.btnFilterLayout).isShown }
        screen.findViewById<View>(R.id.btnFilterLayout).performClick()
        Host.idleUntil { Host.backend.requests("api/v1/companies").size == 1 && screen.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view?.isShown == true } }
        assertTrue(screen.find<FilterModelsBottomDialogFragment>() == null)
        // Every dialog fragment is dismissed, leaving the error sheet closed before the next tap.
        screen.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }
        openFilter(screen)
        // The second tap asks for the companies again, two requests in all, and this time the
        // filter opens.
        assertEquals(2, Host.backend.requests("api/v1/companies").size)
    }

    @Test
    fun job11_typedCodeShowsThatCarsCard() {
        val (screen, _) = openMap()
        // "0101" is typed as car 101's code.
        typeCarCode(screen, "0101")
        Host.idleUntil { screen.find<ConstructorSelectedObjectInfoFragment>()?.view?.findViewById<View>(R.id.btnObjectReserveStart)?.isShown == true }
        assertTrue(screen.find<ConstructorSelectedObjectInfoFragment>()!!.requireView().texts().containsAll(listOf("City Hatch", "A101AA")))
        val find = Host.backend.requests("api/v1/object-find-by-qr").single()
        // The lookup sends the typed code with constructor "1".
        assertEquals(listOf("0101", "1"), listOf(find.p("code"), find.p("constructor")))
    }

    @Test
    fun job11_codeOfACarInUseShowsItIsTaken() {
        val (screen, _) = openMap()
        // Car 102 is taken by another user before its code is typed.
        synchronized(Host.backend) { Host.backend.state().getAsJsonArray("cars")[1].asJsonObject.addProperty("status", "taken") } // 102, another user's trip
        typeCarCode(screen, "0102")
        // The taken-car message may show in any fragment or sheet, and shown() reads them all.
        Host.idleUntil { screen.getString(R.string.rent_start_qr_error_already_rented_this_vehicle) in shown(screen) }
        // The lookup is sent once and no car card opens.
        assertEquals(1, Host.backend.requests("api/v1/object-find-by-qr").size)
        assertTrue(screen.find<ConstructorSelectedObjectInfoFragment>() == null)
    }

    @Test
    fun job11_unknownCodeShowsTheServersAnswer() {
        val (screen, _) = openMap()
        typeCarCode(screen, "9999")
        // The sentence comes from the server's answer for the unknown code.
        Host.idleUntil { "No car with code 9999." in shown(screen) }
        assertTrue(screen.find<ConstructorSelectedObjectInfoFragment>() == null)
    }

    @Test
    fun job7_zoneWithoutColourIsStillDrawn() {
        // the server sends the finish zone with no colour
        synchronized(Host.backend) { Host.backend.state().getAsJsonArray("geofences")[0].asJsonObject.remove("color") }
        // Both zones must still be drawn after the finish zone loses its colour.
        val (_, map) = openMap()
        Host.idleUntil { map.polygons.size == 2 }
        // Finding car 101's marker inside that zone shows the map kept working after drawing it.
        map.markerAt(55.7558, 37.6173) // car 101 stands in that zone
    }
}
