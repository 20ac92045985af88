/*
 * Shows the single document passed in its launch intent, opening either an offline web view or a
 * PDF reader through NavigationReaderController. getReaderDocumentView packs the document as a
 * Parcelable extra. onCreate reads it back with the call suited to the API level and lets the
 * document's handleContent decide which callback runs. Logout requests from either fragment go to
 * the same controller.
 */
package io.dalnorio.rightcar.presentation.activities.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationReaderController
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment
import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModel
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import javax.inject.Inject

class ReaderActivity :
    BaseActivity(),
    ReaderWebViewFragment.OnFragmentInteractionListener,
    PdfReaderFragment.OnFragmentInteractionListener {

    companion object {
        private const val EXTRA_DOCUMENT = "document_info"

        fun getReaderDocumentView(
            context: Context,
            document: DocumentWithContent
        ): Intent {
            return Intent(context, ReaderActivity::class.java).apply {
                // DocumentWithContent is stored as a Parcelable, which is why onCreate reads it
                // back with getParcelableExtra.
                putExtra(EXTRA_DOCUMENT, document)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: DefaultViewModelFactory

    private lateinit var viewModel: DefaultViewModel

    @Inject
    lateinit var navigationController: NavigationReaderController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DefaultViewModel::class.java)
        // The class-typed getParcelableExtra overload exists from API 33 on. Older releases use
        // the untyped call with a safe cast, which yields null when the extra is missing or of
        // another type.
        val document = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(
                EXTRA_DOCUMENT,
                DocumentWithContent::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_DOCUMENT) as? DocumentWithContent
        }
        // With a null document neither callback runs and only the base layout shows. Otherwise
        // handleContent picks contentRequired, which sends a title and inline content to the
        // offline web view, or fileLinkRequired, which opens the content as a PDF.
        document?.handleContent(this,
            contentRequired = { title, content ->
                navigationController.openReaderOfflineWebViewFragment(title, content)
            },
            fileLinkRequired = { content ->
                navigationController.openReaderPdfFragment(content)
            }
        )
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }


}
