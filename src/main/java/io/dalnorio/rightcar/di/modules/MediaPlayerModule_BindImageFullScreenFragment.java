/*
 * Adds one entry to the class-keyed map of injector factories. The key is
 * ImageFullScreenFragment.class, and the value builds a fresh subcomponent for each fragment
 * instance; that subcomponent's inject call then fills the fragment's fields.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.media.ImageFullScreenFragment;

/**
 * Registers the subcomponent that injects ImageFullScreenFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = MediaPlayerModule_BindImageFullScreenFragment.ImageFullScreenFragmentSubcomponent.class)
public abstract class MediaPlayerModule_BindImageFullScreenFragment {
  private MediaPlayerModule_BindImageFullScreenFragment() {}

  /**
   * Has no body, because the subcomponent factory itself is stored as the map value. A second
   * binding with the same class key anywhere in the graph is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageFullScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageFullScreenFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ImageFullScreenFragmentSubcomponent extends AndroidInjector<ImageFullScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageFullScreenFragment> {}
  }
}
