/*
 * Opens the bonuses history list in the bonuses activity. The list slides in over whatever fills
 * the container, and the step is recorded as an unnamed back-stack entry, so Back returns to the
 * earlier content.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment
import javax.inject.Inject

class NavigationBonusesController @Inject constructor(activity: BonusesActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager = activity.supportFragmentManager

    companion object {
        private const val FRAGMENT_HISTORY_BONUSES_LIST = "bonuses_list"
    }

    fun openBonusesListFragment() {
        // Because of the tag check, calling this while the list is already present adds no second
        // copy.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_BONUSES_LIST) == null) {
            val fragment = BonusesListFragment.newInstance()
            // The four animations are enter, exit, pop-enter and pop-exit. Opening slides left,
            // and popping this entry with Back plays the right-slide pair.
            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.container, fragment, FRAGMENT_HISTORY_BONUSES_LIST)
                .addToBackStack(null)
                .commit()
        }
    }

}
