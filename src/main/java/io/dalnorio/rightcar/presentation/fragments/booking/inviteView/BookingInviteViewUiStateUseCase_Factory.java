/*
 * Stateless factory for BookingInviteViewUiStateUseCase: create() returns one shared factory,
 * while get() and newInstance() build a new use case each call.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView;

import dagger.internal.Factory;

public final class BookingInviteViewUiStateUseCase_Factory implements Factory<BookingInviteViewUiStateUseCase> {
  @Override
  public BookingInviteViewUiStateUseCase get() {
    return newInstance();
  }

  public static BookingInviteViewUiStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingInviteViewUiStateUseCase newInstance() {
    return new BookingInviteViewUiStateUseCase();
  }

  /**
   * Loaded on first use of create(), so the JVM builds the shared factory exactly once.
   */
  private static final class InstanceHolder {
    static final BookingInviteViewUiStateUseCase_Factory INSTANCE = new BookingInviteViewUiStateUseCase_Factory();
  }
}
