/*
 * Builds a BookingMainUseCase from a BookingRepository and an AdvertsRepository. The factory holds
 * one provider for each and, on every get(), fetches both and hands them to newInstance.
 * newInstance passes them to the use case's constructor in that order: booking repository, then
 * adverts repository.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.AdvertsRepository;
import io.dalnorio.rightcar.data.repositories.BookingRepository;

public final class BookingMainUseCase_Factory implements Factory<BookingMainUseCase> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  public BookingMainUseCase_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
  }

  @Override
  public BookingMainUseCase get() {
    return newInstance(bookingRepositoryProvider.get(), advertsRepositoryProvider.get());
  }

  public static BookingMainUseCase_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider) {
    return new BookingMainUseCase_Factory(bookingRepositoryProvider, advertsRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand; builds a new use case on
   * each call.
   */
  public static BookingMainUseCase newInstance(BookingRepository bookingRepository,
      AdvertsRepository advertsRepository) {
    return new BookingMainUseCase(bookingRepository, advertsRepository);
  }
}
