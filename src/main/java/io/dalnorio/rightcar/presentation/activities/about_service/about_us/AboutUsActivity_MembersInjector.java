/*
 * Fills the injectable fields of AboutUsActivity from three providers. injectMembers first sets
 * the Dagger base activity's android injector, then the navigation controller, then the view model
 * factory. The static setters also let other code assign a single field directly. The providers
 * are read only when injectMembers runs, not when the injector is built.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.about_us;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationAboutUsController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationAboutUsController> navigationControllerProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  public AboutUsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationAboutUsController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationAboutUsController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    return new AboutUsActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider is asked for a value on every call, so injecting twice gives whatever the
   * providers hand out at that moment. The inherited injector is set before the activity's own
   * fields.
   */
  @Override
  public void injectMembers(AboutUsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      AboutUsActivity instance, NavigationAboutUsController navigationController) {
    // This is a direct field write, so navigationController must be at least package-visible in
    // AboutUsActivity, which shares this package.
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(
      AboutUsActivity instance, DefaultViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
