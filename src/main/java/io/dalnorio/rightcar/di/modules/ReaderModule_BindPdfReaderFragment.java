/*
 * Maps PdfReaderFragment.class to a subcomponent factory, so a PdfReaderFragment is injected by a
 * subcomponent built for that single instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf.PdfReaderFragment;

/**
 * Registers the subcomponent that injects PdfReaderFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ReaderModule_BindPdfReaderFragment.PdfReaderFragmentSubcomponent.class)
public abstract class ReaderModule_BindPdfReaderFragment {
  private ReaderModule_BindPdfReaderFragment() {}

  /**
   * Binds the nested factory as the value; the wildcard type lets it sit in one map with factories
   * for other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfReaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PdfReaderFragmentSubcomponent.Factory factory);

  /**
   * Inherits inject(PdfReaderFragment) and declares no modules, so the parent component supplies
   * all dependencies.
   */
  @Subcomponent
  public interface PdfReaderFragmentSubcomponent extends AndroidInjector<PdfReaderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfReaderFragment> {}
  }
}
