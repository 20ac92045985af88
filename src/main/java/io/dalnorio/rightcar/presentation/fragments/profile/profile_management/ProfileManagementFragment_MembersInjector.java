/*
 * Fills the injectable fields of a ProfileManagementFragment from two providers: the Android
 * injector that its DaggerFragment base class needs, and the ProfileManagementViewModelFactory
 * that the fragment uses. An injector is built once through create or the constructor and can then
 * serve any number of fragments. Each call to injectMembers asks both providers for a value. The
 * static injectViewModelFactory lets a caller set that one field without the providers.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile_management;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ProfileManagementFragment_MembersInjector implements MembersInjector<ProfileManagementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManagementViewModelFactory> viewModelFactoryProvider;

  public ProfileManagementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManagementViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileManagementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManagementViewModelFactory> viewModelFactoryProvider) {
    return new ProfileManagementFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileManagementFragment instance) {
    // Both providers are queried on every call, so an unscoped provider hands each fragment its
    // own new object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileManagementFragment instance,
      ProfileManagementViewModelFactory viewModelFactory) {
    // Direct field write: the field has to be visible from this package, and a null argument is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
