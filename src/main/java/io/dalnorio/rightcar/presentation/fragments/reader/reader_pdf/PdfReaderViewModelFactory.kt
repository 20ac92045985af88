/*
 * Builds PdfReaderViewModel from a bundle given at runtime and a use case supplied by Dagger
 * through assisted injection.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.PdfReaderBundle

class PdfReaderViewModelFactory @AssistedInject constructor(
    @Assisted(TAG_BUNDLE)
    val pdfReaderBundle: PdfReaderBundle,
    private val useCase: PdfReaderUseCase,
) : BaseViewModelFactory<PdfReaderViewModel>() {

    /**
     * Each call builds a new view model, and each new view model starts its own download on
     * construction.
     */
    override fun getViewModel(): PdfReaderViewModel {
        return PdfReaderViewModel(
            pdfReaderBundle = pdfReaderBundle,
            useCase = useCase,
        )
    }

    @AssistedFactory
    interface Factory {
        /**
         * The TAG_BUNDLE qualifier must match the constructor's, because Dagger pairs assisted
         * parameters by type and qualifier.
         */
        fun create(@Assisted(TAG_BUNDLE) pdfReaderBundle: PdfReaderBundle): PdfReaderViewModelFactory
    }

    companion object {
        private const val TAG_BUNDLE = "tag_bundle"
    }
}
