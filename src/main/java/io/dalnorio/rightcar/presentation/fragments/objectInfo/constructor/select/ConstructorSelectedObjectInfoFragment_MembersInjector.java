/*
 * Fills the injected fields of a ConstructorSelectedObjectInfoFragment from three providers: the
 * DaggerFragment Android injector, the screen's own view model factory and the
 * ConstructorRentalFlowViewModelFactory. injectMembers calls get on each one and writes the
 * results in that order. The inherited field goes through DaggerFragment_MembersInjector, and the
 * two others go through the static setters below.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.constructor.select;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory;

public final class ConstructorSelectedObjectInfoFragment_MembersInjector implements MembersInjector<ConstructorSelectedObjectInfoFragment> {
  /**
   * These are held as providers so the values are fetched at injection time; whether get returns a
   * new object or a shared one is set by whoever built each provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConstructorSelectedObjectInfoViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider;

  public ConstructorSelectedObjectInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorSelectedObjectInfoViewModelFactory> viewModelFactoryProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rentalViewModelFactoryProvider = rentalViewModelFactoryProvider;
  }

  public static MembersInjector<ConstructorSelectedObjectInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConstructorSelectedObjectInfoViewModelFactory> viewModelFactoryProvider,
      Provider<ConstructorRentalFlowViewModelFactory> rentalViewModelFactoryProvider) {
    return new ConstructorSelectedObjectInfoFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, rentalViewModelFactoryProvider);
  }

  /**
   * Calling this again on the same fragment fetches new values and overwrites all three fields.
   */
  @Override
  public void injectMembers(ConstructorSelectedObjectInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRentalViewModelFactory(instance, rentalViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConstructorSelectedObjectInfoFragment instance,
      ConstructorSelectedObjectInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRentalViewModelFactory(ConstructorSelectedObjectInfoFragment instance,
      ConstructorRentalFlowViewModelFactory rentalViewModelFactory) {
    // This is a direct assignment with no check, so whatever the provider returned is stored as it
    // is.
    instance.rentalViewModelFactory = rentalViewModelFactory;
  }
}
