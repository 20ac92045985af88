/*
 * Contributes injectors for three reader fragments: a PDF reader, a web view reader and an offline
 * web view reader.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment
import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment
import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment

@Module
abstract class ReaderModule {

    /**
     * All three subcomponents are unscoped and carry no modules, so the reader fragments get their
     * dependencies from the installing component.
     */
    @ContributesAndroidInjector
    abstract fun bindPdfReaderFragment() : PdfReaderFragment //reader

    @ContributesAndroidInjector
    abstract fun bindReaderOfflineWebViewFragment() : ReaderOfflineWebViewFragment //reader

    @ContributesAndroidInjector
    abstract fun bindReaderWebViewFragment() : ReaderWebViewFragment //reader
}
