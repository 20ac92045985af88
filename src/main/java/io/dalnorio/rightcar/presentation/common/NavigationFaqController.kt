/*
 * Places the FAQ activity's help and FAQ screens in R.id.container. One of the two start methods
 * adds the first screen without a tag and runs it at once with commitNow. openFaqFragment then
 * swaps in a tagged FaqFragment with slide animations and an unnamed back-stack entry, so Back
 * returns to the screen it replaced.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment
import javax.inject.Inject

class NavigationFaqController @Inject constructor(activity: FaqActivity) : BaseNavigationController(activity) {
    private val mFragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_FAQ = "fragment_faq"
    }

    /**
     * No existence check and no tag: each call adds another HelpFragment to the container.
     */
    fun startWithHelpFragment() {
        mFragmentManager.beginTransaction()
            .add(R.id.container, HelpFragment.newInstance())
            .commitNow()
    }

    /**
     * Also added without a tag, so this FaqFragment is not found by the FRAGMENT_FAQ lookup in
     * openFaqFragment.
     */
    fun startWithFaqFragment() {
        mFragmentManager.beginTransaction()
            .add(R.id.container, FaqFragment.newInstance())
            .commitNow()
    }

    /**
     * The lookup covers only the tagged FaqFragment added below, so one opened this way blocks
     * further calls while it is held.
     */
    fun openFaqFragment() {
        val targetFragment = mFragmentManager.findFragmentByTag(FRAGMENT_FAQ)

        if (targetFragment == null) {
            val openFragment = FaqFragment.newInstance()
            // The four animations are the enter and exit for this replace, then the enter and exit
            // replayed when Back pops the null-named entry and restores the replaced screen.
            mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.container, openFragment, FRAGMENT_FAQ)
                .addToBackStack(null)
                .commit()
        }
    }
}
