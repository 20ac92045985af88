/*
 * Builds a TariffConstructorViewModelFactory from six caller-supplied values plus a
 * TariffConstructorUseCase taken from the provider. It implements no Factory interface, because
 * its get needs arguments; TariffConstructorViewModelFactory_Factory_Impl adapts it to
 * TariffConstructorViewModelFactory.Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import dagger.internal.Provider;

import io.dalnorio.rightcar.domain.models.tariffs.Tariffs;

public final class TariffConstructorViewModelFactory_Factory {
  private final Provider<TariffConstructorUseCase> useCaseProvider;

  public TariffConstructorViewModelFactory_Factory(
      Provider<TariffConstructorUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public TariffConstructorViewModelFactory get(String objectId, Tariffs tariffConstructorInfo,
      Tariffs tariffMinutesInfo, String selectedInsuranceId, String userLatitude,
      String userLongitude) {
    return newInstance(objectId, tariffConstructorInfo, tariffMinutesInfo, selectedInsuranceId,
        userLatitude, userLongitude, useCaseProvider.get());
  }

  public static TariffConstructorViewModelFactory_Factory create(
      Provider<TariffConstructorUseCase> useCaseProvider) {
    return new TariffConstructorViewModelFactory_Factory(useCaseProvider);
  }

  public static TariffConstructorViewModelFactory newInstance(String objectId,
      Tariffs tariffConstructorInfo, Tariffs tariffMinutesInfo, String selectedInsuranceId,
      String userLatitude, String userLongitude, TariffConstructorUseCase useCase) {
    // Arguments go to the constructor in declaration order. userLatitude and userLongitude are
    // both Strings, so swapping them at a call site still compiles and goes unnoticed.
    return new TariffConstructorViewModelFactory(objectId, tariffConstructorInfo, tariffMinutesInfo,
        selectedInsuranceId, userLatitude, userLongitude, useCase);
  }
}
