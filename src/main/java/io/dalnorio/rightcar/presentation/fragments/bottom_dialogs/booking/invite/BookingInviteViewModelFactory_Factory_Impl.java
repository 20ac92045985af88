/*
 * Exposes BookingInviteViewModelFactory.Factory to injection: create(bookingId) forwards to the
 * delegate, which adds the use case. Each static call wraps one adapter, and the returned provider
 * hands that adapter out unchanged.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BookingInviteViewModelFactory_Factory_Impl implements BookingInviteViewModelFactory.Factory {
  private final BookingInviteViewModelFactory_Factory delegateFactory;

  BookingInviteViewModelFactory_Factory_Impl(
      BookingInviteViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingInviteViewModelFactory create(String bookingId) {
    return delegateFactory.get(bookingId);
  }

  /**
   * Both static methods build identical providers. They differ only in whether the result is typed
   * as a javax.inject Provider or a dagger.internal Provider.
   */
  public static Provider<BookingInviteViewModelFactory.Factory> create(BookingInviteViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingInviteViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BookingInviteViewModelFactory.Factory> createFactoryProvider(
    BookingInviteViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingInviteViewModelFactory_Factory_Impl(delegateFactory));
  }
}
