/*
 * Hosts the push notification history screens. onCreate shows the notification list and then sends
 * an opened analytics event tagged with the source passed to newInstance. Fragment callbacks for
 * logging out and opening a data push dialog go unchanged to the injected
 * NavigationPushNotificationController, which handles all screen changes.
 */
package io.dalnorio.rightcar.presentation.activities.history.push_notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationPushNotificationController
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.analytics.events.menu.NotificationScreenAnalyticEvents
import javax.inject.Inject

class PushNotificationsActivity : BaseActivity(),
    PushNotificationsListFragment.OnFragmentInteractionListener,
    PushNotificationDetailFragment.OnFragmentInteractionListener{


    companion object {
        /**
         * sendOpenEvent reads the "source_event" key written here. Renaming only one side makes
         * every event report "none".
         */
        fun newInstance(context: Context, sourceEvent: String) =
            Intent(context, PushNotificationsActivity::class.java).apply {
                putExtra("source_event", sourceEvent)
            }

    }

    /**
     * This field is lateinit, and onCreate uses it through openPushNotificationsListFragment, so
     * injection must be complete before that call.
     */
    @Inject
    lateinit var navigationController: NavigationPushNotificationController

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory


    private lateinit var viewModel: DefaultViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // The provider keeps one DefaultViewModel per activity across configuration changes and
        // calls the factory only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(DefaultViewModel::class.java)

        openPushNotificationsListFragment()
        sendOpenEvent()
    }

    private fun openPushNotificationsListFragment() {
        navigationController.openPushNotificationsListFragment()
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    /**
     * The sealed dialog data is handed on as it is. The controller decides how each subtype is
     * shown.
     */
    override fun openPushDialog(dataPushDialogSealed: DataPushDialogSealed) {
        navigationController.openDataPushDialog(dataPushDialogSealed)
    }


    private fun sendOpenEvent() {
        val sourceEvent = intent?.getStringExtra("source_event") ?: "none"
        val event = NotificationScreenAnalyticEvents.generateOpenedEvent(sourceEvent)
        sendAnalyticEvent(event)
    }

}
