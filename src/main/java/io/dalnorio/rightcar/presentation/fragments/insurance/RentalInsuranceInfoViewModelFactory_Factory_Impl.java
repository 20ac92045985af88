/*
 * Adapts RentalInsuranceInfoViewModelFactory_Factory to the
 * RentalInsuranceInfoViewModelFactory.Factory interface that the insurance fragment injectors
 * receive. Each create(insuranceInfo, isInsuranceActive) call forwards both arguments unchanged to
 * the delegate's get, which builds a new view model factory every time.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.InsuranceInfo;

import javax.inject.Provider;

public final class RentalInsuranceInfoViewModelFactory_Factory_Impl implements RentalInsuranceInfoViewModelFactory.Factory {
  private final RentalInsuranceInfoViewModelFactory_Factory delegateFactory;

  RentalInsuranceInfoViewModelFactory_Factory_Impl(
      RentalInsuranceInfoViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentalInsuranceInfoViewModelFactory create(InsuranceInfo insuranceInfo,
      boolean isInsuranceActive) {
    // Passes the runtime arguments straight through; no checks or defaults are applied here.
    return delegateFactory.get(insuranceInfo,isInsuranceActive);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter.
   */
  public static Provider<RentalInsuranceInfoViewModelFactory.Factory> create(
      RentalInsuranceInfoViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInsuranceInfoViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to the other create, except it returns Dagger's internal Provider type rather than
   * javax.inject's.
   */
  public static dagger.internal.Provider<RentalInsuranceInfoViewModelFactory.Factory> createFactoryProvider(
      RentalInsuranceInfoViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInsuranceInfoViewModelFactory_Factory_Impl(delegateFactory));
  }
}
