/*
 * Adds the contacts fragment into the about-us activity's container, using the activity passed in
 * by injection.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.AboutServiceFragment
import javax.inject.Inject

class NavigationAboutUsController @Inject constructor(private val activity: AboutUsActivity) :
    BaseNavigationController(activity) {

    /**
     * commitNow adds the fragment synchronously and without a back-stack entry. There is no tag
     * check, so each call adds another instance.
     */
    fun initWithContactsFragment() {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, AboutServiceFragment.newInstance())
            .commitNow()
    }

}
