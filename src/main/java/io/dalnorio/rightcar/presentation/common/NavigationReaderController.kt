/*
 * Adds one of three reader screens into the activity's R.id.container: a PDF viewer built from a
 * bundle, a web view loaded from a URL, or a web view showing text already held offline. All three
 * methods follow the same pattern. Each looks up its own tag and adds a new fragment only when
 * nothing is registered under that tag, so a repeated call does nothing while that screen is
 * present. The methods share only the activity's fragment manager. Because each uses a different
 * tag, calling two of them puts two fragments into the same container.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment
import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment
import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment
import io.dalnorio.rightcar.presentation.models.bundles.PdfReaderBundle
import javax.inject.Inject

class NavigationReaderController @Inject constructor(activity: ReaderActivity) :
    BaseNavigationController(activity) {

    /**
     * Taken once at construction from the injected activity, so every lookup and transaction in
     * this class runs against that activity's fragments.
     */
    private val _fragmentManager = activity.supportFragmentManager

    /**
     * Each tag is used both to add a fragment and to find it later, so the two uses must stay
     * identical or the duplicate check stops matching.
     */
    companion object {
        const val FRAGMENT_READER_PDF = "fragment_reader_pdf"
        const val FRAGMENT_READER_PDF_WEB_VIEW = "fragment_reader_pdf_web_view"
        const val FRAGMENT_READER_OFFLINE_TEXT_WEB_VIEW = "fragment_reader_offline_text_web_view"
    }

    fun openReaderPdfFragment(pdfReaderBundle: PdfReaderBundle) {
        val fragmentByTag = _fragmentManager.findFragmentByTag(FRAGMENT_READER_PDF)
        if (fragmentByTag == null) {
            val readerFragment = PdfReaderFragment.newInstance(pdfReaderBundle)
            // The fragment is added without addToBackStack, so a back press does not pop it;
            // commit() only schedules the transaction rather than running it immediately.
            _fragmentManager.beginTransaction()
                .add(R.id.container, readerFragment, FRAGMENT_READER_PDF)
                .commit()
        }
    }

    fun openReaderPdfWebViewFragment(nameOfDocument: String, url: String) {
        val fragmentByTag = _fragmentManager.findFragmentByTag(FRAGMENT_READER_PDF_WEB_VIEW)
        if (fragmentByTag == null) {
            // The factory takes the URL first and the name second, which is the reverse of this
            // method's parameter order.
            val readerFragment = ReaderWebViewFragment.newInstance(url, nameOfDocument)
            _fragmentManager.beginTransaction()
                .add(R.id.container, readerFragment, FRAGMENT_READER_PDF_WEB_VIEW)
                .commit()
        }
    }

    fun openReaderOfflineWebViewFragment(nameOfDocument: String, contentOfDocument: String) {
        val fragmentByTag = _fragmentManager.findFragmentByTag(FRAGMENT_READER_OFFLINE_TEXT_WEB_VIEW)
        if (fragmentByTag == null) {
            val readerFragment = ReaderOfflineWebViewFragment.newInstance(nameOfDocument, contentOfDocument)
            _fragmentManager.beginTransaction()
                .add(R.id.container, readerFragment, FRAGMENT_READER_OFFLINE_TEXT_WEB_VIEW)
                .commit()
        }
    }

}
