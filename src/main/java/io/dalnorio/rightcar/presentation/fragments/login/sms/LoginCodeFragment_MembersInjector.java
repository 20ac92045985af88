/*
 * Injects a LoginCodeFragment's fields from two stored providers. injectMembers takes one value
 * from each provider per call. The DispatchingAndroidInjector goes into the DaggerFragment base
 * field through dagger.android's helper, then the LoginViewModelFactory goes into
 * viewModelFactory. The fragment therefore depends on the same view model factory type as the
 * phone-entry fragment.
 */
package io.dalnorio.rightcar.presentation.fragments.login.sms;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory;

public final class LoginCodeFragment_MembersInjector implements MembersInjector<LoginCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  public LoginCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    return new LoginCodeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginCodeFragment instance) {
    // Inherited field first, via the library's own member injector for DaggerFragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Not cached here; repeated injections call the provider again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginCodeFragment instance,
      LoginViewModelFactory viewModelFactory) {
    // Static setter for this one field, usable without the android injector provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
