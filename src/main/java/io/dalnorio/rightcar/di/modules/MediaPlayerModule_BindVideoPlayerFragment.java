/*
 * Adds VideoPlayerFragment.class to the class-keyed factory map, so injecting a
 * VideoPlayerFragment creates a subcomponent dedicated to that one instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.media.video_player.VideoPlayerFragment;

/**
 * Registers the subcomponent that injects VideoPlayerFragment, found by class through the dispatching
 * injector.
 */
@Module(subcomponents = MediaPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.class)
public abstract class MediaPlayerModule_BindVideoPlayerFragment {
  /**
   * Private and never called: the module declares only abstract bindings, so Dagger needs no
   * instance of it.
   */
  private MediaPlayerModule_BindVideoPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoPlayerFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
    /**
     * create receives the fragment itself and binds it into the new subcomponent's graph before
     * inject runs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayerFragment> {}
  }
}
