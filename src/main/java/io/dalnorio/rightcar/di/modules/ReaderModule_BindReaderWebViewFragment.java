/*
 * Registers a per-instance subcomponent for ReaderWebViewFragment, reachable by class through the
 * map of injector factories.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment;

/**
 * Registers the subcomponent that injects ReaderWebViewFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.class)
public abstract class ReaderModule_BindReaderWebViewFragment {
  /**
   * Private so no code creates the module; its binding method is abstract.
   */
  private ReaderModule_BindReaderWebViewFragment() {}

  /**
   * Stores the subcomponent factory itself as the map value. A duplicate ReaderWebViewFragment key
   * in the same graph stops compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(ReaderWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderWebViewFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ReaderWebViewFragmentSubcomponent extends AndroidInjector<ReaderWebViewFragment> {
    /**
     * create takes the fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderWebViewFragment> {}
  }
}
