/*
 * Hosts the bonuses screen. On first creation it places BonusesFragment in the container, and on
 * every creation it sends an "opened" analytics event with the source taken from the launching
 * intent. It listens for events from both the bonuses fragment and the bonuses list fragment and
 * passes logout and history requests to the injected navigation controller. The injected factory
 * must be set before onCreate, which uses it to get the view model.
 */
package io.dalnorio.rightcar.presentation.activities.payments.bonuses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBonusesController
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.menu.BonusesScreenAnalyticEvents
import javax.inject.Inject

class BonusesActivity : BaseActivity(),
    BonusesFragment.OnFragmentInteractionListener,
    BonusesListFragment.OnFragmentInteractionListener {

    private lateinit var viewModel: DefaultViewModel

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory

    @Inject
    lateinit var navigationController: NavigationBonusesController

    companion object {
        /**
         * The tag the bonuses fragment is added under, so it can be found by tag after the
         * activity is recreated.
         */
        const val FRAGMENT_BONUSES = "bonuses"

        /**
         * The source string is stored under the "source_event" key, which sendOpenEvent reads
         * back.
         */
        fun newInstance(activity: Activity, sourceEvent: String): Intent {
            return Intent(activity, BonusesActivity::class.java).apply {
                putExtra("source_event", sourceEvent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        viewModel = ViewModelProvider(this, viewModelFactory)[DefaultViewModel::class.java]

        // commitNow adds the fragment synchronously, so it exists before the open event is sent.
        // After a configuration change the restored fragment is kept and no new one is added.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, BonusesFragment.newInstance(), FRAGMENT_BONUSES)
                .commitNow()
        }
        // This runs outside the savedInstanceState check, so the event is sent again each time the
        // activity is recreated, for example after rotation.
        sendOpenEvent()
    }

    override fun logout() {
        // The fragments call this through their listener interfaces, and the controller moves to
        // the login activity and performs the logout.
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    override fun openBonusesHistory() {
        navigationController.openBonusesListFragment()
    }

    /**
     * Отправляет аналитическое событие открытия экрана с источником из интента
     */
    private fun sendOpenEvent() {
        // If the intent has no source extra, "none" is reported.
        val sourceEvent = intent?.getStringExtra("source_event") ?: "none"
        sendAnalyticEvent(BonusesScreenAnalyticEvents.generateOpenedEvent(sourceEvent))
    }
}
