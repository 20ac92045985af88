/*
 * Drives screen changes in the fines activity's fragment container: a list is placed first, and a
 * detail screen for one invoice is stacked over it. Each opener looks up a fixed tag before
 * building anything, so a repeated call while that screen exists does nothing. The detail opener
 * picks one of two detail fragment types from a flag. It also records the step on the back stack,
 * so Back removes the detail and shows the list again, which add left underneath it.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment
import javax.inject.Inject

class NavigationFinesController @Inject constructor(activity: FinesActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    fun openFinesListFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_FINES_LIST) == null) {
            mFragmentManager.beginTransaction()
                .add(R.id.container, FinesListFragment(), FRAGMENT_FINES_LIST)
                .commit()
        }
    }

    fun openFineDetailFragment(invoiceId: Long, isInnerFine: Boolean) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_FINE_DETAIL) == null) {
            // isInnerFine true picks the inner detail and false the outer one; both use the same
            // tag, so only one detail of either kind can be open at a time.
            val fragment: DaggerFragment = if (isInnerFine)
                FineInnerDetailFragment.newInstance(invoiceId)
            else
                FineOuterDetailFragment.newInstance(invoiceId)

            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .add(R.id.container, fragment, FRAGMENT_FINE_DETAIL)
                .addToBackStack(null)
                .commit()
        }
    }


    companion object {
        const val FRAGMENT_FINES_LIST = "fragment_fines_list"
        const val FRAGMENT_FINE_DETAIL = "fragment_fine_detail"
    }
}
