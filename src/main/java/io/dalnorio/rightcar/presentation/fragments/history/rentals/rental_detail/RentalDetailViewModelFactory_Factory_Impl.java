/*
 * Adapts RentalDetailViewModelFactory_Factory to the RentalDetailViewModelFactory.Factory
 * interface, so a caller can ask for a view-model factory by rental id alone. The two static
 * methods wrap one new adapter in an InstanceFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RentalDetailViewModelFactory_Factory_Impl implements RentalDetailViewModelFactory.Factory {
  private final RentalDetailViewModelFactory_Factory delegateFactory;

  RentalDetailViewModelFactory_Factory_Impl(RentalDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards unchanged: create(15L) becomes delegateFactory.get(15L), which adds the repository.
   */
  @Override
  public RentalDetailViewModelFactory create(long rentalId) {
    return delegateFactory.get(rentalId);
  }

  /**
   * InstanceFactory returns this same adapter from each get; this method and createFactoryProvider
   * differ only in their Provider return type.
   */
  public static Provider<RentalDetailViewModelFactory.Factory> create(
      RentalDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RentalDetailViewModelFactory.Factory> createFactoryProvider(
      RentalDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
