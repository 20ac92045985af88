/*
 * Implements BookingParticipantsViewModelFactory.Factory by forwarding the booking id and
 * participants to a delegate that supplies the use case. The static creators wrap one adapter in
 * an InstanceFactory, so every get on the resulting provider returns that same adapter.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain;

import java.util.List;

import javax.inject.Provider;

public final class BookingParticipantsViewModelFactory_Factory_Impl implements BookingParticipantsViewModelFactory.Factory {
  private final BookingParticipantsViewModelFactory_Factory delegateFactory;

  BookingParticipantsViewModelFactory_Factory_Impl(
      BookingParticipantsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The arguments are passed in the order the delegate's get expects: booking id first, then
   * participants.
   */
  @Override
  public BookingParticipantsViewModelFactory create(String bookingId,
      List<BookingParticipantInfoDomain> participants) {
    return delegateFactory.get(bookingId, participants);
  }

  public static Provider<BookingParticipantsViewModelFactory.Factory> create(BookingParticipantsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingParticipantsViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create above, typed for callers that expect a
   * dagger.internal.Provider.
   */
  public static dagger.internal.Provider<BookingParticipantsViewModelFactory.Factory> createFactoryProvider(
    BookingParticipantsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingParticipantsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
