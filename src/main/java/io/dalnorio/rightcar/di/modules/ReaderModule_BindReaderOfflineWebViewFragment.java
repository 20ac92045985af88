/*
 * Contributes ReaderOfflineWebViewFragment to the class-keyed map of injector factories. Injecting
 * that fragment finds the factory by class, creates a subcomponent wrapping the instance, and
 * injects through it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment;

/**
 * Registers the subcomponent that injects ReaderOfflineWebViewFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.class)
public abstract class ReaderModule_BindReaderOfflineWebViewFragment {
  private ReaderModule_BindReaderOfflineWebViewFragment() {}

  /**
   * The class key must match the subcomponent's type argument; both name
   * ReaderOfflineWebViewFragment here.
   */
  @Binds
  @IntoMap
  @ClassKey(ReaderOfflineWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderOfflineWebViewFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ReaderOfflineWebViewFragmentSubcomponent extends AndroidInjector<ReaderOfflineWebViewFragment> {
    /**
     * The factory's create method binds the passed fragment into the subcomponent it returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderOfflineWebViewFragment> {}
  }
}
