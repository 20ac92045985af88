/*
 * Builds BookingRentalStopPhotosViewModelFactory objects from a bundle given at call time and two
 * repositories drawn from providers. Because get takes the bundle as an argument, the class does
 * not implement Dagger's no-argument Factory interface; the Impl class in this package wraps it to
 * expose create(bundle). newInstance holds the only constructor call here and is shared by get and
 * by any caller that already has the repositories.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rentStop;

import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.BookingRentalRepository;
import io.dalnorio.rightcar.data.repositories.BookingRepository;
import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingRentalStopPhotosViewModelFactory_Factory {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<BookingRentalRepository> bookingRentalRepositoryProvider;

  public BookingRentalStopPhotosViewModelFactory_Factory(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingRentalRepositoryProvider = bookingRentalRepositoryProvider;
  }

  public BookingRentalStopPhotosViewModelFactory get(BookingRentalStopPhotosBundle bundleData) {
    // Each call asks both providers again and returns a new factory. bundleData is passed through
    // unchanged, including null.
    return newInstance(bundleData, bookingRepositoryProvider.get(), bookingRentalRepositoryProvider.get());
  }

  public static BookingRentalStopPhotosViewModelFactory_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    return new BookingRentalStopPhotosViewModelFactory_Factory(bookingRepositoryProvider, bookingRentalRepositoryProvider);
  }

  public static BookingRentalStopPhotosViewModelFactory newInstance(
      BookingRentalStopPhotosBundle bundleData, BookingRepository bookingRepository,
      BookingRentalRepository bookingRentalRepository) {
    return new BookingRentalStopPhotosViewModelFactory(bundleData, bookingRepository, bookingRentalRepository);
  }
}
