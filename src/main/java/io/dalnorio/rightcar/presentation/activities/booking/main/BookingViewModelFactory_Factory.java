/*
 * Creates BookingViewModelFactory objects for Dagger. get fetches a BookingUseCase from the
 * provider and passes it to newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookingViewModelFactory_Factory implements Factory<BookingViewModelFactory> {
  private final Provider<BookingUseCase> useCaseProvider;

  public BookingViewModelFactory_Factory(Provider<BookingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BookingViewModelFactory get() {
    // Asks the provider again on each get, and newInstance uses new, so each call returns a
    // separate factory object.
    return newInstance(useCaseProvider.get());
  }

  public static BookingViewModelFactory_Factory create(
      Provider<BookingUseCase> useCaseProvider) {
    return new BookingViewModelFactory_Factory(useCaseProvider);
  }

  public static BookingViewModelFactory newInstance(BookingUseCase useCase) {
    return new BookingViewModelFactory(useCase);
  }
}
