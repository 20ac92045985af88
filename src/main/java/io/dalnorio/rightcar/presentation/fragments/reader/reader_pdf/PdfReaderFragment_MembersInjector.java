/*
 * Sets the injectable fields of a PdfReaderFragment: the Android injector for its DaggerFragment
 * base and a PdfReaderViewModelFactory.Factory. The fragment receives that Factory rather than a
 * finished view-model factory, because building one takes a PdfReaderBundle that only exists at
 * run time. create builds the injector, and injectMembers fills both fields from their providers
 * on each call.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PdfReaderFragment_MembersInjector implements MembersInjector<PdfReaderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PdfReaderViewModelFactory.Factory> viewModelFactoryProvider;

  public PdfReaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PdfReaderViewModelFactory.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PdfReaderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PdfReaderViewModelFactory.Factory> viewModelFactoryProvider) {
    return new PdfReaderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PdfReaderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This yields the factory interface, so the fragment must still call create(bundle) on it to
    // get a PdfReaderViewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PdfReaderFragment instance,
      PdfReaderViewModelFactory.Factory viewModelFactory) {
    // Plain field assignment that needs package visibility. A null argument is stored without any
    // check.
    instance.viewModelFactory = viewModelFactory;
  }
}
