/*
 * Adapts BookingInviteViewViewModelFactory_Factory to the
 * BookingInviteViewViewModelFactory.Factory interface: create(myKey) forwards to the delegate's
 * get(myKey). The static methods wrap one new adapter in an InstanceFactory, so the returned
 * provider hands back that same adapter on every get().
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BookingInviteViewViewModelFactory_Factory_Impl implements BookingInviteViewViewModelFactory.Factory {
  private final BookingInviteViewViewModelFactory_Factory delegateFactory;

  BookingInviteViewViewModelFactory_Factory_Impl(
      BookingInviteViewViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingInviteViewViewModelFactory create(String myKey) {
    return delegateFactory.get(myKey);
  }

  public static Provider<BookingInviteViewViewModelFactory.Factory> create(
      BookingInviteViewViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingInviteViewViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as Dagger's internal Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<BookingInviteViewViewModelFactory.Factory> createFactoryProvider(
      BookingInviteViewViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new BookingInviteViewViewModelFactory_Factory_Impl(delegateFactory));
  }
}
