/*
 * Help screen that opens either the FAQ or the help fragment first, chosen by a boolean extra, and
 * passes fragment requests on to the injected navigation controller. onCreate sets the base
 * layout, builds the view model, reads the flag and hands it to openFirstFragment.
 * openFirstFragment starts the chosen fragment and sends the matching opened analytics event.
 * Launching without the extra behaves like the help-first case.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationFaqController
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.menu.HelpScreenAnalyticEvents

import javax.inject.Inject

class FaqActivity : BaseActivity(),
    FaqFragment.OnFragmentInteractionListener,
    HelpFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var navigationController: NavigationFaqController

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory

    private var viewModel: DefaultViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        viewModel = ViewModelProvider(this, viewModelFactory)[DefaultViewModel::class.java]

        // getBooleanExtra returns the default when the key is missing, and the elvis handles a
        // null intent. Both cases give false, so the help fragment opens first.
        val isFirstStartFaq = intent?.getBooleanExtra(
            FIRST_FAQ,
            defaultIsFaqFirst
        ) ?: defaultIsFaqFirst
        openFirstFragment(isFirstStartFaq)
    }

    /**
     * A fragment request to show the FAQ. Unlike the first open, it sends no analytics event.
     */
    override fun openFaqFragment() {
        navigationController.openFaqFragment()
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    companion object {
        private const val FIRST_FAQ = "first_faq"
        private const val defaultIsFaqFirst = false

        /**
         * For example, newInstance(ctx, "menu", true) opens the FAQ first and logs a FAQ-opened
         * event with source "menu". Leaving out the flag gives help first.
         */
        fun newInstance(context: Context, sourceEvent: String, isFirstStartFaq: Boolean = defaultIsFaqFirst) = Intent(context, FaqActivity::class.java).apply {
            putExtra(FIRST_FAQ, isFirstStartFaq)
            putExtra("source_event", sourceEvent)
        }
    }

    private fun openFirstFragment(isFirstStartFaq: Boolean) {
        if (isFirstStartFaq) {
            navigationController.startWithFaqFragment()
        } else {
            navigationController.startWithHelpFragment()
        }

        // Uses the same flag as the navigation step, so the logged event always matches the
        // fragment that was shown.
        sendOpenEvent(isFirstStartFaq)
    }

    private fun sendOpenEvent(isFirstStartFaq: Boolean) {
        // Reads the same "source_event" key that newInstance writes, and defaults to "none" when
        // it is missing.
        val sourceEvent = intent?.getStringExtra("source_event") ?: "none"
        if (isFirstStartFaq) {
            sendAnalyticEvent(HelpScreenAnalyticEvents.generateFaqOpenedEvent(sourceEvent))
        } else {
            sendAnalyticEvent(HelpScreenAnalyticEvents.generateHelpOpenedEvent(sourceEvent))
        }
    }
}
