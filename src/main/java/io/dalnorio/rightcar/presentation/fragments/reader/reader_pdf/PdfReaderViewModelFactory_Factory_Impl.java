/*
 * Adapts PdfReaderViewModelFactory_Factory to the PdfReaderViewModelFactory.Factory interface, so
 * callers hand over the bundle through create(bundle). The two static methods each wrap one new
 * adapter in an InstanceFactory, which returns that same adapter from every get. One is typed as a
 * javax.inject Provider and the other as a dagger.internal Provider, so either kind of provider
 * can be used in wiring.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.PdfReaderBundle;

import javax.inject.Provider;

public final class PdfReaderViewModelFactory_Factory_Impl implements PdfReaderViewModelFactory.Factory {
  private final PdfReaderViewModelFactory_Factory delegateFactory;

  PdfReaderViewModelFactory_Factory_Impl(PdfReaderViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PdfReaderViewModelFactory create(PdfReaderBundle bundle) {
    // Each call creates a separate view-model factory for the given bundle, and no result is
    // cached.
    return delegateFactory.get(bundle);
  }

  public static Provider<PdfReaderViewModelFactory.Factory> create(
      PdfReaderViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PdfReaderViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PdfReaderViewModelFactory.Factory> createFactoryProvider(
      PdfReaderViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PdfReaderViewModelFactory_Factory_Impl(delegateFactory));
  }
}
