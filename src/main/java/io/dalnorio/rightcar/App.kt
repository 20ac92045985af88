/*
 * Sets up the application at startup: building the Dagger graph, then in onCreate the build config
 * provider, crash reporting, debug logging, Firebase, the map SDK and AppMetrica, in that order.
 * The provider is installed first because the logging and AppMetrica steps below check
 * BuildConfigUtils.isDebugMode. The app also registers itself for activity lifecycle callbacks and
 * keeps a running count that isSingleActivityInStack reads.
 */
package io.dalnorio.rightcar

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.dalnorio.rightcar.core.BuildConfigProvider
import io.dalnorio.rightcar.core.crash.CrashReporterFactory
import io.dalnorio.rightcar.core.crash.CrashReporting
import io.dalnorio.rightcar.core.crash.NoopCrashReporter
import io.dalnorio.rightcar.di.component.AppComponent
import io.dalnorio.rightcar.di.component.DaggerAppComponent
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.initMapSdk
import java.util.ServiceLoader
import timber.log.Timber

open class App : DaggerApplication(), Application.ActivityLifecycleCallbacks {

  /**
   * Counts activities that have been created and not yet destroyed, so stopped activities in the
   * back stack are included. It is not a count of visible activities.
   */
  private var activeActivityCount: Int = 0

  override fun applicationInjector(): AndroidInjector<out DaggerApplication> = initializeDaggerComponent()

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
  }

  override fun onCreate() {
    super.onCreate()

    initBuildConfigProvider()
    initCrashReporter()
    if (BuildConfigUtils.isDebugMode) {
      Timber.plant(Timber.DebugTree())
    }

    registerActivityLifecycleCallbacks(this)

    FirebaseApp.initializeApp(this)

    initMapSdk(this)

    initAppMetrica(this)
  }

  /**
   * Open so a subclass can supply a different component; the application is injected into the
   * graph before the graph is returned.
   */
  open fun initializeDaggerComponent(): AppComponent {
    val appComponent = DaggerAppComponent.builder()
        .application(this)
        .build()

    appComponent.inject(this)

    return appComponent
  }

  private fun initAppMetrica(context: Context) {
    val apiKey = context.resources.getString(R.string.app_metrica_analytics_api_key)
    // A blank key skips AppMetrica entirely, including activity auto tracking.
    if (apiKey.isNotBlank()) {
      val configBuilder = AppMetricaConfig.newConfigBuilder(apiKey)
      // AppMetrica's own crash reporting is off in both branches; crashes go to the reporter
      // installed by initCrashReporter.
      if (BuildConfigUtils.isDebugMode) {
        configBuilder.withAdditionalConfig("isDebug", "true")
            .withLogs()
            .withCrashReporting(false)
      } else {
        configBuilder.withCrashReporting(false)
      }
      val config = configBuilder.build()
      AppMetrica.activate(context, config)
      AppMetrica.enableActivityAutoTracking(this)
    }
  }

  fun initCrashReporter() {
    // Uses the first CrashReporterFactory found through ServiceLoader. When none is found,
    // NoopCrashReporter is installed, so CrashReporting.init is always called.
    val factory = ServiceLoader.load(CrashReporterFactory::class.java).firstOrNull()
    val reporter = factory?.create() ?: NoopCrashReporter
    CrashReporting.init(reporter)
  }

  private fun initBuildConfigProvider() {
    // Copies the generated BuildConfig values into an anonymous provider, so code that reads
    // BuildConfigUtils sees this app's values.
    BuildConfigUtils.provider = object : BuildConfigProvider {
      override val isDebug = BuildConfig.DEBUG
      override val withChuckLogs = BuildConfig.with_chuck_logs
      override val baseUrl = BuildConfig.baseUrl
      override val applicationId = BuildConfig.APPLICATION_ID
      override val versionName = BuildConfig.VERSION_NAME
    }
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    activeActivityCount -= 1
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activeActivityCount += 1
  }

  /**
   * For example, creating A and then B gives 2, and finishing B brings the count back to 1, so
   * this returns true.
   */
  fun isSingleActivityInStack() = activeActivityCount == 1
}
