/*
 * Injects a ProfileActivity with three values: the dispatching Android injector on its
 * DaggerAppCompatActivity base, a profile navigation controller and a DefaultViewModelFactory. The
 * providers are held in final fields, and injectMembers resolves them only when it is called.
 * Values are then written in a fixed order: the base injector, the controller, then the factory.
 * The two static setters assign the activity's fields directly and do no checks, so a null
 * argument is stored unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationProfileController;
import io.dalnorio.rightcar.presentation.viewmodels.defaultActivity.DefaultViewModelFactory;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationProfileController> navigationControllerProvider;

  private final Provider<DefaultViewModelFactory> viewModelFactoryProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationProfileController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds the injector exactly as the constructor does.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationProfileController> navigationControllerProvider,
      Provider<DefaultViewModelFactory> viewModelFactoryProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Each get() happens at this call, so how long a value lives depends on each provider's own
    // binding and not on this class.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(ProfileActivity instance,
      NavigationProfileController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(ProfileActivity instance,
      DefaultViewModelFactory viewModelFactory) {
    // The profile screen shares the DefaultViewModelFactory type with the bonuses and reader
    // screens.
    instance.viewModelFactory = viewModelFactory;
  }
}
