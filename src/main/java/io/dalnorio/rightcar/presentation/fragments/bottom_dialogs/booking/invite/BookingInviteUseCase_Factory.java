/*
 * Supplies a new BookingInviteUseCase on each get, built around whatever BookingRentalRepository
 * the provider returns at that moment.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.BookingRentalRepository;

public final class BookingInviteUseCase_Factory implements Factory<BookingInviteUseCase> {
  private final Provider<BookingRentalRepository> bookingRentalRepositoryProvider;

  public BookingInviteUseCase_Factory(
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    this.bookingRentalRepositoryProvider = bookingRentalRepositoryProvider;
  }

  /**
   * Nothing is cached here: two get calls give two separate use cases, though they may share one
   * repository if its provider is scoped.
   */
  @Override
  public BookingInviteUseCase get() {
    return newInstance(bookingRentalRepositoryProvider.get());
  }

  public static BookingInviteUseCase_Factory create(
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    return new BookingInviteUseCase_Factory(bookingRentalRepositoryProvider);
  }

  /**
   * get goes through this static constructor path, and a caller holding a repository can use it to
   * build a use case without a provider.
   */
  public static BookingInviteUseCase newInstance(BookingRentalRepository bookingRentalRepository) {
    return new BookingInviteUseCase(bookingRentalRepository);
  }
}
