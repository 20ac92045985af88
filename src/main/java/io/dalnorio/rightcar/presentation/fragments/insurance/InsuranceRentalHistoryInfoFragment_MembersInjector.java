/*
 * Injects an InsuranceRentalHistoryInfoFragment's fields from two stored providers. injectMembers
 * pulls one DispatchingAndroidInjector, routed through dagger.android's DaggerFragment member
 * injector, and one RentalInsuranceInfoViewModelFactory.Factory, assigned straight to
 * viewModelInnerFactory. Only the factory reaches the fragment itself. The fragment calls create
 * on it with an InsuranceInfo and an active flag to get a view model factory for the history
 * screen.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class InsuranceRentalHistoryInfoFragment_MembersInjector implements MembersInjector<InsuranceRentalHistoryInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public InsuranceRentalHistoryInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<InsuranceRentalHistoryInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new InsuranceRentalHistoryInfoFragment_MembersInjector(androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(InsuranceRentalHistoryInfoFragment instance) {
    // Delegating the inherited field keeps this class limited to the fragment's own declared
    // member.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is queried on every injection rather than cached here, so binding scope alone
    // controls instance sharing.
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(InsuranceRentalHistoryInfoFragment instance,
      RentalInsuranceInfoViewModelFactory.Factory viewModelInnerFactory) {
    // Plain field write; viewModelInnerFactory must be at least package-private for this to
    // compile.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
