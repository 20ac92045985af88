/*
 * Hosts the profile screens inside the shared base layout and forwards every callback from the
 * profile, profile management and change-email fragments to the injected
 * NavigationProfileController. onCreate inflates the layout, obtains the view model, opens the
 * profile fragment and then records an analytics event, in that order. Navigation state lives in
 * the controller, and the activity keeps nothing beyond its injected and view model fields.
 */
package io.dalnorio.rightcar.presentation.activities.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationProfileController
import io.dalnorio.rightcar.presentation.fragments.profile.change_email.ChangeEmailFragment
import io.dalnorio.rightcar.presentation.fragments.profile.profile.ProfileFragment
import io.dalnorio.rightcar.presentation.fragments.profile.profile_management.ProfileManagementFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.menu.ProfileScreenAnalyticEvents
import javax.inject.Inject

class ProfileActivity :
    BaseActivity(),
    ProfileFragment.OnFragmentInteractionListener,
    ProfileManagementFragment.OnFragmentInteractionListener,
    ChangeEmailFragment.OnFragmentInteractionListener {

    companion object {
        /**
         * Builds an explicit intent for this activity with FLAG_ACTIVITY_CLEAR_TASK added, and
         * leaves starting it to the caller.
         */
        fun getProfileScooterIntent(context: Context) =
            Intent(context, ProfileActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }

    /**
     * Both lateinit fields must be injected before onCreate reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory

    private lateinit var viewModel: DefaultViewModel

    @Inject
    lateinit var navigationController: NavigationProfileController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // ViewModelProvider hands back the same DefaultViewModel for this activity across
        // configuration changes instead of creating a new one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DefaultViewModel::class.java)
        // savedInstanceState is not checked, so every onCreate, including one after recreation,
        // opens the profile fragment and sends the opened event again.
        navigationController.openProfileFragment()
        sendAnalyticEvent(ProfileScreenAnalyticEvents.generateProfileOpenedEvent())
    }

    override fun openEmailChangePassword() {
        navigationController.openEmailChangePassword()
    }

    override fun openProfileManagementScreen() {
        navigationController.openProfileManagementScreen()
    }

    override fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        navigationController.openRegistrationScreen(profileRegistrationInfo)
    }

    override fun logout() {
        // Passes this activity as the context for the move to login.
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    override fun openProfileDeleteErrorReasons(title: String, reasons: Reasons) {
        navigationController.openProfileDeleteErrorReasons(title, reasons)
    }

}
