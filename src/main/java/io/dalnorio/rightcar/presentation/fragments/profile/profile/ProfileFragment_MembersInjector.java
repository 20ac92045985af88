/*
 * Injects a ProfileFragment. injectMembers reads the stored DispatchingAndroidInjector provider
 * and passes the value to DaggerFragment_MembersInjector. It then reads the
 * ProfileViewModelFactory provider and writes that value to the fragment's viewModelFactory;
 * nothing is fetched at construction.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    // Gives the same result as calling the constructor with these two providers.
    return new ProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ProfileViewModelFactory viewModelFactory) {
    // A field write with no checks, so the fragment field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
