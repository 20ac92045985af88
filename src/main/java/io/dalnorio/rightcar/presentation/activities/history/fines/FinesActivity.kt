/*
 * Hosts the fines history screens. onCreate shows the fines list, and fragment callbacks (opening
 * a fine's detail, logging out, media clicks) go straight to the injected
 * NavigationFinesController, which makes every screen change. The source label passed to
 * newInstance is read back in onCreate, and one opened analytics event is sent each time onCreate
 * runs.
 */
package io.dalnorio.rightcar.presentation.activities.history.fines

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationFinesController
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.menu.FinesScreenAnalyticEvents
import javax.inject.Inject

class FinesActivity : BaseActivity(),
    FinesListFragment.OnFragmentInteractionListener,
    FineInnerDetailFragment.OnFragmentInteractionListener,
    FineOuterDetailFragment.OnFragmentInteractionListener{

    companion object {

        /**
         * Builds the launch intent. The "source_event" key must stay identical to the key read in
         * sendOpenEvent, or every open event is reported as "none".
         */
        fun newInstance(context: Context, sourceEvent: String) =
            Intent(context, FinesActivity::class.java).apply {
                putExtra("source_event", sourceEvent)
            }

    }

    /**
     * This lateinit field must be injected before onCreate reaches openFinesListFragment, because
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationController: NavigationFinesController

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory


    private lateinit var viewModel: DefaultViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // ViewModelProvider returns the same DefaultViewModel for this activity across
        // configuration changes and asks the factory only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(DefaultViewModel::class.java)

        openFinesListFragment()
        sendOpenEvent()
    }


    private fun openFinesListFragment() {
        navigationController.openFinesListFragment()
    }


    /**
     * invoiceId is passed through unchanged, and isInnerFine tells the controller which of the two
     * detail variants to open.
     */
    override fun openFineDetailFragment(invoiceId: Long, isInnerFine: Boolean) {
        navigationController.openFineDetailFragment(invoiceId, isInnerFine)
    }


    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    override fun onMediaContentClicked(mediaContentClick: MediaContentClick) {
        navigationController.handleMediaContentClick(mediaContentClick)
    }




    private fun sendOpenEvent() {
        // If the extra is missing or the intent is null, the label falls back to "none", so the
        // opened event is still sent.
        val sourceEvent = intent?.getStringExtra("source_event") ?: "none"
        val event = FinesScreenAnalyticEvents.generateOpenedEvent(sourceEvent)
        sendAnalyticEvent(event)
    }




}
