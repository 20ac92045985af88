/*
 * Builds PdfReaderViewModelFactory objects from a PdfReaderBundle that the caller passes in, plus
 * a use case taken from the provider. It cannot implement Factory, because its get takes an
 * argument. PdfReaderViewModelFactory_Factory_Impl wraps it to meet the
 * PdfReaderViewModelFactory.Factory interface.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf;

import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.models.bundles.PdfReaderBundle;

public final class PdfReaderViewModelFactory_Factory {
  private final Provider<PdfReaderUseCase> useCaseProvider;

  public PdfReaderViewModelFactory_Factory(Provider<PdfReaderUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public PdfReaderViewModelFactory get(PdfReaderBundle bundle) {
    // The bundle is passed through unchanged, and a use case is requested again on each call.
    return newInstance(bundle, useCaseProvider.get());
  }

  public static PdfReaderViewModelFactory_Factory create(
      Provider<PdfReaderUseCase> useCaseProvider) {
    return new PdfReaderViewModelFactory_Factory(useCaseProvider);
  }

  public static PdfReaderViewModelFactory newInstance(PdfReaderBundle bundle,
      PdfReaderUseCase useCase) {
    return new PdfReaderViewModelFactory(bundle, useCase);
  }
}
