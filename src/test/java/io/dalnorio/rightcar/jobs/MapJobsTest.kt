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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Jobs 7-14: the sharing map of a signed-in user, the car card and its reservation. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    @After
    fun tearDown() {
        Thread.sleep(300) // a reservation the stand-in is still answering
        // The stand-in outlives the test: the region and the cars reserved here are restored.
        synchronized(Host.backend) {
            val st = Host.backend.state()
            st.getAsJsonObject("profile").add("region", st.getAsJsonArray("regions")[0].deepCopy())
            st.getAsJsonArray("cars").map { it.asJsonObject }.filter { it["id"].asString in reserved }
                .forEach { it.remove("_rental"); it.addProperty("status", "available") }
        }
        Host.reset()
    }

    private val reserved = mutableSetOf<String>()

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    private fun View.texts() = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }
    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view?.isShown == true }

    /** Signs in and waits until the map of the sign-in region shows cars. */
    private fun openMap(): Pair<ConstructorRentalFlowActivity, GoogleMap> {
        // As SignIn.signIn(), but the permission request that the app starts on the way is left unanswered.
        val login = SignIn.toCodeScreen()
        login.findViewById<EditText>(R.id.codeInput).setText(Host.backend.lastSmsCode(SignIn.PHONE))
        var next: Intent? = null
        Host.idleUntil { next = generateSequence { shadowOf(login.application).nextStartedActivity }.firstOrNull { it.component != null }; next != null }
        val screen = Robolectric.buildActivity(ConstructorRentalFlowActivity::class.java, next).setup().get()
        var map: GoogleMap? = null
        (screen.findViewById<ViewGroup>(R.id.mapView).getChildAt(0) as MapView).getMapAsync { map = it }
        Host.idleUntil { map!!.markers.isNotEmpty() }
        return screen to map!!
    }

    /** Idles while the clock runs on, as a user waits (the app delays some sheets and frames). */
    private fun waitFor(condition: () -> Boolean) = Host.idleUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); condition() }

    /** Zooms the map in on a spot, as a user pinches, and returns the marker drawn there. */
    private fun GoogleMap.markerAt(lat: Double, lon: Double): Marker {
        moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 17f))
        Host.idleUntil { markers.any { it.position == LatLng(lat, lon) } }
        return markers.first { it.position == LatLng(lat, lon) }
    }

    /** Taps car 101 (City Hatch, seed) on the map and waits for its card. */
    private fun cardOf101(screen: ConstructorRentalFlowActivity, map: GoogleMap): View {
        map.performMarkerClick(map.markerAt(55.7558, 37.6173))
        Host.idleUntil { screen.find<ConstructorSelectedObjectInfoFragment>()?.view?.findViewById<View>(R.id.btnObjectReserveStart)?.isShown == true }
        return screen.find<ConstructorSelectedObjectInfoFragment>()!!.requireView()
    }

    @Test
    fun job7_mapShowsCarsZonesAndStations() {
        val (_, map) = openMap()
        Host.idleUntil { map.polygons.size == 2 && Host.backend.requests("api/v2/stations").isNotEmpty() }
        assertTrue(Host.backend.requests("api/v2/objects").isNotEmpty() && Host.backend.requests("api/v2/geofences").isNotEmpty())
        // the sharing cars of the sign-in region (101, 102 of RightCar, 103 of the partner), the office and the station
        listOf(55.7558 to 37.6173, 55.7601 to 37.6201, 55.748 to 37.59, 55.764 to 37.605, 55.757 to 37.618).forEach { map.markerAt(it.first, it.second) }
        assertTrue(map.markers.none { it.position == LatLng(59.9343, 30.3351) }) // car 104 is in another region
    }

    @Test
    fun job12_tapCarShowsCardAndReserves() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        Host.idleUntil { card.texts().containsAll(listOf("City Hatch", "A101AA", "Red Square 1")) }
        reserved += "101"
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        Host.idleUntil { screen.find<ConstructorRentalObjectInfoFragment>() != null }
        assertEquals("1", Host.backend.requests("api/v2/objects-reserve").last().p("tariff_id"))
        assertEquals("reserved", Host.backend.carStatus("101"))
        assertTrue("A101AA" in screen.find<ConstructorRentalObjectInfoFragment>()!!.requireView().texts())
    }

    @Test
    fun job12_carTakenMeanwhileIsNotReserved() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        synchronized(Host.backend) { Host.backend.state().getAsJsonArray("cars")[0].asJsonObject.addProperty("status", "reserved") }
        reserved += "101"
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        Host.idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { Host.texts(it) }?.contains("The car is not available.") == true }
        assertTrue(screen.find<ConstructorRentalObjectInfoFragment>() == null)
        assertTrue(card.isShown && Host.backend.state().getAsJsonArray("cars")[0].asJsonObject["_rental"] == null)
    }

    @Test
    fun job8_changeRegionShowsThatRegionsCars() {
        val (screen, map) = openMap()
        screen.findViewById<View>(R.id.mapRegions).performClick()
        Host.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        Host.idleUntil { Host.backend.requests("api/v1/change-region").isNotEmpty() }
        assertEquals("2", Host.backend.requests("api/v1/change-region").last().p("ChangeRegionForm[region_id]"))
        map.markerAt(59.9343, 30.3351) // car 104 of Riverside
        assertEquals(LatLng(59.9343, 30.3351), map.cameraPosition.target)
    }

    @Test
    fun job10_tapStationShowsItsCars() {
        val (screen, map) = openMap()
        map.performMarkerClick(map.markerAt(55.757, 37.618))
        waitFor { screen.find<StationObjectsBottomDialogFragment>() != null }
        assertEquals("1", Host.backend.requests("api/v2/stations-objects").last().p("id"))
        assertTrue("Centre hub" in screen.find<StationObjectsBottomDialogFragment>()!!.requireView().texts())
        assertEquals("1", Host.backend.requests("api/v2/stations-photos").last().p("id"))
    }

    @Test
    fun job10_tapOfficeZoneShowsOffice() {
        val (screen, map) = openMap()
        map.performMarkerClick(map.markerAt(55.764, 37.605))
        Host.idleUntil { screen.supportFragmentManager.findFragmentByTag("bottom-model_some_info")?.view?.texts()?.contains("Office") == true }
        assertTrue(screen.supportFragmentManager.findFragmentByTag("bottom-model_some_info")!!.requireView().texts().containsAll(listOf("Open daily", "Office street 1")))
        assertEquals("g3", Host.backend.requests("api/v2/geofences-photos").last().p("id"))
    }

    @Test
    fun job13_constructorTariffBuiltAndReserved() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        val tariffs = card.findViewById<RecyclerView>(R.id.tariffsRV)
        tariffs.scrollToPosition(1)
        waitFor { tariffs.findViewHolderForAdapterPosition(1)?.itemView?.texts() == listOf("Constructor") }
        tariffs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.idleUntil { card.findViewById<TextView>(R.id.btnObjectReserveStart).text != screen.getString(R.string.action_reserve_object) }
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        var request: Intent? = null
        Host.idleUntil { request = shadowOf(screen).nextStartedActivity; request != null }
        val tariffsScreen = Robolectric.buildActivity(TariffsActivity::class.java, request).setup().get()
        waitFor { Host.texts(tariffsScreen).containsAll(listOf("1", "hour", "50", "km")) && tariffsScreen.findViewById<View>(R.id.reserveBtn).isEnabled }
        reserved += "101"
        tariffsScreen.findViewById<View>(R.id.reserveBtn).performClick()
        waitFor { tariffsScreen.isFinishing }
        val reserve = Host.backend.requests("api/v2/objects-reserve").last()
        assertEquals(listOf("3", "constructor", "31", "41"), listOf("tariff_id", "rent_type", "time_id", "mileage_id").map { reserve.p(it) })
        shadowOf(screen).receiveResult(request, shadowOf(tariffsScreen).resultCode, shadowOf(tariffsScreen).resultIntent)
        Host.idleUntil { screen.find<ConstructorRentalObjectInfoFragment>() != null }
    }

    @Test
    fun job14_insuranceChosenOnItsScreenGoesWithTheReservation() {
        val (screen, map) = openMap()
        val card = cardOf101(screen, map)
        val wasOn = card.findViewById<CompoundButton>(R.id.insuranceSwitch).isChecked
        card.findViewById<View>(R.id.insuranceCheckMore).performClick()
        var request: Intent? = null
        Host.idleUntil { request = shadowOf(screen).nextStartedActivity; request != null }
        val insurance = Robolectric.buildActivity(InsuranceActivity::class.java, request).setup().get()
        Host.idleUntil { insurance.findViewById<View>(R.id.insuranceAction)?.isShown == true }
        insurance.findViewById<CompoundButton>(R.id.insuranceSwitch).performClick()
        insurance.findViewById<View>(R.id.insuranceAction).performClick()
        assertTrue(insurance.isFinishing)
        shadowOf(screen).receiveResult(request, shadowOf(insurance).resultCode, shadowOf(insurance).resultIntent)
        Host.idleUntil { card.findViewById<CompoundButton>(R.id.insuranceSwitch).isChecked != wasOn }
        reserved += "101"
        card.findViewById<View>(R.id.btnObjectReserveStart).performClick()
        Host.idleUntil { screen.find<ConstructorRentalObjectInfoFragment>() != null }
        assertEquals(if (wasOn) null else "ins-basic", Host.backend.requests("api/v2/objects-reserve").last().p("insurance_id"))
    }
}
