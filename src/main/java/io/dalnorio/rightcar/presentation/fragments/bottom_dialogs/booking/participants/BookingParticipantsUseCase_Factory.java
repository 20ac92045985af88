/*
 * Produces BookingParticipantsUseCase instances, each constructed with the BookingRentalRepository
 * obtained from the provider when get runs. The provider itself is stored rather than its value,
 * so the repository is resolved only when get is called.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.BookingRentalRepository;

public final class BookingParticipantsUseCase_Factory implements Factory<BookingParticipantsUseCase> {
  private final Provider<BookingRentalRepository> bookingRentalRepositoryProvider;

  public BookingParticipantsUseCase_Factory(
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    this.bookingRentalRepositoryProvider = bookingRentalRepositoryProvider;
  }

  @Override
  public BookingParticipantsUseCase get() {
    return newInstance(bookingRentalRepositoryProvider.get());
  }

  public static BookingParticipantsUseCase_Factory create(
      Provider<BookingRentalRepository> bookingRentalRepositoryProvider) {
    return new BookingParticipantsUseCase_Factory(bookingRentalRepositoryProvider);
  }

  /**
   * get uses this method, and so can a caller that already holds a repository. It only calls the
   * constructor.
   */
  public static BookingParticipantsUseCase newInstance(
      BookingRentalRepository bookingRentalRepository) {
    return new BookingParticipantsUseCase(bookingRentalRepository);
  }
}
