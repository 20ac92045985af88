/*
 * Ties MediaPlayerActivity to a child subcomponent through a class-keyed map entry; injecting an
 * activity instance creates that child, binds the instance, and resolves its fields from
 * MediaPlayerModule and the parent graph.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.di.modules.MediaPlayerModule;
import io.dalnorio.rightcar.presentation.activities.media.MediaPlayerActivity;

/**
 * Registers the subcomponent that injects MediaPlayerActivity; the bindings of MediaPlayerModule live only
 * inside it.
 */
@Module(subcomponents = CommonModule_BindMediaPlayerActivity.MediaPlayerActivitySubcomponent.class)
public abstract class CommonModule_BindMediaPlayerActivity {
  private CommonModule_BindMediaPlayerActivity() {}

  /**
   * Each class key may appear once in the map; a duplicate key elsewhere in the same component is
   * a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaPlayerActivitySubcomponent.Factory factory);

  @Subcomponent(modules = MediaPlayerModule.class)
  public interface MediaPlayerActivitySubcomponent extends AndroidInjector<MediaPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPlayerActivity> {}
  }
}
