/*
 * Supplies BookingCreateUiStateUseCase, which needs no dependencies; create always returns one
 * shared factory, while get and newInstance build a new use case on every call.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create;

import dagger.internal.Factory;

public final class BookingCreateUiStateUseCase_Factory implements Factory<BookingCreateUiStateUseCase> {
  @Override
  public BookingCreateUiStateUseCase get() {
    return newInstance();
  }

  public static BookingCreateUiStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingCreateUiStateUseCase newInstance() {
    return new BookingCreateUiStateUseCase();
  }

  /**
   * As a holder class, INSTANCE is built on the first call to create, through the JVM's
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    static final BookingCreateUiStateUseCase_Factory INSTANCE = new BookingCreateUiStateUseCase_Factory();
  }
}
