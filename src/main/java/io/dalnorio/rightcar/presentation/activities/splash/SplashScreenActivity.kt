/*
 * Runs the app's launch screen and routes the user to login, registration, the how-to-use guide or
 * the main flow. onCreate inflates the layout, chooses from boolean resources whether to show a
 * looping video, a Glide-loaded background or a logo, then runs a mobile-services check. Only when
 * that check passes are the two view models built. Their LiveData observers show request errors
 * and react to a one-shot next-screen event, which starts the target activity and finishes this
 * one after a delay. A failed check sets a flag so onResume retries it, and the video player is
 * created from the surface callback and released in onStop and onDestroy.
 */
package io.dalnorio.rightcar.presentation.activities.splash

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.FirebasePerformance
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivitySplashScreenBinding
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.presentation.activities.how_to_use.HowToUseActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.presentation.common.NavigationSplashScreenController
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModel
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory
import io.dalnorio.rightcar.utils.PushUtils
import io.dalnorio.rightcar.utils.analytics.events.splash.SplashScreenAnalyticEvents
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import io.dalnorio.rightcar.utils.performance.SplashScreenTraceFromCreateToNextStep
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Implements SurfaceHolder.Callback and MediaPlayer.OnPreparedListener so the activity itself can
 * be registered on the video surface and player.
 */
class SplashScreenActivity : BaseActivity(), SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun newInstance(context: Context) = Intent(context, SplashScreenActivity::class.java)
    }

    /**
     * Assigned only in video mode, by initViews and again by initSurface on every resume.
     */
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Created in surfaceCreated and set back to null by releaseMediaPlayer, so it is null whenever
     * the screen is not in video mode.
     */
    private var mediaPlayer: MediaPlayer? = null

    @Inject
    lateinit var navigationController: NavigationSplashScreenController

    @Inject
    lateinit var viewModelInnerFactory: SplashScreenViewModelFactory.Factory

    @Inject
    lateinit var deepLinksViewModelFactory: DeepLinksViewModelFactory

    /**
     * Assigned only in initViewModel, which runs only after the services check passes; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SplashScreenViewModel

    lateinit var deepLinksViewModel: DeepLinksViewModel

    /**
     * Set when the services check fails, and cleared in onResume before the retry, so each failure
     * leads to one retry on the next resume.
     */
    private var isNeedCheckMobileServicesOnResume = false

    lateinit var binding: ActivitySplashScreenBinding

    /**
     * Started in onCreate, tagged with the chosen destination in the navigation observer, and
     * stopped in startActivityIntentWithDelay.
     */
    private val splashScreenTraceNS = SplashScreenTraceFromCreateToNextStep()

    /**
     * These three flags are filled from resources in initViews and read by the surface and player
     * methods.
     */
    private var isUseVideoAtThisScreen = false
    private var isUseBackgroundWithGlideAtThisScreen = false
    private var isUseLogoWithGlideAtThisScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // This trace covers only onCreate and is stopped at its end, whether or not the services
        // check passed.
        val splashOnCreate = FirebasePerformance.startTrace("splashOnCreate")

        super.onCreate(savedInstanceState)

        splashScreenTraceNS.startTrace()

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(
            binding.root, "splash_measure_frame_draw"
        )

        sendAnalyticEvent(SplashScreenAnalyticEvents.generateSplashOpenedEvent())

        initViews()
        // If the check fails here, the view models are not built now; onResume retries the check.
        checkMobileServicesAndContinue {
            initViewModel()
        }

        splashOnCreate.stop()
    }

    override fun onResume() {
        // Shows or hides the surface on each resume, because onStop has already released any
        // player.
        initSurface()
        super.onResume()

        if (isNeedCheckMobileServicesOnResume) {
            isNeedCheckMobileServicesOnResume = false
            checkMobileServicesAndContinue {
                initViewModel()
            }
        }
    }

    private fun initViewModel() {
        // The factory gets the boolean resource menu_item_how_to_use_is_visible; ViewModelProvider
        // hands back the existing instance for this activity when one is already stored.
        viewModel = ViewModelProvider(
            this,
            viewModelInnerFactory.create(
                resources.getBoolean(R.bool.menu_item_how_to_use_is_visible)
            )
        )[SplashScreenViewModel::class.java]

        deepLinksViewModel = ViewModelProvider(
            this,
            deepLinksViewModelFactory
        )[DeepLinksViewModel::class.java]

        // Passes the launch intent so any deep link data it holds is recorded before navigation
        // happens.
        deepLinksViewModel.updateDeeplinkInfoFromSplashScreen(intent)

        viewModel
            .currentRequestError
            .observe(
                this
            ) {
                // A null value is ignored. After the snackbar is shown, the error is cleared by
                // its tag, so a later delivery of the same LiveData value does not show it again.
                // The update button reruns the failed request through applyRequestErrorCallback
                // with the same tag.
                it
                    ?.let { error ->
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            result = error.failureAsNetworkResult,
                            view = binding.root,
                            activity = this,
                            onClickListenerUpdate = {
                                viewModel.applyRequestErrorCallback(error.requestTag)
                            }
                        )

                        viewModel.clearCurrentError(error.requestTag)
                    }
            }

        viewModel
            .openNextActivityEvent
            .observe(
                this
            ) { event ->
                if (event == null) return@observe

                // Clearing the event before navigating stops a re-delivered value from starting
                // the next screen twice.
                viewModel.clearOpenNextActivityEvent()
                // Every branch first records the destination on the trace, then starts that
                // screen.
                when (event) {
                    is ActivityNext.Login -> {
                        splashScreenTraceNS.setNextStateLogin()

                        startActivityIntentWithDelay(
                            intent = LoginActivity.getIntentForSplashScreen(this)
                        )
                    }
                    is ActivityNext.Registration -> {
                        splashScreenTraceNS.setNextStateRegistration()

                        startActivityIntentWithDelay(
                            intent = RegistrationActivity.newInstance(binding.root.context, true)
                        )
                    }
                    is ActivityNext.HowToUse -> {
                        splashScreenTraceNS.setNextStateHowToUse()

                        startActivityIntentWithDelay(
                            intent = HowToUseActivity.newInstanceFromStart(
                                context = this,
                                sourceEvent = "splash_screen"
                            )
                        )
                    }
                    is ActivityNext.Main -> {
                        splashScreenTraceNS.setNextStateMain()

                        startActivityIntentWithDelay(
                            intent = NavigationBetweenActivities.getIntentForFlowActivity(
                                context = this,
                                isCourierServiceEnabled = event.isCourierEnabled,
                                objectRentFlowType = event.nextObjectRentFlowType
                            )
                        )
                    }
                }
            }
    }

    override fun onStop() {
        releaseMediaPlayer()
        super.onStop()
    }

    private fun initViews() {
        isUseVideoAtThisScreen = resources.getBoolean(R.bool.use_video_for_splash_screen)

        // Video mode wins: if use_video_for_splash_screen is true, both Glide flags become false
        // whatever their resources say.
        isUseLogoWithGlideAtThisScreen =
            resources.getBoolean(R.bool.use_logo_with_glide_for_splash_screen)
                && !isUseVideoAtThisScreen

        isUseBackgroundWithGlideAtThisScreen =
            resources.getBoolean(R.bool.use_background_with_glide_for_splash_screen)
                && !isUseVideoAtThisScreen

        // Branch order sets priority: with video off and both Glide flags true, only the
        // background branch runs. With all three false, no branch runs and the views keep their
        // layout visibility.
        when {
            isUseVideoAtThisScreen -> {
                binding.splashScreenSurface.changeVisibility(isVisible = true)
                binding.splashScreenLogo.changeVisibility(isVisible = false)
                binding.mainBackground.changeVisibility(isVisible = false)

                surfaceHolder = binding.splashScreenSurface.holder
                surfaceHolder?.addCallback(this)
            }
            isUseBackgroundWithGlideAtThisScreen -> {
                GlideUtils.setDrawableResToImageView(
                    binding.mainBackground,
                    R.drawable.splash_screen
                )

                binding.splashScreenSurface.changeVisibility(isVisible = false)
                binding.splashScreenLogo.changeVisibility(isVisible = false)
                binding.mainBackground.changeVisibility(isVisible = true)
            }
            isUseLogoWithGlideAtThisScreen -> {
                binding.splashScreenSurface.changeVisibility(isVisible = false)
                binding.splashScreenLogo.changeVisibility(isVisible = true)
                binding.mainBackground.changeVisibility(isVisible = false)
            }
        }

        // A pull on swipeRefresh forwards to viewModel.handleRefreshButtonEvent.
        binding
            .swipeRefresh
            .initForLoading {
                viewModel.handleRefreshButtonEvent()
            }
    }

    /**
     * Starts the next screen at once but finishes this one only after delay milliseconds, 500 by
     * default.
     */
    private fun startActivityIntentWithDelay(
        intent: Intent,
        @Suppress("SameParameterValue") delay: Long = 500
    ) {
        startActivity(intent)

        // Applies the slide transition right after startActivity.
        this.addAnimationTransition(R.anim.slide_in_right, R.anim.slide_out_left, true)

        // Posted on the main looper, so finish runs on the UI thread after the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            this.finish()
        }, delay)

        // Stops the trace as soon as the finish is scheduled, not when it actually runs.
        splashScreenTraceNS.stopTrace()
    }

    override fun onDestroy() {
        releaseMediaPlayer()
        super.onDestroy()
    }

    /**
     * Works only in video mode. The player is bound to the new surface and reads the raw
     * splash_video resource through an android.resource URI built from the package name and
     * resource id.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (isUseVideoAtThisScreen) {

            mediaPlayer = MediaPlayer().also {
                it.setDisplay(holder)
            }

            try {
                mediaPlayer?.setDataSource(
                    this,
                    Uri.parse("android.resource://${application.packageName}/${R.raw.splash_video}")
                )

                // prepare() runs synchronously. If it throws IOException, the error is logged and
                // the player stays assigned but not prepared.
                mediaPlayer?.prepare()
                mediaPlayer?.isLooping = true
                mediaPlayer?.setOnPreparedListener(this)
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * The parameter shadows the field and is the player that became prepared; it is started only
     * in video mode.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        if (isUseVideoAtThisScreen) {
            mediaPlayer?.start()
        }
    }

    /**
     * Repeats the video-mode surface setup from initViews, and hides the surface in every other
     * mode.
     */
    private fun initSurface() {
        if (isUseVideoAtThisScreen) {
            binding.splashScreenSurface.changeVisibility(isVisible = true)

            surfaceHolder = binding.splashScreenSurface.holder
            surfaceHolder?.addCallback(this)
        } else {
            binding.splashScreenSurface.changeVisibility(isVisible = false)
        }
    }

    /**
     * Does nothing outside video mode or when no player exists; nulling the field lets
     * surfaceCreated build a fresh player later.
     */
    private fun releaseMediaPlayer() {
        if (isUseVideoAtThisScreen) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * PushUtils.checkMobileServices returns whether services are usable. The lambda it takes
     * builds a non-cancelable dialog from the supplied object's text, and its only button finishes
     * the activity.
     */
    private fun checkMobileServicesAndContinue(onSuccess: () -> Unit) {
        val isServicesSuccessful = PushUtils.checkMobileServices(this) {

            val bodyText = it.getReadyText(this@SplashScreenActivity)

            MaterialDialogsHelper.createAndShowAlertDialog(
                context = this,
                title = resources.getString(R.string.mobile_services_support_title),
                message = bodyText,
                positiveButtonText = resources.getString(R.string.mobile_services_support_action),
                isDialogCancelable = false,
                onDialogPositiveClick = {
                    finish()
                }
            )
        }

        // onSuccess runs only on a passing check. Otherwise the flag makes onResume retry.
        if (isServicesSuccessful) {
            onSuccess()
        } else {
            isNeedCheckMobileServicesOnResume = true
        }
    }


}
