/*
 * Builds RentalInsuranceInfoViewModelFactory objects from an InsuranceInfo and an
 * isInsuranceActive flag supplied at call time. Every get returns a new object, while create hands
 * back one shared instance of this stateless builder.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import io.dalnorio.rightcar.domain.models.InsuranceInfo;

public final class RentalInsuranceInfoViewModelFactory_Factory {
  public RentalInsuranceInfoViewModelFactory_Factory() {
  }

  public RentalInsuranceInfoViewModelFactory get(InsuranceInfo insuranceInfo,
      boolean isInsuranceActive) {
    return newInstance(insuranceInfo, isInsuranceActive);
  }

  public static RentalInsuranceInfoViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalInsuranceInfoViewModelFactory newInstance(InsuranceInfo insuranceInfo,
      boolean isInsuranceActive) {
    return new RentalInsuranceInfoViewModelFactory(insuranceInfo, isInsuranceActive);
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared instance until create first loads it. The JVM's
     * class initialization makes that setup happen once, across threads.
     */
    static final RentalInsuranceInfoViewModelFactory_Factory INSTANCE = new RentalInsuranceInfoViewModelFactory_Factory();
  }
}
