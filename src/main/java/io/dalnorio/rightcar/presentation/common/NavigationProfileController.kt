/*
 * Navigates the profile activity between the profile screen, its management screen and the email
 * change screen. It also opens registration in another activity, or a bottom sheet that lists
 * reasons. The profile screen is added as the base without a back stack entry. Management and
 * email change replace the container's content and push an entry, so Back steps back. Each
 * fragment opener and the bottom sheet skip work when a fragment with their tag already exists, so
 * repeated calls add no duplicates.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined.UndefinedReasonsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailFragment
import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileFragment
import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementFragment
import javax.inject.Inject

class NavigationProfileController @Inject constructor(activity: ProfileActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager
    private val mActivity: ProfileActivity = activity

    fun openProfileFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_PROFILE) == null) {
            mFragmentManager.beginTransaction()
                .add(R.id.container, ProfileFragment.newInstance(), FRAGMENT_PROFILE)
                .commit()
        }
    }

    fun openProfileManagementScreen() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_PROFILE_MANAGEMENT) == null) {
            // Slides the management screen in and pushes an entry, so Back pops it and restores
            // the profile screen that replace removed.
            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(
                    R.id.container,
                    ProfileManagementFragment.newInstance(),
                    FRAGMENT_PROFILE_MANAGEMENT
                )
                .addToBackStack(null)
                .commit()
        }
    }

    fun openEmailChangePassword() {
        // Pushed the same way as the management screen, so Back returns to whichever screen the
        // container held before.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_CHANGE_EMAIL) == null) {
            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(
                    R.id.container,
                    ChangeEmailFragment.newInstance(),
                    FRAGMENT_CHANGE_EMAIL
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Leaves this activity's container untouched and starts another activity with the intent built
     * by RegistrationActivity.newInstanceRequired.
     */
    fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        mActivity.startActivity(
            RegistrationActivity.newInstanceRequired(
                mActivity,
                profileRegistrationInfo
            )
        )
    }

    fun openProfileDeleteErrorReasons(title: String, reasons: Reasons) {
        // The same literal tag is used for the lookup and for show, so while the sheet is attached
        // a second call returns without building another.
        if (mFragmentManager.findFragmentByTag("bottom-undefined_reasons_error") == null) {
            // Title, reasons and a null dismiss listener are set on the new instance before show
            // hands it to the fragment manager.
            UndefinedReasonsBottomFragment.newInstance().apply {
                setTitle(title)
                setResultReasons(reasons)
                setOnDialogBottomDismissListener(null)

            }.show(
                mFragmentManager,
                "bottom-undefined_reasons_error"
            )
        }
    }

    companion object {
        const val FRAGMENT_CHANGE_EMAIL = "fragment_change_email"
        const val FRAGMENT_PROFILE = "fragment_profile"
        const val FRAGMENT_PROFILE_MANAGEMENT = "fragment_profile_management"
    }
}
