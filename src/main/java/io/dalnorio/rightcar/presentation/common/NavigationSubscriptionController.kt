/*
 * Shows the subscription screen in the activity's container, plus two bottom sheets: one that
 * confirms a purchase and one that confirms cancelling the prolongation. The main fragment is
 * added once, guarded by a null tag lookup. The sheets are shown through their own show calls,
 * each under its own tag. Each show method returns early when a fragment of the expected type
 * already holds its tag, which prevents stacked duplicate sheets. The cancellation sheet can also
 * be closed from here: its hide method looks it up by the same tag and dismisses it only if it is
 * present.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment
import javax.inject.Inject

class NavigationSubscriptionController @Inject constructor(activity: SubscriptionActivity) :
    BaseNavigationController(activity) {

    companion object {
        const val FRAGMENT_SUBSCRIPTION = "fragment_subscription"
        const val FRAGMENT_SUBSCRIPTION_BUY_CONFIRM = "fragment_subscription_buy_confirm"
        const val FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM =
            "fragment_subscription_prolongation_cancel_confirm"
    }

    private val mFragmentManager = activity.supportFragmentManager

    fun openSubscriptionFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION) == null) {
            val subscriptionFragment = SubscriptionFragment.newInstance()
            mFragmentManager.beginTransaction()
                    .add(R.id.container, subscriptionFragment, FRAGMENT_SUBSCRIPTION)
                    .commit()
        }
    }

    fun showBottomConfirmationDialog() {
        val findFragmentByTag =
                mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_BUY_CONFIRM)
        // An is-check is false both for null and for a fragment of another type under this tag, so
        // only an existing buy sheet stops a new one from being shown.
        if (findFragmentByTag is SubscriptionConfirmBuyBottomSheetFragment) {
            return
        }
        val confirmDialog = SubscriptionConfirmBuyBottomSheetFragment.getInstance()
        // show registers the sheet under the tag, and the next call's lookup depends on that same
        // tag.
        confirmDialog.show(mFragmentManager, FRAGMENT_SUBSCRIPTION_BUY_CONFIRM)
    }

    fun showSubscriptionProlongationCancelDialog() {
        val findFragmentByTag =
                mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)
        if (findFragmentByTag is SubscriptionConfirmProlongationCancelBottomSheetFragment) {
            return
        }
        val bottomDialogFragment = SubscriptionConfirmProlongationCancelBottomSheetFragment.getInstance()
        bottomDialogFragment.show(mFragmentManager, FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)
    }

    fun hideSubscriptionProlongationCancelDialog() {
        val findFragmentByTag =
                mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)
        // When the sheet is not showing, the lookup yields null, the check fails, and the method
        // does nothing.
        if (findFragmentByTag is SubscriptionConfirmProlongationCancelBottomSheetFragment) {
            findFragmentByTag.dismiss()
        }
    }

}
