/*
 * Moves between the rental history screens inside one activity's container. The rental detail
 * screen is the root and is added without a back stack entry. The invoices list replaces it and is
 * recorded on the back stack, and an invoice detail is added above the list, also on the back
 * stack. A back press therefore pops the invoice detail first and then the list, which brings back
 * the rental detail. Insurance information opens as a separate activity rather than a fragment.
 * Each fragment method checks its tag first, so it does nothing while that screen is already
 * present.
 */
package io.dalnorio.rightcar.presentation.common

import android.content.Intent
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.activities.history.sharing_history_details.SharingRentalHistoryActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment
import javax.inject.Inject

/**
 * The activity is kept as a property because showRentInsuranceFragment needs it to build and start
 * an intent, not just to reach the fragment manager.
 */
class NavigationSharingRentalHistoryController @Inject constructor(val activity: SharingRentalHistoryActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_HISTORY_RENTAL_DETAILS = "fragment_history_rental_details"
        const val FRAGMENT_HISTORY_RENTAL_INVOICES_LIST = "fragment_history_rental_invoices_list"
        const val FRAGMENT_HISTORY_RENTAL_INVOICE_DETAILS = "fragment_history_rental_invoice_detail"
    }

    fun openRentalDetailFragment(rentalId: Long) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_RENTAL_DETAILS) == null) {
            val rentalDetailFragment = RentalDetailFragment.newInstance(rentalId)
            // commitNow runs the transaction synchronously, so the fragment is findable by tag
            // once this call returns. It cannot be combined with addToBackStack, which is why this
            // root screen has no back stack entry.
            mFragmentManager.beginTransaction()
                .add(R.id.container, rentalDetailFragment, FRAGMENT_HISTORY_RENTAL_DETAILS)
                .commitNow()
        }
    }

    fun openRentalInvoicesListFragment(rentalId: Long) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_RENTAL_INVOICES_LIST) == null) {
            val rentalInvoicesListFragment = RentalInvoicesListFragment.newInstance(rentalId)
            // The four animations are enter, exit, pop enter and pop exit, so the screen slides
            // left going forward and right when popped. Replace removes the rental detail from the
            // container, and popping the recorded transaction restores it.
            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                ).replace(R.id.container, rentalInvoicesListFragment, FRAGMENT_HISTORY_RENTAL_INVOICES_LIST)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Unlike the list, this uses add, so the invoices list stays underneath. After a pop, the tag
     * lookup returns null again and the detail can be reopened.
     */
    fun openRentalInvoiceDetailFragment(invoiceId: Long, rentalId: Long) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_RENTAL_INVOICE_DETAILS) == null) {
            val rentalInvoiceDetailFragment = RentalInvoiceDetailFragment.newInstance(invoiceId, rentalId)
            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .add(R.id.container, rentalInvoiceDetailFragment, FRAGMENT_HISTORY_RENTAL_INVOICE_DETAILS)
                .addToBackStack(null)
                .commit()
        }
    }

    fun showRentInsuranceFragment(insuranceInfo: InsuranceInfo) {
        val insurancePopupIntent: Intent =
            InsuranceActivity.startInsuranceRentalHistoryFragment(activity, insuranceInfo)
        // The current activity is not finished, so returning from the insurance screen comes back
        // to the rental history.
        activity.startActivity(insurancePopupIntent)
    }
}
