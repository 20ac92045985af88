/*
 * Walks a first run on a small phone: the guide, sign-in, the map with its welcome notice, the
 * drawer, and then the profile. At mdpi 1 dp is 1 px, so the screen is 360 × 740 px. On each
 * screen, faults lists shown controls and texts that have a zero side, lie off the window on an
 * axis where no ancestor scrolls, or cannot be reached by a touch at their middle. touchTarget
 * answers that last case by dispatching a real down event and reading which view took it. touch
 * sends down and up through the window, so a covered control fails just as it would under a
 * finger.
 */
package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowActivity
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The way in from the start on a phone of 360 by 740 dp, with real text and view measuring, by touch: each
 * screen's shown controls and texts must have room and lie on the screen, and each touch must reach its control.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class ScreenWalkTest {

    @After
    fun tearDown() = Host.reset()

    /**
     * Shown controls and texts of [root] that have 0 px or lie off the screen where no list scrolls them in, and
     * controls that a finger on their middle does not reach (another view lies over them).
     */
    private fun faults(decor: View, root: View): List<String> {
        // The window is the bounds. For the notice, decor is the dialog's window, not the
        // activity's.
        val screen = Rect(0, 0, decor.width, decor.height)
        fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        // Checks every ancestor. A RecyclerView counts when its layout manager scrolls on the
        // asked axis, a HorizontalScrollView counts only across, and ScrollView and
        // NestedScrollView count only vertically.
        fun scrolls(view: View, across: Boolean): Boolean = generateSequence(view.parent as? View) { it.parent as? View }.any {
            when (it) {
                is RecyclerView -> it.layoutManager?.let { list -> if (across) list.canScrollHorizontally() else list.canScrollVertically() } == true
                is HorizontalScrollView -> across
                else -> !across && (it is ScrollView || it is NestedScrollView)
            }
        }
        // Only shown views a user acts on or reads are checked: clickable ones, edit fields, and
        // text views with non-blank text.
        return root.all().filter { it.isShown && (it.isClickable || it is EditText || (it as? TextView)?.text?.isNotBlank() == true) }
            .mapNotNull { view ->
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
                val seen = Rect()
                when {
                    // A zero side is reported first, for example "skipButton 0x48" (width x
                    // height), and such a view gets no further checks.
                    view.width == 0 || view.height == 0 -> "${name(view)} ${view.width}x${view.height}"
                    (place.left < 0 || place.right > screen.right) && !scrolls(view, true) ||
                        (place.top < 0 || place.bottom > screen.bottom) && !scrolls(view, false) -> "${name(view)} off the screen at $place"
                    // a row that its list shows in part is touched on that part
                    view.isClickable && view.isEnabled && view.getGlobalVisibleRect(seen) ->
                        touchTarget(decor, seen.exactCenterX(), seen.exactCenterY())
                            .takeIf { target -> generateSequence(target) { it.parent as? View }.none { it === view } }
                            ?.let { "${name(view)} covered by ${name(it)}" }
                    else -> null
                }
            }
    }

    /** The view that takes a finger put down at [x], [y]: the end of the chain of touch targets. */
    private fun touchTarget(decor: View, x: Float, y: Float): View {
        val time = SystemClock.uptimeMillis()
        // The down goes through real dispatch, so interception and overlapping siblings decide who
        // takes it, as on a device.
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)
        decor.dispatchTouchEvent(down)
        // ViewGroup keeps the child that took a down in its private mFirstTouchTarget. Reflection
        // reads it, along with the child field of the TouchTarget node.
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        val child = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }
        var target = decor
        // Descends from the decor through each group's first touch target until it reaches a plain
        // View or a group with none. That last view is the target.
        while (target is ViewGroup) target = first.get(target)?.let { child.get(it) as View } ?: break
        // The same event is sent again as CANCEL, so no view keeps the gesture or a pressed state.
        down.action = MotionEvent.ACTION_CANCEL
        decor.dispatchTouchEvent(down)
        down.recycle()
        return target
    }

    private fun assertUsable(activity: Activity, root: View = activity.window.decorView) {
        val faults = faults(activity.window.decorView, root)
        assertTrue("${activity::class.java.simpleName}: $faults", faults.isEmpty())
    }

    /** Touches the middle of [id] as a finger does: the window, not the view, decides who takes it. */
    private fun touch(activity: Activity, id: Int) = touch(activity.window.decorView, id)

    private fun touch(decor: View, id: Int) {
        val view = decor.findViewById<View>(id)
        // Fails with the id's resource name when the control is hidden or has a zero side, since
        // no touch could reach it.
        assertTrue("${decor.resources.getResourceEntryName(id)} is not shown", view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Down and up share one down time and the same point, making a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            decor.dispatchTouchEvent(event)
            event.recycle()
        }
        // the view posts its click to the main looper
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun everyScreenFromTheStartIsUsable() {
        // SignIn.freshDevice runs before the app starts, so the launch begins with the guide.
        SignIn.freshDevice()
        val guide = Host.start()
        assertTrue(guide is HowToUseActivity)
        assertUsable(guide)
        touch(guide, R.id.skipButton)
        val login = Host.follow(guide)
        assertTrue(login is LoginActivity)
        assertUsable(login)
        login.findViewById<EditText>(R.id.etNumber).setText(SignIn.PHONE.drop(1))
        touch(login, R.id.btnGetSms)
        Host.idleUntil { login.findViewById<View>(R.id.codeInput)?.isShown == true }
        assertUsable(login)
        // The code typed is the one the backend last issued for SignIn.PHONE.
        login.findViewById<EditText>(R.id.codeInput).setText(Host.backend.lastSmsCode(SignIn.PHONE))
        val map = Host.follow(login) as ConstructorRentalFlowActivity
        Host.idleUntil { map.findViewById<View>(R.id.mapMenuCard)?.isShown == true }
        // the server's welcome notice comes up over the map first
        val notice = ShadowDialog.getLatestDialog().window!!.decorView
        // The notice is checked in its own window, which serves as both screen and root.
        faults(notice, notice).let { assertTrue("notice: $it", it.isEmpty()) }
        touch(notice, R.id.dialogNotNowButton)
        assertUsable(map)
        touch(map, R.id.mapMenuCard)
        val drawer = map.binding.drawerLayout
        // Each poll drives the drawer's slide with computeScroll, and stops once the drawer is
        // open and its menu is shown.
        Host.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) && map.binding.navView.isShown }
        // Only the drawer's menu is checked, with the whole window as the screen and the touch
        // root.
        assertUsable(map, map.binding.navView)
        touch(map, R.id.menuHeaderUserName)
        // Tapping the user's name starts the next screen, which must pass the same checks.
        val profile = Host.follow(map)
        assertUsable(profile)
    }
}
