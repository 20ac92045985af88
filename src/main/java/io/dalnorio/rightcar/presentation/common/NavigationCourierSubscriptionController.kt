/*
 * Hosts the courier subscription activity's single screen and its two confirmation bottom sheets.
 * openSubscriptionFragmentForBuy and openSubscriptionFragmentForShowActive both use the tag
 * FRAGMENT_SUBSCRIPTION, so whichever runs first decides the screen's mode and later calls do
 * nothing while it is held. The buy and prolongation-cancel sheets are shown under their own tags
 * from their classes' instance members, and a sheet of the matching type under the tag blocks a
 * second show. The prolongation-cancel sheet can also be dismissed here by the same tag.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.bottom_confirm.CourierSubscriptionConfirmProlongationCancelBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.courier.subscription.main.CourierSubscriptionFragment
import javax.inject.Inject

/**
 * The activity is used only to reach its support FragmentManager and to pass to the base
 * controller.
 */
class NavigationCourierSubscriptionController @Inject constructor(activity: CourierSubscriptionActivity) :
    BaseNavigationController(activity) {
    private val fragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_SUBSCRIPTION = "fragment_subscription"
        const val FRAGMENT_SUBSCRIPTION_BUY_CONFIRM = "fragment_subscription_buy_confirm"
        const val FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM =
            "fragment_subscription_prolongation_cancel_confirm"
    }

    /**
     * The buy-mode screen gets only the object id. It is added with plain commit and no back-stack
     * entry, so it becomes findable once the scheduled transaction runs.
     */
    fun openSubscriptionFragmentForBuy(objectId: String) {
        val targetFragment = fragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION)
        if (targetFragment == null) {
            val openFragment = CourierSubscriptionFragment.newInstanceForBuy(objectId)
            fragmentManager.beginTransaction()
                .add(R.id.container, openFragment, FRAGMENT_SUBSCRIPTION)
                .commit()
        }
    }

    /**
     * The show-mode screen gets the active subscription instead of an id, and shares the tag and
     * container with the buy mode.
     */
    fun openSubscriptionFragmentForShowActive(activeSubscription: CourierSubscriptionActiveDomain) {
        val targetFragment = fragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION)
        if (targetFragment == null) {
            val openFragment = CourierSubscriptionFragment.newInstanceForShow(activeSubscription)
            fragmentManager.beginTransaction()
                .add(R.id.container, openFragment, FRAGMENT_SUBSCRIPTION)
                .commit()
        }
    }

    fun showBottomConfirmationDialog() {
        val targetFragment =
            fragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_BUY_CONFIRM)

        // The guard tests the type, so a fragment of another class under this tag would not
        // prevent showing.
        if (targetFragment is CourierSubscriptionConfirmBuyBottomSheetFragment) {
            //if fragment is visible stop opening new one
            return
        }
        // instance is read only after the lookup, so an existing sheet under this tag is
        // never joined by a second one.
        CourierSubscriptionConfirmBuyBottomSheetFragment.instance
            .show(fragmentManager, FRAGMENT_SUBSCRIPTION_BUY_CONFIRM)
    }

    /**
     * Follows the same lookup-then-show order as the buy confirmation, with its own tag.
     */
    fun showSubscriptionProlongationCancelDialog() {
        val targetFragment =
            fragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)

        if (targetFragment is CourierSubscriptionConfirmProlongationCancelBottomSheetFragment) {
            //if fragment is visible stop opening new one
            return
        }
        CourierSubscriptionConfirmProlongationCancelBottomSheetFragment.instance
            .show(fragmentManager, FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)
    }

    /**
     * Dismisses only a prolongation-cancel sheet found under its tag; when none is shown, nothing
     * happens.
     */
    fun hideSubscriptionProlongationCancelDialog() {
        val targetFragment =
            fragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)

        if (targetFragment is CourierSubscriptionConfirmProlongationCancelBottomSheetFragment) {
            targetFragment.dismiss()
        }
    }
}
