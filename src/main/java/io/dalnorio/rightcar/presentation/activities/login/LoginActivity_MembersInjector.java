/*
 * Injects a LoginActivity's dependencies. The three providers are kept from create or the
 * constructor, and injectMembers reads each once per call and writes the results into the
 * activity. The Android injector goes in first through the DaggerAppCompatActivity helper, then
 * the navigation controller and the view-model factory through the static setters below.
 */
package io.dalnorio.rightcar.presentation.activities.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationLoginController;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationLoginController> navigationControllerProvider;

  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers as given; a null provider would only fail later, when injectMembers calls
   * get on it.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationLoginController> navigationControllerProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationLoginController> navigationControllerProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Both setters assign non-private activity fields directly and are static, so they can be used
   * on an activity without an injector instance.
   */
  public static void injectNavigationController(LoginActivity instance,
      NavigationLoginController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      LoginViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
