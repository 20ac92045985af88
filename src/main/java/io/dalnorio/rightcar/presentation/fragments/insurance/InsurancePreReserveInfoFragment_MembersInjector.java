/*
 * Fills the injectable fields of an InsurancePreReserveInfoFragment from two providers stored at
 * construction. Each injectMembers call asks each provider for one value. It hands the
 * DispatchingAndroidInjector to dagger.android's DaggerFragment helper, then writes the
 * RentalInsuranceInfoViewModelFactory.Factory into the fragment's own field. The fragment later
 * uses that factory to build view model factories from insurance data known only at runtime.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class InsurancePreReserveInfoFragment_MembersInjector implements MembersInjector<InsurancePreReserveInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public InsurancePreReserveInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<InsurancePreReserveInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new InsurancePreReserveInfoFragment_MembersInjector(androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(InsurancePreReserveInfoFragment instance) {
    // The superclass field is set through dagger.android's own member injector, so this class
    // handles only the field the fragment itself declares.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Whether this get returns a new or a shared factory depends on how the provider was bound;
    // the injector keeps no copy of it.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(InsurancePreReserveInfoFragment instance,
      RentalInsuranceInfoViewModelFactory.Factory viewModelInnerFactory) {
    // A direct field write, so viewModelInnerFactory cannot be private. The static form lets other
    // code set this one field without building a whole injector.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
