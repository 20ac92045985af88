/*
 * Gives a ChangeEmailFragment its Android injector and its ChangeEmailViewModelFactory. The static
 * create and the public constructor build the same object. injectMembers reads both stored
 * providers in turn, handing the first value to DaggerFragment_MembersInjector and the second to
 * injectViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.change_email;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChangeEmailViewModelFactory> viewModelFactoryProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangeEmailViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangeEmailViewModelFactory> viewModelFactoryProvider) {
    return new ChangeEmailFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is read at each injection and not cached here, so a provider that builds anew
    // yields a new factory per fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangeEmailFragment instance,
      ChangeEmailViewModelFactory viewModelFactory) {
    // There is no null check: the provider's result is written as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
