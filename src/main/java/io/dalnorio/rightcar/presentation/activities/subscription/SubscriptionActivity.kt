/*
 * Hosts the subscription screens in one activity. onCreate sets the base layout, opens the
 * subscription fragment through the injected navigation controller, and sends an opened event to
 * analytics with the source taken from the launch intent. The fragments reach the activity through
 * their listener interfaces. Each callback either passes the request to the navigation controller
 * or, after a successful purchase, closes the activity.
 */
package io.dalnorio.rightcar.presentation.activities.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationSubscriptionController
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment
import io.dalnorio.rightcar.utils.analytics.events.menu.SubscriptionsScreenAnalyticEvents

import javax.inject.Inject

class SubscriptionActivity : BaseActivity(),
        SubscriptionFragment.OnFragmentInteractionListener,
        SubscriptionConfirmBuyBottomSheetFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var navigationController: NavigationSubscriptionController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        navigationController.openSubscriptionFragment()
        sendOpenEvent()
    }

    override fun closeSubscriptionActivityAfterSuccessBuy() {
        finish()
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

    private fun sendOpenEvent() {
        // A missing intent or a missing extra gives "none", so the opened event always carries a
        // source.
        val sourceEvent = intent?.getStringExtra(extraSourceEvent) ?: noneText
        sendAnalyticEvent(
                SubscriptionsScreenAnalyticEvents.generateOpenedEvent(
                        sourceEvent = sourceEvent
                )
        )
    }

    companion object {

        private const val extraSourceEvent = "source_event"
        private const val noneText = "none"

        /**
         * Builds the launch intent, storing the source under the same key that sendOpenEvent
         * reads.
         */
        fun newInstance(context: Context, sourceEvent: String): Intent {
            return Intent(context, SubscriptionActivity::class.java).apply {
                putExtra(extraSourceEvent, sourceEvent)
            }
        }
    }

}
