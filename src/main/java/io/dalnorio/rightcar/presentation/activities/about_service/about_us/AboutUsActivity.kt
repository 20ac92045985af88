/*
 * Screen that hosts the about-service contacts fragment and passes the fragment's requests on to
 * the injected navigation controller. onCreate sets the shared base layout and gets the view model
 * from the injected factory. It then starts with the contacts fragment and sends an opened
 * analytics event. Callers should build the intent with newInstance so the source event reaches
 * that analytics call.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.about_us

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationAboutUsController
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.AboutServiceFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.utils.analytics.events.menu.AboutUsScreenAnalyticEvents

import javax.inject.Inject

class AboutUsActivity : BaseActivity(), AboutServiceFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var navigationController: NavigationAboutUsController

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory

    private var viewModel: DefaultViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Reading the lateinit factory throws if injection has not happened before this point.
        viewModel = ViewModelProvider(this, viewModelFactory)[DefaultViewModel::class.java]

        navigationController.initWithContactsFragment()

        // This runs after the first fragment is started, so the event is sent once per onCreate,
        // including on recreation.
        sendOpenEvent()
    }

    override fun openDocumentView(document: DocumentWithContent) {
        navigationController.openReaderDocumentView(document)
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    companion object {
        fun newInstance(context: Context, sourceEvent: String) = Intent(context, AboutUsActivity::class.java).apply {
            // This key must match the one read in sendOpenEvent.
            putExtra("source_event", sourceEvent)
        }
    }


    private fun sendOpenEvent() {
        // An intent built without this extra reports "none" as the source.
        val sourceEvent = intent?.getStringExtra("source_event") ?: "none"
        sendAnalyticEvent(AboutUsScreenAnalyticEvents.generateOpenedEvent(sourceEvent))
    }

}
