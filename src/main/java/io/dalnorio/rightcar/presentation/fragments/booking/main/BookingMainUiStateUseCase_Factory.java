/*
 * Stateless factory for BookingMainUiStateUseCase: create() returns one shared instance held in
 * InstanceHolder, while get() and newInstance() construct a new use case each time.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main;

import dagger.internal.Factory;

public final class BookingMainUiStateUseCase_Factory implements Factory<BookingMainUiStateUseCase> {
  @Override
  public BookingMainUiStateUseCase get() {
    return newInstance();
  }

  public static BookingMainUiStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingMainUiStateUseCase newInstance() {
    return new BookingMainUiStateUseCase();
  }

  private static final class InstanceHolder {
    static final BookingMainUiStateUseCase_Factory INSTANCE = new BookingMainUiStateUseCase_Factory();
  }
}
