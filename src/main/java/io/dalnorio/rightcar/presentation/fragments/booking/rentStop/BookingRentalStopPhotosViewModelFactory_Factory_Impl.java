/*
 * Adapts the bundle-taking delegate to the nested Factory interface. Code that depends on that
 * interface gets a create(bundle) method that forwards to delegateFactory.get.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rentStop;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingRentalStopPhotosViewModelFactory_Factory_Impl implements BookingRentalStopPhotosViewModelFactory.Factory {
  private final BookingRentalStopPhotosViewModelFactory_Factory delegateFactory;

  BookingRentalStopPhotosViewModelFactory_Factory_Impl(
      BookingRentalStopPhotosViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingRentalStopPhotosViewModelFactory create(
      BookingRentalStopPhotosBundle bundleData) {
    return delegateFactory.get(bundleData);
  }

  // Both static creators wrap one new Impl in an InstanceFactory, which hands back that same Impl
  // on every get. They differ only in returning the javax.inject Provider type or the
  // dagger.internal one.
  public static Provider<BookingRentalStopPhotosViewModelFactory.Factory> create(
      BookingRentalStopPhotosViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingRentalStopPhotosViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BookingRentalStopPhotosViewModelFactory.Factory> createFactoryProvider(
      BookingRentalStopPhotosViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingRentalStopPhotosViewModelFactory_Factory_Impl(delegateFactory));
  }
}
