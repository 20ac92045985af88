/*
 * Moves the login activity from its phone entry screen to its code entry screen within one
 * container. The phone screen is added without a back stack entry as the starting screen. The code
 * screen replaces it and pushes an entry, so Back restores the phone screen. Each opener checks
 * its tag first, so a second call while that screen is present is ignored.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment
import javax.inject.Inject

class NavigationLoginController @Inject constructor(activity: LoginActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    fun openLoginPhoneFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_LOGIN_PHONE) == null) {
            mFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    LoginPhoneFragment.newInstance(),
                    FRAGMENT_LOGIN_PHONE
                )
                .commit()
        }
    }

    fun openSmsFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_LOGIN_SMS) == null) {
            // replace removes the phone fragment from the container rather than layering the code
            // screen over it.
            mFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    LoginCodeFragment.newInstance(),
                    FRAGMENT_LOGIN_SMS
                )
                .addToBackStack(null)
                .commit()
        }
    }


    companion object {
        const val FRAGMENT_LOGIN_PHONE = "fragment_login_phone"
        const val FRAGMENT_LOGIN_SMS = "fragment_login_sms"
    }
}
