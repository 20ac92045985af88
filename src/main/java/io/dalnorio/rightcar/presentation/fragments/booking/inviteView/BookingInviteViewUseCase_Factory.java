/*
 * Builds a BookingInviteViewUseCase around a BookingRentalRepository: the factory keeps a
 * repository provider and, on each get(), asks it for a repository and passes that to newInstance,
 * which calls the use case's constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.BookingRentalRepository;

public final class BookingInviteViewUseCase_Factory implements Factory<BookingInviteViewUseCase> {
  private final Provider<BookingRentalRepository> bookingRentalRepositoryProvider;

  public BookingInviteViewUseCase_Factory(
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    this.bookingRentalRepositoryProvider = bookingRentalRepositoryProvider;
  }

  @Override
  public BookingInviteViewUseCase get() {
    return newInstance(bookingRentalRepositoryProvider.get());
  }

  public static BookingInviteViewUseCase_Factory create(
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    return new BookingInviteViewUseCase_Factory(bookingRentalRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; no provider is involved, and a new use
   * case is built on each call.
   */
  public static BookingInviteViewUseCase newInstance(BookingRentalRepository bookingRentalRepository) {
    return new BookingInviteViewUseCase(bookingRentalRepository);
  }
}
