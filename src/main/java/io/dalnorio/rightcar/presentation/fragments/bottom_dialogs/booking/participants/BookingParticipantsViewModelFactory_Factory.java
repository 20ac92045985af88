/*
 * Combines two runtime values, a booking id and the participant list, with a use case from the
 * provider to build a BookingParticipantsViewModelFactory. The adapter class reaches it through
 * get.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants;

import dagger.internal.Provider;

import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain;

import java.util.List;

public final class BookingParticipantsViewModelFactory_Factory {
  private final Provider<BookingParticipantsUseCase> useCaseProvider;

  public BookingParticipantsViewModelFactory_Factory(
      Provider<BookingParticipantsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The list is passed on exactly as given, and the use case is fetched anew on each call.
   */
  public BookingParticipantsViewModelFactory get(String bookingId,
      List<BookingParticipantInfoDomain> participants) {
    return newInstance(bookingId, participants, useCaseProvider.get());
  }

  public static BookingParticipantsViewModelFactory_Factory create(
      Provider<BookingParticipantsUseCase> useCaseProvider) {
    return new BookingParticipantsViewModelFactory_Factory(useCaseProvider);
  }

  public static BookingParticipantsViewModelFactory newInstance(String bookingId,
      List<BookingParticipantInfoDomain> participants, BookingParticipantsUseCase useCase) {
    return new BookingParticipantsViewModelFactory(bookingId, participants, useCase);
  }
}
