package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsActivity
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.media.MediaPlayerActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment
import io.dalnorio.rightcar.presentation.fragments.instructions.InstructionsViewPagerFragment
import io.dalnorio.rightcar.presentation.fragments.media.ImageFullScreenFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select.ConstructorSelectedObjectInfoFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.rental.ConstructorRentalObjectInfoFragment
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 51-53 and 55: the first-start guide, a car's instructions, the app language and the media viewer. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    private val locale: Locale = Locale.getDefault()

    @After
    fun tearDown() {
        // the app sets the process-wide default locale when the user picks a language
        Locale.setDefault(locale)
        android.os.LocaleList.setDefault(android.os.LocaleList(locale))
        Host.reset()
    }

    private fun View.tap(text: String) {
        var v: View = all().first { it is TextView && it.text.toString() == text && it.isShown }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The page a ViewPager2 shows now: the texts of its current page only. */
    private fun ViewPager2.pageTexts(): List<String> {
        val list = getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        return list.findViewHolderForAdapterPosition(currentItem)?.itemView?.texts().orEmpty()
    }

    /** Job 51: the first start shows the guide; the user pages through all ten pages and the last button opens Login. */
    @Test
    fun job51_guidePagesThenLogin() {
        SignIn.freshDevice()
        val guide = Host.start()
        assertTrue(guide is HowToUseActivity)
        val pager = guide.findViewById<ViewPager2>(R.id.viewPager)
        val next = guide.findViewById<TextView>(R.id.nextStepButton)
        for (page in 1..10) {
            val title = "How to use picture title %02d".format(page)
            Host.idleUntil { pager.currentItem == page - 1 && title in pager.pageTexts() }
            val last = page == 10
            assertEquals(guide.getString(if (last) R.string.guide_next_button_last else R.string.guide_next_button), next.text)
            assertEquals(!last, guide.findViewById<View>(R.id.skipButton).isShown)
            next.performClick()
        }
        // the pages belong to the guide, so they go with it: the screen holds the guide alone
        assertEquals(listOf(HowToUseFragment::class.java), (guide as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass })
        assertTrue(Host.follow(guide) is LoginActivity)
    }

    /** A reserved car (job 12) that the stand-in holds; the app restores it at sign-in. */
    private fun reserved(carId: String = "101") = synchronized(Host.backend) {
        val car = Host.backend.state().getAsJsonArray("cars").map { it.asJsonObject }.first { it["id"].asString == carId }
        car.add("_rental", JsonObject().apply {
            addProperty("id", "9$carId"); addProperty("owner", SignIn.PHONE); addProperty("tariff_id", "1")
            addProperty("rent_type", "minutes"); addProperty("reservedAt", System.currentTimeMillis() / 1000)
        })
        car.addProperty("status", "reserved")
    }

    /** The instructions button on the reserved car's card, once the card shows the car (the layout shows it before). */
    private fun instructionsButton(map: ConstructorRentalFlowActivity): View {
        lateinit var button: View
        Host.idleUntil {
            val card = map.find<ConstructorRentalObjectInfoFragment>()?.view
            val b = card?.findViewById<View>(R.id.helperInstructions)
            card != null && "A101AA" in card.texts() && b!!.isShown && b.hasOnClickListeners() && run { button = b; true }
        }
        return button
    }

    /** Job 52: the reserved car's card offers its model's instructions; they open page by page and the last page closes them. */
    @Test
    fun job52_instructionsFromReservedCar() {
        reserved()
        val map = SignIn.signIn() as ConstructorRentalFlowActivity
        instructionsButton(map).performClick()
        val instructions = Host.follow(map)
        assertTrue(instructions is InstructionsActivity)
        assertEquals("1", Host.backend.requests("api/v3/instructions/view").last().p("id"))
        val pager = instructions.findViewById<ViewPager2>(R.id.viewPager)
        Host.idleUntil { "Walk around the car and take photos." in pager.pageTexts() }
        instructions.findViewById<View>(R.id.nextStepButton).performClick()
        Host.idleUntil { "Unlock it from the app and start driving." in pager.pageTexts() }
        assertEquals(instructions.getString(R.string.guide_next_button_last), instructions.findViewById<TextView>(R.id.nextStepButton).text)
        assertEquals(listOf(InstructionsViewPagerFragment::class.java), (instructions as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass })
        instructions.findViewById<View>(R.id.nextStepButton).performClick()
        Host.idleUntil { instructions.isFinishing }
    }

    /** Opens the drawer with the map's menu button, scrolls the menu to [item] and taps it; returns the screen it opens. */
    private fun fromMenu(map: ConstructorRentalFlowActivity, item: Int): Activity {
        Host.idleUntil { map.findViewById<View>(R.id.mapMenuCard)?.isShown == true }
        map.findViewById<View>(R.id.mapMenuCard).performClick()
        // the drawer slides open frame by frame (a frame's draw runs the slide: computeScroll)
        Host.idleUntil { map.binding.drawerLayout.computeScroll(); map.binding.drawerLayout.isDrawerOpen(GravityCompat.START) }
        // the list is as tall as the space below the header: the user scrolls it to the item
        val menu = map.binding.menuRecyclerView
        val label = map.getString(item)
        Host.idleUntil { label in menu.texts() || run { menu.scrollBy(0, menu.height / 2); false } }
        menu.tap(label)
        return Host.follow(map)
    }

    /** Job 51, from the menu: the guide opened later is left with Skip back to the map, not to Login. */
    @Test
    fun job51_guideFromMenuSkipsBackToMap() {
        val map = SignIn.signIn() as ConstructorRentalFlowActivity
        val guide = fromMenu(map, R.string.nav_menu_how_to_use)
        assertTrue(guide is HowToUseActivity)
        Host.idleUntil { "How to use picture title 01" in guide.findViewById<ViewPager2>(R.id.viewPager).pageTexts() }
        guide.findViewById<View>(R.id.skipButton).performClick()
        Host.idleUntil { guide.isFinishing }
        assertEquals(null, shadowOf(guide.application).nextStartedActivity)
        assertTrue(!map.isFinishing)
    }

    /** Job 52, server error: the instructions cannot be loaded; the user sees why and stays on the car's card. */
    @Test
    fun job52_instructionsErrorKeepsTheCard() {
        reserved()
        val map = SignIn.signIn() as ConstructorRentalFlowActivity
        val button = instructionsButton(map)
        Host.backend.respondNext("api/v3/instructions/view", 500)
        button.performClick()
        lateinit var sheet: View
        Host.idleUntil { map.supportFragmentManager.findFragmentByTag("bottom-undefined_reasons_error")?.view?.also { sheet = it } != null }
        assertTrue(Host.texts(sheet).toString(), map.getString(R.string.error_bad_server) in Host.texts(sheet))
        assertTrue(generateSequence { shadowOf(map.application).nextStartedActivity }.none { it.component?.className == InstructionsActivity::class.java.name })
        assertTrue(button.isShown)
    }

    /** Job 53: Language in the drawer menu; the user picks Russian and goes back: the app restarts from the splash in Russian. */
    @Test
    fun job53_pickLanguageRestartsAppInIt() {
        val map = SignIn.signIn() as ConstructorRentalFlowActivity
        assertEquals("en", Host.backend.requests("api/v2/profile").last().header("Accept-Language"))
        val languages = fromMenu(map, R.string.nav_menu_localization)
        assertTrue(languages is LocalizationActivity)
        val list = languages.findViewById<ViewGroup>(R.id.recycler)
        Host.idleUntil { list.texts().containsAll(listOf("English", "Россия")) }
        list.tap("Россия")
        Host.idleUntil { Locale.getDefault().language == "ru" }
        languages.findViewById<View>(R.id.toolbarBackArrowLeft).performClick()
        val splash = Host.follow(languages)
        assertTrue(splash is SplashScreenActivity)
        assertTrue((splash.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
        assertEquals("ru", splash.resources.configuration.locales[0].language)
        val again = Host.follow(splash)
        assertTrue(again is ConstructorRentalFlowActivity)
        assertEquals("ru", again.resources.configuration.locales[0].language)
        assertEquals("ru", Host.backend.requests("api/v2/profile").last().header("Accept-Language"))
    }

    /** Job 53 on a phone in a language the app does not list (German): Language opens with the app's default, English, ticked. */
    @Test
    @Config(qualifiers = "de")
    fun job53_unlistedPhoneLanguageOpensWithTheDefaultSelected() {
        val languages = fromMenu(SignIn.signIn() as ConstructorRentalFlowActivity, R.string.nav_menu_localization)
        assertTrue(languages is LocalizationActivity)
        val list = languages.findViewById<ViewGroup>(R.id.recycler)
        Host.idleUntil { list.texts().containsAll(listOf("English", "Россия")) }
        val ticked = list.all().filter { it.id == R.id.imageSelected && it.isShown }
        assertEquals(listOf("English"), ticked.map { (it.parent as View).findViewById<TextView>(R.id.title).text.toString() })
    }

    /** Signs in and returns the map screen with its map, once cars are drawn. */
    private fun openMap(): Pair<ConstructorRentalFlowActivity, GoogleMap> {
        val screen = SignIn.signIn() as ConstructorRentalFlowActivity
        var map: GoogleMap? = null
        (screen.findViewById<ViewGroup>(R.id.mapView).getChildAt(0) as MapView).getMapAsync { map = it }
        Host.idleUntil { map!!.markers.isNotEmpty() }
        return screen to map!!
    }

    /** Zooms the map in on [spot], as a user pinches, and taps the marker drawn there. */
    private fun tapMarkerAt(map: GoogleMap, spot: LatLng) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(spot, 17f))
        Host.idleUntil { map.markers.any { it.position == spot } }
        map.performMarkerClick(map.markers.first { it.position == spot })
    }

    /** Waits until the sheet tagged [tag] shows its view [id], and returns that view. */
    private fun FragmentActivity.shownInSheet(tag: String, id: Int): View {
        var view: View? = null
        Host.idleUntil { view = supportFragmentManager.findFragmentByTag(tag)?.view?.all()?.firstOrNull { it.id == id && it.isShown }; view != null }
        return view!!
    }

    /** Job 55: the office zone's sheet shows its photos; the full-screen button opens the photo in the media viewer. */
    @Test
    fun job55_zonePhotoOpensFullScreen() {
        val (screen, map) = openMap()
        tapMarkerAt(map, LatLng(55.764, 37.605))
        val full = screen.shownInSheet("bottom-model_some_info", R.id.fullScreenAction)
        assertEquals("g3", Host.backend.requests("api/v2/geofences-photos").last().p("id"))
        full.performClick()
        val viewer = Host.follow(screen) as MediaPlayerActivity
        Host.idleUntil { viewer.find<ImageFullScreenFragment>() != null }
        assertTrue(viewer.findViewById<View>(R.id.image).isShown)
        viewer.findViewById<View>(R.id.actionBack).performClick()
        Host.idleUntil { viewer.isFinishing }
    }

    /** Job 55: car 101's model sheet shows the model's HLS video; its play button hands the playlist to the video player. */
    @Test
    fun job55_modelVideoOpensInThePlayer() {
        val (screen, map) = openMap()
        tapMarkerAt(map, LatLng(55.7558, 37.6173))
        Host.idleUntil { screen.find<ConstructorSelectedObjectInfoFragment>()?.view?.let { it.findViewById<View>(R.id.modelInfoButton).isShown && "A101AA" in it.texts() } == true }
        screen.find<ConstructorSelectedObjectInfoFragment>()!!.requireView().findViewById<View>(R.id.modelInfoButton).performClick()
        screen.shownInSheet("bottom-model_info", R.id.playActionImage).performClick()
        val viewer = Host.follow(screen) as MediaPlayerActivity
        var item: MediaItem? = null
        Host.idleUntil { item = viewer.findViewById<PlayerView?>(R.id.playerView)?.player?.currentMediaItem; item != null }
        assertEquals(Host.backend.baseUrl() + "media/hatch.m3u8", item!!.localConfiguration!!.uri.toString())
        assertEquals(MimeTypes.APPLICATION_M3U8, item!!.localConfiguration!!.mimeType)
    }
}
