/*
 * Routes a tapped push notification to its next screen. It reads two things from the launching
 * intent: whether it is flagged as a push message, and whether it carries push dialog data. It
 * passes both to the deep-links view model before choosing a target. Push messages, intents
 * without dialog data, and cases where App reports a single activity in the stack all go to
 * SplashScreenActivity. Otherwise PushRouterViewModel fetches rental flow info and the matching
 * flow activity is started. Every branch starts the next activity and then finishes this one after
 * a delay.
 */
package io.dalnorio.rightcar.presentation.activities.routing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.extensions.DataIntentUtils
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModel
import io.dalnorio.rightcar.presentation.viewmodels.deeplinks.DeepLinksViewModelFactory
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import javax.inject.Inject

/**
 * A router that intercepts push notifications. Prepares deeplink information and passes it further
 * to the main router [SplashScreenActivity]
 */
class PushRouterActivity : BaseActivity() {

    companion object {
        /**
         * @param context for creating intent
         * @param dataPushDialogSealedIfExists object containing the data of the push dialog
         */
        fun newInstance(context: Context, dataPushDialogSealedIfExists: DataPushDialogSealed? = null) =
            Intent(context, PushRouterActivity::class.java).apply {
                DataIntentUtils.putDataPushDialogSealedIfExists(this, dataPushDialogSealedIfExists)
            }

        /**
         * Flags the intent as a push message, so onCreate takes the first branch and opens the
         * splash screen.
         */
        fun newInstanceForPushMessage(context: Context) =
            Intent(context, PushRouterActivity::class.java).apply { DataIntentUtils.putPushMessageInfo(this, true) }

    }

    @Inject
    lateinit var viewModelFactory: PushRouterViewModelFactory
    private lateinit var viewModel: PushRouterViewModel

    @Inject
    lateinit var deepLinksViewModelFactory: DeepLinksViewModelFactory
    private lateinit var deepLinksViewModel: DeepLinksViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds both view models from the injected factories, so injection must already have
        // happened before this call.
        initViewModels()

        val isContainsPushMessage = DataIntentUtils.isIntentContainsPushMessage(intent)
        val dataPushDialogSealedIfExists = DataIntentUtils.getDataPushDialogSealedIfExists(intent)

        // Runs before any branch, so the deep-links view model is updated on every routing path.
        deepLinksViewModel.updateDeeplinkInfoFromPushRouter(isContainsPushMessage, dataPushDialogSealedIfExists)

        if (isContainsPushMessage) {
            startActivityIntentWithDelay(SplashScreenActivity.newInstance(this))
            return
        }
        if (dataPushDialogSealedIfExists == null) {
            startActivityIntentWithDelay(SplashScreenActivity.newInstance(this))
            return
        }
        // Even when dialog data is present, a lone activity in the stack goes through the splash
        // screen instead of straight to a flow activity.
        if ((application as App).isSingleActivityInStack()) {
            startActivityIntentWithDelay(SplashScreenActivity.newInstance(this))
            return
        }

        // Runs when the view model's coroutine finishes; the Pair holds the courier-service flag
        // first and the first available flow type second.
        viewModel.getInfoAboutRentalFlow {
            startActivityIntentWithDelay(
                NavigationBetweenActivities.getIntentForFlowActivity(
                    this,
                    it.first,
                    it.second
                )
            )
        }
    }

    /**
     * Starts the next activity at once and finishes this one only after the delay (500 ms by
     * default), posted to the main looper.
     */
    private fun startActivityIntentWithDelay(nextActivityIntent: Intent, delay: Long = 500L) {
        startActivity(nextActivityIntent)
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, delay)
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PushRouterViewModel::class.java]
        deepLinksViewModel = ViewModelProvider(
            this,
            deepLinksViewModelFactory
        )[DeepLinksViewModel::class.java]
    }
}
