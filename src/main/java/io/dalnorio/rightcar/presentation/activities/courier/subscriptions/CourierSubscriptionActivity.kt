/*
 * Hosts the courier subscription flow in one of two modes, chosen by intent extras: showing a
 * subscription that is already active, or buying one for an object id. Each companion builder sets
 * exactly one of those extras plus the source event, and onCreate reads them back to pick the
 * fragment through the navigation controller. It then records an opened analytics event. Callbacks
 * from the subscription fragment, such as its dialogs and logout, are forwarded to the same
 * controller.
 */
package io.dalnorio.rightcar.presentation.activities.courier.subscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationCourierSubscriptionController
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.analytics.events.menu.SubscriptionsScreenAnalyticEvents
import javax.inject.Inject

class CourierSubscriptionActivity : BaseActivity(), CourierSubscriptionFragment.OnFragmentInteractionListener {


    @Inject
    lateinit var navigationController: NavigationCourierSubscriptionController

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory
    private lateinit var viewModel: DefaultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        val objectId = intent?.getStringExtra(EXTRA_OBJECT_ID)
        // On API 33 and above the typed getParcelableExtra is used. Below that, the deprecated
        // untyped call is cast with as?, so an extra that is missing or of another type gives
        // null.
        val activeSubscription = intent?.let { notNullIntent ->
            if (BuildConfigUtils.isAtLeastT33()) {
                notNullIntent.getParcelableExtra(
                    EXTRA_ACTIVE_SUBSCRIPTION,
                    CourierSubscriptionActiveDomain::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                notNullIntent.getParcelableExtra(EXTRA_ACTIVE_SUBSCRIPTION) as? CourierSubscriptionActiveDomain
            }
        }

        when {
            // An active subscription takes precedence, so an intent carrying both extras opens the
            // active view. With neither extra the activity finishes.
            activeSubscription != null -> {
                navigationController.openSubscriptionFragmentForShowActive(activeSubscription)
            }

            objectId != null -> {
                navigationController.openSubscriptionFragmentForBuy(objectId)
            }

            else -> {
                // finish() does not leave onCreate, so the view model lookup and the open event
                // below still run in this case.
                finish()
            }
        }

        // This runs after the fragment has been opened. The provider reuses the same
        // DefaultViewModel for this activity across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DefaultViewModel::class.java)

        sendOpenEvent()
    }

    override fun openBottomConfirmationDialog() {
        navigationController.showBottomConfirmationDialog()
    }

    override fun showSubscriptionProlongationCancelDialog() {
        navigationController.showSubscriptionProlongationCancelDialog()
    }

    override fun hideSubscriptionProlongationCancelDialog() {
        navigationController.hideSubscriptionProlongationCancelDialog()
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    private fun sendOpenEvent() {
        // The key here is the same literal key the companion builders write. An intent without it
        // is reported as "none".
        val sourceEvent = intent?.getStringExtra("source_event") ?: "none"
        sendAnalyticEvent(SubscriptionsScreenAnalyticEvents.generateOpenedEvent(sourceEvent))
    }

    companion object {
        private const val EXTRA_OBJECT_ID = "object_id"
        private const val EXTRA_ACTIVE_SUBSCRIPTION = "active_subscription"

        fun newInstanceForBuySubscription(
            context: Context,
            objectId: String,
            sourceEvent: String,
        ): Intent {
            return Intent(context, CourierSubscriptionActivity::class.java).apply {
                putExtra("source_event", sourceEvent)
                putExtra(EXTRA_OBJECT_ID, objectId)
            }
        }

        fun newInstanceForShowActive(
            context: Context,
            activeSubscription: CourierSubscriptionActiveDomain,
            sourceEvent: String,
        ): Intent {
            return Intent(context, CourierSubscriptionActivity::class.java).apply {
                putExtra("source_event", sourceEvent)
                putExtra(EXTRA_ACTIVE_SUBSCRIPTION, activeSubscription)
            }
        }
    }
}
