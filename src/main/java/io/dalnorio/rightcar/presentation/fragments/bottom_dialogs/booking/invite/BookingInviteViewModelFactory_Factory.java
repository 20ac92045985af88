/*
 * Builds a BookingInviteViewModelFactory by pairing a booking id supplied at runtime with a use
 * case drawn from the provider.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite;

import dagger.internal.Provider;

public final class BookingInviteViewModelFactory_Factory {
  private final Provider<BookingInviteUseCase> useCaseProvider;

  public BookingInviteViewModelFactory_Factory(Provider<BookingInviteUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Fetches a fresh use case from the provider on each call, so each booking id gets its own use
   * case unless the provider is scoped.
   */
  public BookingInviteViewModelFactory get(String bookingId) {
    return newInstance(bookingId, useCaseProvider.get());
  }

  public static BookingInviteViewModelFactory_Factory create(
      Provider<BookingInviteUseCase> useCaseProvider) {
    return new BookingInviteViewModelFactory_Factory(useCaseProvider);
  }

  public static BookingInviteViewModelFactory newInstance(String bookingId,
      BookingInviteUseCase useCase) {
    return new BookingInviteViewModelFactory(bookingId, useCase);
  }
}
