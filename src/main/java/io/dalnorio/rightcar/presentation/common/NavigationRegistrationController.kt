/*
 * Places the registration form in the container of the registration activity, and leaves that
 * activity for the map flow or the payment screen. Both openRegistrationFragment overloads share
 * one tag, so the first overload to run decides whether the form starts empty or prefilled with
 * ProfileRegistrationInfo. After that, calls to either overload do nothing. The two exit methods
 * start a new activity and then finish the activity passed in.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment
import io.dalnorio.rightcar.utils.rental.flows.ObjectRentFlowType
import javax.inject.Inject

class NavigationRegistrationController @Inject constructor(activity: RegistrationActivity) :
    BaseNavigationController(activity) {

    companion object {
        /**
         * Shared by both overloads, so a fragment added by one overload also blocks the other.
         */
        const val TAG_DOCUMENTS = "documents"
    }

    private val _fragmentManager = activity.supportFragmentManager

    fun openRegistrationFragment() {
        val fragmentDocuments = _fragmentManager.findFragmentByTag(TAG_DOCUMENTS)
        if (fragmentDocuments == null) {
            val fragment = RegistrationFragment.newInstance()
            _fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, TAG_DOCUMENTS)
                    .commit()
        }
    }

    fun openRegistrationFragment(profileRegistrationInfo: ProfileRegistrationInfo) {
        if (_fragmentManager.findFragmentByTag(TAG_DOCUMENTS) == null) {
            val fragment = RegistrationFragment.newInstance(profileRegistrationInfo)
            _fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, TAG_DOCUMENTS)
                    .commit()
        }
    }

    /**
     * NavigationBetweenActivities builds the intent from the courier flag and the next rent flow
     * type.
     */
    fun openMapScreen(
            activity: Activity,
            isCourierEnabled: Boolean,
            nextObjectRentFlowType: ObjectRentFlowType) {
        val intent = NavigationBetweenActivities.getIntentForFlowActivity(activity, isCourierEnabled, nextObjectRentFlowType)
        activity.startActivity(intent)
        // Finishing the activity after starting the next one removes it from the task, so back
        // navigation does not return to it.
        activity.finish()
    }

    fun openAddBankCardScreen(activity: Activity) {
        // The literal "registration" is passed unchanged to the payments factory together with the
        // calling activity.
        val intent = PaymentsActivity.newInstanceForPaymentMethods(activity, "registration")
        activity.startActivity(intent)
        activity.finish()
    }

}
