/*
 * Adapts TariffConstructorViewModelFactory_Factory to the
 * TariffConstructorViewModelFactory.Factory interface: create forwards its six arguments unchanged
 * to the delegate's get, which adds the use case. The constructor is package-private, so code
 * elsewhere gets an instance through the two static creators. These differ only in returning a
 * javax.inject or a dagger.internal Provider.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.tariffs.Tariffs;

import javax.inject.Provider;

public final class TariffConstructorViewModelFactory_Factory_Impl implements TariffConstructorViewModelFactory.Factory {
  private final TariffConstructorViewModelFactory_Factory delegateFactory;

  TariffConstructorViewModelFactory_Factory_Impl(
      TariffConstructorViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TariffConstructorViewModelFactory create(String objectId, Tariffs tariffConstructorInfo,
      Tariffs tariffMinutesInfo, String selectedInsuranceId, String userLatitude,
      String userLongitude) {
    return delegateFactory.get(objectId, tariffConstructorInfo, tariffMinutesInfo,
        selectedInsuranceId, userLatitude, userLongitude);
  }

  public static Provider<TariffConstructorViewModelFactory.Factory> create(
      TariffConstructorViewModelFactory_Factory delegateFactory) {
    // InstanceFactory holds this one Impl, so every get on the returned provider yields the same
    // adapter.
    return InstanceFactory.create(
        new TariffConstructorViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TariffConstructorViewModelFactory.Factory> createFactoryProvider(
      TariffConstructorViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(
        new TariffConstructorViewModelFactory_Factory_Impl(delegateFactory));
  }
}
