/*
 * Injects a BookingInviteBottomFragment's viewModelFactoryInner field from a provider given at
 * construction. Unlike the map fragment, no android injector is set here. The fragment can then
 * pass a booking id to that factory to get its view model factory.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BookingInviteBottomFragment_MembersInjector implements MembersInjector<BookingInviteBottomFragment> {
  private final Provider<BookingInviteViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public BookingInviteBottomFragment_MembersInjector(
      Provider<BookingInviteViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<BookingInviteBottomFragment> create(
      Provider<BookingInviteViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new BookingInviteBottomFragment_MembersInjector(viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(BookingInviteBottomFragment instance) {
    // The provider is queried on each injection, not once at construction.
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  /**
   * injectMembers uses this static writer, and a caller that already has a factory in hand can
   * call it too. The field cannot be private, because this class assigns it directly.
   */
  public static void injectViewModelFactoryInner(BookingInviteBottomFragment instance,
      BookingInviteViewModelFactory.Factory viewModelFactoryInner) {
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
