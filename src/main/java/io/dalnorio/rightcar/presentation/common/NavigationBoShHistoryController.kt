/*
 * Shows either the bookings list or the sharing rentals list in the history activity's container,
 * and asks the shown list to reload. Each list is tracked by a fixed tag. The open methods skip
 * their work when a fragment with that tag is present, and the update methods use the tag to find
 * the live instance. Passing withReplace false adds into the container, while true swaps out
 * whatever list is there.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.history.bosh_history.BoShHistoryActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import javax.inject.Inject

class NavigationBoShHistoryController @Inject constructor(val activity: BoShHistoryActivity) :
    BaseNavigationController(activity) {

    private val fragmentManager = activity.supportFragmentManager

    companion object {
        private const val FRAGMENT_BOOKINGS_LIST = "fragment_bookings_list"
        private const val FRAGMENT_SHARING_RENTALS_LIST = "fragment_sharing_rentals_list"
    }

    /**
     * Example: calling this twice leaves one bookings list, since the second call finds the tag
     * and returns.
     */
    fun openBookingsListFragment(withReplace: Boolean = false) {
        if (fragmentManager.findFragmentByTag(FRAGMENT_BOOKINGS_LIST) == null) {
            val fragment = BookingsListFragment.newInstance()
            if (withReplace) {
                // The replace is committed asynchronously with no back-stack entry, so the
                // previous list is removed and Back cannot restore it.
                fragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, FRAGMENT_BOOKINGS_LIST)
                    .commit()
            } else {
                // commitNow makes the tag findable as soon as this returns, so an update call
                // right after reaches the new fragment.
                fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, FRAGMENT_BOOKINGS_LIST)
                    .commitNow()
            }
        }
    }

    fun openSharingRentalsListFragment(withReplace: Boolean = false) {
        if (fragmentManager.findFragmentByTag(FRAGMENT_SHARING_RENTALS_LIST) == null) {
            val fragment = RentalsListFragment()
            if (withReplace) {
                fragmentManager.beginTransaction()
                    .replace(R.id.container,  fragment, FRAGMENT_SHARING_RENTALS_LIST)
                    .commit()
            } else {
                fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, FRAGMENT_SHARING_RENTALS_LIST)
                    .commitNow()
            }
        }
    }

    /**
     * This does nothing when the rentals list isn't attached, for example after the bookings list
     * has replaced it.
     */
    fun updateSharingRentals() {
        (fragmentManager.findFragmentByTag(FRAGMENT_SHARING_RENTALS_LIST) as? RentalsListFragment)
            ?.refreshData()
    }

    fun updateBookingRentals() {
        (fragmentManager.findFragmentByTag(FRAGMENT_BOOKINGS_LIST) as? BookingsListFragment)
            ?.refreshData()
    }

}
