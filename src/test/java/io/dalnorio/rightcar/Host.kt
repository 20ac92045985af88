/*
 * Sets up what a device and the network would give the app under Robolectric, then drives its
 * screens. It starts the backend lazily, marks the network online, installs the Play services
 * packages, and launches each activity and follows it to the next one it starts. Every activity
 * controller it builds is recorded in launched. After each test, reset finishes those activities
 * newest first, waits for the backend's traffic to settle, clears Firebase's static instances and
 * stops the backend. Tests call start or launch first, move between screens with follow and
 * idleUntil, and must call reset at the end so the next test gets a fresh backend and port.
 */
package io.dalnorio.rightcar

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import io.dalnorio.rightcar.extensions.dataStore
import io.dalnorio.rightcar.extensions.dataStoreService
import io.dalnorio.rightcar.stubs.backend.Backend
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part of a run, which a device and the network give the real app: the backend stand-in
 * (BuildConfig.baseUrl points at it) and Google Play services installed as on a phone.
 */
object Host {

    /**
     * Listens on the port that the build reserved, where rightcar.baseUrl points. Each test starts its own and
     * frees the port at its end: a test in another sandbox (another graphics mode) loads its own stand-in.
     */
    private var started: Backend? = null
    /**
     * Starts the backend on first read and caches it in started. The port comes from the system
     * property rightcar.backend.port, and "0" is passed when it is unset. Once reset clears
     * started, the next read starts a new one.
     */
    val backend: Backend
        get() = started ?: Backend.start(System.getProperty("rightcar.backend.port", "0").toInt()).also { started = it }

    /** The device is online: its active network has internet access. */
    fun connectNetwork() {
        val connectivity = ApplicationProvider.getApplicationContext<App>()
            .getSystemService(android.net.ConnectivityManager::class.java)
        // The capabilities start empty and get only internet access. They are then bound to the
        // manager's current active network, so checks that read that network's capabilities see it
        // as online.
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Play services and the Play Store, signed with Google's public release certificate. */
    fun installPlayServices() {
        // The certificate is read as a classpath resource beside this class; the !! makes a
        // missing file fail the test at once.
        val pem = Host::class.java.getResource("google-release.pem")!!.readText()
        // The PEM armor lines all start with dashes. Dropping them and joining the rest leaves the
        // Base64 body, which the MIME decoder turns into the DER bytes that Signature takes.
        val der = Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))
        val packageManager = shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager)
        // Both packages get the same certificate, version and enabled application entry, so a
        // check on either one sees the same thing.
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            packageManager.installPackage(PackageInfo().apply {
                packageName = name
                // Both the deprecated int field and longVersionCode are set to one value, so code
                // that reads either field sees the same version.
                @Suppress("DEPRECATION")
                versionCode = 243_000_000
                longVersionCode = 243_000_000
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(der))
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    /** Launches the app as the launcher does and idles until the splash screen hands over. */
    fun start(intent: Intent = launcherIntent()): Activity {
        // Reading backend starts it before any screen can call it. The network and Play services
        // are ready before the first activity is created, so its first checks already see them.
        backend
        connectNetwork()
        installPlayServices()
        // The launcher intent names the activity class in its component. That class is built
        // through launch, so it is recorded, and it is then followed until it starts the next
        // screen.
        val splash = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        return follow(splash)
    }

    /**
     * The !! fails the test if the package manager finds no launcher entry for the application id.
     */
    fun launcherIntent(): Intent =
        ApplicationProvider.getApplicationContext<App>().packageManager
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!

    /** The activities that this test's run created, to be finished with the test. */
    private val launched = mutableListOf<ActivityController<out Activity>>()

    /** Creates and shows the activity that [intent] starts, as Android does; it is finished with the test. */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent?): A =
        Robolectric.buildActivity(cls, intent).also { launched += it }.setup().get()

    /** Idles the main looper (and the app's background work) until [from] starts another activity, and shows it. */
    fun follow(from: Activity, timeoutMs: Long = 30_000): Activity {
        // Polls until timeoutMs of wall time has passed. Each pass runs the main looper's due
        // work, takes the next started intent and sleeps 20 ms so background threads can post
        // results. With the default 30 000 ms that is at most about 1500 passes.
        val app = shadowOf(ApplicationProvider.getApplicationContext<App>())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // nextStartedActivity takes the intent off the shadow application's queue, so each
            // started intent is handled once.
            val next = app.nextStartedActivity
            // a permission request's intent names no activity of the app: the host answers it
            if (next != null && next.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                // The new screen also goes through launch, so it is recorded and finished at
                // reset.
                return launch(cls, next)
            }
            Thread.sleep(20)
        }
        // On timeout the error lists what the screen shows, what the latest dialog shows and the
        // requests the backend received. This helps tell a screen waiting on the user from a
        // request that failed.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView
        error("${from::class.java.simpleName} started no activity; it shows: ${texts(from)}" +
            (dialog?.let { ", dialog: ${texts(it)}" } ?: "") + "; requests: ${backend.requests()}")
    }

    /** Idles until [condition] holds, letting the main looper's clock run (the app's delays and timers). */
    fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        // The condition is tested before every idle, so one that already holds returns at once.
        // The deadline is checked only while the condition still fails, and a miss throws
        // IllegalStateException.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            // Advances the main looper's clock by 100 ms so delayed posts due in that span run,
            // then sleeps 20 ms of real time for background threads.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The texts that the activity's visible views show. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Walks depth first in child order and skips any view that is not VISIBLE together with all
     * its children. Buttons are TextViews, so their labels are collected too.
     */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * FirebaseApp keeps its instances in a static map beyond one test's application, and the stand-in would keep
     * its state and port: it is stopped, and the next test starts one afresh from the seed.
     * The app's DataStores outlive it too: an edit that the app left on the main looper is let finish first.
     */
    fun reset() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Empty edits on both DataStores are ordered after any edit still pending, so when they
        // complete the earlier writes are done. They run on the IO dispatcher so the main looper
        // can be idled while they wait.
        val settled = CoroutineScope(Dispatchers.IO).async { app.dataStore.edit { }; app.dataStoreService.edit { } }
        // runCatching lets reset go on if the stores do not settle within 5 s.
        runCatching { idleUntil(5_000) { settled.isCompleted } }
        // the screens end with the test, and with them their view models' polling; the calls still out come back
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        if (started != null) {
            var seen = -1
            // Waits until the request count stops changing. seen starts at -1, so the first poll
            // never matches; each poll then records the count and sleeps 200 ms. For counts 4, 5,
            // 5 the wait ends on the third poll.
            runCatching { idleUntil(5_000) { (backend.requests().size == seen).also { seen = backend.requests().size; Thread.sleep(200) } } }
        }
        FirebaseApp.clearInstancesForTest()
        // Stopping the backend frees its port. Clearing the reference makes the next read of
        // backend start a new one.
        started?.stop()
        started = null
    }
}
