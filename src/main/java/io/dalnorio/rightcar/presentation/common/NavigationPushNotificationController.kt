/*
 * Shows push notification history in its activity: a list as the base screen and a detail screen
 * for one notification id stacked on top. The list is added with commitNow and no back stack
 * entry, so it exists as soon as the call returns. The detail is added over the list, which stays
 * in the container underneath, and pushes a back stack entry so Back removes only the detail. Both
 * openers skip work when their tag is already present.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment
import javax.inject.Inject

class NavigationPushNotificationController @Inject constructor(val activity: PushNotificationsActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    fun openPushNotificationsListFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_PUSH_LIST) == null) {
            mFragmentManager.beginTransaction()
                .add(R.id.container, PushNotificationsListFragment.newInstance(), FRAGMENT_PUSH_LIST)
                .commitNow()
        }
    }

    fun openPushNotificationDetailFragment(notificationId: Long) {
        // Every id uses the same detail tag, so while any detail is shown, a request for another
        // id is ignored.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_PUSH_DETAILS) == null) {
            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .add(
                    R.id.container,
                    PushNotificationDetailFragment.newInstance(notificationId),
                    FRAGMENT_HISTORY_PUSH_DETAILS
                )
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        const val FRAGMENT_HISTORY_PUSH_DETAILS = "fragment_history_push_details"
        const val FRAGMENT_PUSH_LIST ="fragment_push_history"
    }
}
