/*
 * Fills an InsuranceRentalCurrentInfoFragment's injectable fields from two providers held since
 * construction. On each injectMembers call, the android injector goes into the DaggerFragment base
 * field through dagger.android's helper. The assisted RentalInsuranceInfoViewModelFactory.Factory
 * then goes into the fragment's viewModelInnerFactory. It is the same factory type the pre-reserve
 * and history fragments receive, so all three screens build their view model factories the same
 * way.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class InsuranceRentalCurrentInfoFragment_MembersInjector implements MembersInjector<InsuranceRentalCurrentInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public InsuranceRentalCurrentInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<InsuranceRentalCurrentInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new InsuranceRentalCurrentInfoFragment_MembersInjector(androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(InsuranceRentalCurrentInfoFragment instance) {
    // Base-class field first, through the library's injector for DaggerFragment; the two writes
    // are plain assignments, so neither depends on the other's value.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // One get per injection; the caller's binding decides whether repeated injections share a
    // factory instance.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(InsuranceRentalCurrentInfoFragment instance,
      RentalInsuranceInfoViewModelFactory.Factory viewModelInnerFactory) {
    // Package-visible assignment; the static method lets this single field be set on its own,
    // without the android injector provider.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
