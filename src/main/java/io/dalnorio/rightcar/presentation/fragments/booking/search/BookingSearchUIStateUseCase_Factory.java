/*
 * Produces BookingSearchUIStateUseCase objects, which take no dependencies. create always returns
 * one shared factory held in InstanceHolder, which the JVM creates lazily when it first
 * initializes that class. get builds a new use case on every call.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingSearchUIStateUseCase_Factory implements Factory<BookingSearchUIStateUseCase> {
  @Override
  public BookingSearchUIStateUseCase get() {
    return newInstance();
  }

  public static BookingSearchUIStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingSearchUIStateUseCase newInstance() {
    return new BookingSearchUIStateUseCase();
  }

  private static final class InstanceHolder {
    static final BookingSearchUIStateUseCase_Factory INSTANCE = new BookingSearchUIStateUseCase_Factory();
  }
}
