/*
 * Populates a LoginPhoneFragment's injected fields from two providers held since construction.
 * Each injectMembers call first passes a DispatchingAndroidInjector to dagger.android's
 * DaggerFragment helper. It then assigns a LoginViewModelFactory to the fragment's
 * viewModelFactory. That factory type comes from the login activity package and is the same type
 * the SMS code fragment receives.
 */
package io.dalnorio.rightcar.presentation.fragments.login.phone;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory;

public final class LoginPhoneFragment_MembersInjector implements MembersInjector<LoginPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  public LoginPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider) {
    return new LoginPhoneFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    // The base DaggerFragment field is delegated to the library's injector; only the subclass
    // field is written here.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory comes from one get per injection; whether two fragments share it depends on the
    // component's binding scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginPhoneFragment instance,
      LoginViewModelFactory viewModelFactory) {
    // Direct assignment, so viewModelFactory must be visible within the package.
    instance.viewModelFactory = viewModelFactory;
  }
}
