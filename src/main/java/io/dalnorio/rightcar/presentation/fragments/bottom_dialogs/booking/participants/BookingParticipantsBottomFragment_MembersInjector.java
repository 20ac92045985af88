/*
 * Sets a BookingParticipantsBottomFragment's viewModelFactoryInner from the provider passed at
 * construction. injectMembers does only that and sets no base-class fields. The injected factory
 * later takes a booking id and a participant list to build the view model factory.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BookingParticipantsBottomFragment_MembersInjector implements MembersInjector<BookingParticipantsBottomFragment> {
  private final Provider<BookingParticipantsViewModelFactory.Factory> viewModelFactoryInnerProvider;

  public BookingParticipantsBottomFragment_MembersInjector(
      Provider<BookingParticipantsViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    this.viewModelFactoryInnerProvider = viewModelFactoryInnerProvider;
  }

  public static MembersInjector<BookingParticipantsBottomFragment> create(
      Provider<BookingParticipantsViewModelFactory.Factory> viewModelFactoryInnerProvider) {
    return new BookingParticipantsBottomFragment_MembersInjector(viewModelFactoryInnerProvider);
  }

  @Override
  public void injectMembers(BookingParticipantsBottomFragment instance) {
    // The provider is queried on every injection, so a recreated fragment receives whatever
    // instance the provider yields at that time.
    injectViewModelFactoryInner(instance, viewModelFactoryInnerProvider.get());
  }

  public static void injectViewModelFactoryInner(BookingParticipantsBottomFragment instance,
      BookingParticipantsViewModelFactory.Factory viewModelFactoryInner) {
    instance.viewModelFactoryInner = viewModelFactoryInner;
  }
}
