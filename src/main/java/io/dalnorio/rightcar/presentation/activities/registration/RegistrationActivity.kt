/*
 * Hosts the registration flow: it reads a login-back flag and optional profile registration info
 * from its launch intent, gives the flag to RegistrationViewModel and opens the registration
 * fragment through NavigationRegistrationController. When the fragment reports that it is
 * finished, the view model picks the next step and emits an event. This activity turns that event
 * into navigation to the map, the map plus the add-bank-card screen, or a back press.
 */
package io.dalnorio.rightcar.presentation.activities.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationRegistrationController
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import javax.inject.Inject

class RegistrationActivity : BaseActivity(), RegistrationFragment.OnFragmentInteractionListener {
    companion object {
        const val EXTRA_IS_LOGIN_BACK = "is_login_back"
        const val EXTRA_PROFILE_REGISTER_INFO = "profile_register_info"

        /**
         * isLoginBack defaults to false, which makes handleNextStep end with a back press rather
         * than opening the map.
         */
        fun newInstance(context: Context, isLoginBack: Boolean = false): Intent {
            return Intent(context, RegistrationActivity::class.java)
                    .putExtra(EXTRA_IS_LOGIN_BACK, isLoginBack)
        }

        /**
         * Carries registration info so onCreate can pass it on to the fragment unless the info
         * says base registration is still needed.
         */
        fun newInstanceRequired(
            context: Context,
            profileRegistrationInfo: ProfileRegistrationInfo,
            isLoginBack: Boolean = false
        ): Intent {
            return Intent(context, RegistrationActivity::class.java)
                    .putExtra(EXTRA_IS_LOGIN_BACK, isLoginBack)
                    .putExtra(EXTRA_PROFILE_REGISTER_INFO, profileRegistrationInfo)
        }
    }

    @Inject
    lateinit var mViewModelFactory: RegistrationViewModelFactory
    @Inject
    lateinit var navigationController: NavigationRegistrationController

    private lateinit var viewModel: RegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // A factory is needed because the view model takes constructor arguments.
        viewModel = ViewModelProvider(this, mViewModelFactory).get(RegistrationViewModel::class.java)

        // The flag must be set here, before the fragment's callback can trigger handleNextStep.
        viewModel.updateIsLoginBack(intent.getBooleanExtra(EXTRA_IS_LOGIN_BACK, false))
        viewModel.openNextActivityEvent.observe(this, { event ->
            event ?: return@observe

            // The event is cleared before acting on it so it is not handled again; null values are
            // skipped by the guard above.
            viewModel.clearOpenNextActivityEvent()
            when (event) {
                is ActivityNext.Main -> {
                    navigationController.openMapScreen(
                        this,
                        event.isCourierEnabled,
                        event.nextObjectRentFlowType
                    )
                }
                is ActivityNext.BankCards -> {
                    // Both screens are requested, the map first and the add-card screen last.
                    navigationController.openMapScreen(
                        this,
                        event.isCourierEnabled,
                        event.nextObjectRentFlowType
                    )
                    navigationController.openAddBankCardScreen(this)
                }
                is ActivityNext.OnBackPress -> {
                    performBackPress()
                }
            }

        })

        // The typed getParcelableExtra overload only exists from API 33. The older path uses the
        // untyped call with a safe cast, so an extra of the wrong type gives null.
        val profileRegistrationInfo = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(
                RegistrationActivity.EXTRA_PROFILE_REGISTER_INFO,
                ProfileRegistrationInfo::class.java
            )
        } else {
            @Suppress("deprecation")
            intent.getParcelableExtra<Parcelable>(RegistrationActivity.EXTRA_PROFILE_REGISTER_INFO) as? ProfileRegistrationInfo
        }

        // With no info, or info that still needs base registration, the fragment starts with
        // nothing passed in.
        if (profileRegistrationInfo == null) {
            openRegistrationFragment()
        } else if (profileRegistrationInfo.isBaseRegistrationNeed()) {
            openRegistrationFragment()
        } else {
            openRegistrationFragment(profileRegistrationInfo)
        }
    }

    private fun openRegistrationFragment() {
        navigationController.openRegistrationFragment()
    }

    private fun openRegistrationFragment(profileRegistrationInfo: ProfileRegistrationInfo) {
        navigationController.openRegistrationFragment(profileRegistrationInfo)
    }

    /**
     * The fragment's completion callback. The navigation result comes back later through
     * openNextActivityEvent.
     */
    override fun moveToMainActivity() {
        viewModel.handleNextStep()
    }

    /**
     * Logout goes straight to navigation and does not pass through the view model.
     */
    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }
}
