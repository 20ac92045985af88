/*
 * Fills the injectable fields of a RegistrationFragment: the Android injector that its
 * DaggerFragment base needs and a RegistrationViewModelFactory. create builds the injector once.
 * injectMembers then pulls one value from each provider for every fragment it is given. The static
 * injectViewModelFactory sets only the view-model factory field, for callers that already hold a
 * factory.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationViewModelFactory> viewModelFactoryProvider;

  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Providers are read per call, so a new fragment gets a new factory unless the provider is
    // scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationFragment instance,
      RegistrationViewModelFactory viewModelFactory) {
    // Writes the field directly, so that field needs package visibility, and a null value is
    // stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
