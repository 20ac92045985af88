/*
 * Sets the two injected members of a VideoPlayerFragment. injectMembers calls get on the Android
 * injector provider and on the view model factory provider, and assigns the results, with the
 * inherited DaggerFragment field first. The fragment reads viewModelFactory in onViewCreated,
 * which runs after DaggerFragment requests this injection on attach.
 */
package io.dalnorio.rightcar.presentation.fragments.media.video_player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPlayerViewModelFactory> viewModelFactoryProvider;

  public VideoPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPlayerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPlayerViewModelFactory> viewModelFactoryProvider) {
    return new VideoPlayerFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoPlayerFragment instance,
      VideoPlayerViewModelFactory viewModelFactory) {
    // This is a direct field write. It works because the fragment declares viewModelFactory as an
    // @Inject lateinit var, whose backing field Kotlin makes public. Until this runs, reading that
    // property throws.
    instance.viewModelFactory = viewModelFactory;
  }
}
