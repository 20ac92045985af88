/*
 * Injects a courier main fragment. It passes the Android injector to the DaggerFragment base
 * injector and puts a CourierMainViewModelFactory into the fragment's viewModelFactory field. Each
 * injectMembers call reads both providers once.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class CourierMainFragment_MembersInjector implements MembersInjector<CourierMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CourierMainViewModelFactory> viewModelFactoryProvider;

  public CourierMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierMainViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourierMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CourierMainViewModelFactory> viewModelFactoryProvider) {
    return new CourierMainFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourierMainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is read here, so the CourierMainViewModelFactory_Factory chain behind it runs
    // at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CourierMainFragment instance,
      CourierMainViewModelFactory viewModelFactory) {
    // The fragment field must be visible to this package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
