/*
 * Fills the injectable fields of a MediaPlayerActivity from two providers. injectMembers asks each
 * provider for a value only when it runs, then sets the dispatching Android injector held by the
 * DaggerAppCompatActivity base before the navigation controller. The static setter can be used
 * alone to place an already-built controller.
 */
package io.dalnorio.rightcar.presentation.activities.media;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationMediaController;

public final class MediaPlayerActivity_MembersInjector implements MembersInjector<MediaPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationMediaController> navigationControllerProvider;

  public MediaPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationMediaController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<MediaPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationMediaController> navigationControllerProvider) {
    return new MediaPlayerActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(MediaPlayerActivity instance) {
    // The providers are queried here, at injection time, and not when this injector is built. The
    // base-class field is set first, so the superclass part is filled before the subclass field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(MediaPlayerActivity instance,
      NavigationMediaController navigationController) {
    // The value is written straight into the field without a null check, so a null from the
    // provider ends up in the field.
    instance.navigationController = navigationController;
  }
}
