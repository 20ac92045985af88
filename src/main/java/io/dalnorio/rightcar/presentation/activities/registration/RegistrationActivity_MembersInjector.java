/*
 * Fills the injectable fields of a RegistrationActivity from three providers: the Android injector
 * that the DaggerAppCompatActivity base needs, a registration navigation controller and a
 * RegistrationViewModelFactory. A component builds one injector through create, which only stores
 * the providers, and then calls injectMembers for each activity instance. Each such call asks
 * every provider for a value at that moment, so whether activities share an object or get a fresh
 * one depends on that provider's scope. The static inject methods set a single field when a caller
 * already holds the value.
 */
package io.dalnorio.rightcar.presentation.activities.registration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.common.NavigationRegistrationController;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * Not stored on this class's own fields: its value goes to the base class's helper, which fills
   * the injector field declared on the DaggerAppCompatActivity base.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationRegistrationController> navigationControllerProvider;

  private final Provider<RegistrationViewModelFactory> mViewModelFactoryProvider;

  public RegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationRegistrationController> navigationControllerProvider,
      Provider<RegistrationViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationRegistrationController> navigationControllerProvider,
      Provider<RegistrationViewModelFactory> mViewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The inherited field is filled first, then the fields declared on RegistrationActivity
    // itself.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectNavigationController(RegistrationActivity instance,
      NavigationRegistrationController navigationController) {
    // Plain field assignment from another class, so the field on RegistrationActivity must stay
    // non-private for this to compile.
    instance.navigationController = navigationController;
  }

  public static void injectMViewModelFactory(RegistrationActivity instance,
      RegistrationViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
