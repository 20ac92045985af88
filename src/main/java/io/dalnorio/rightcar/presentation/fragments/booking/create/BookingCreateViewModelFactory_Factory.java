/*
 * Builds BookingCreateViewModelFactory instances from a value given by the caller plus injected
 * ones. get takes a BookingPreCreateInfoBundle and pairs it with a BookingCreateUseCase and a
 * BookingCreateUiStateUseCase from the stored providers. It does not implement Factory, since its
 * get needs that bundle argument; the Factory_Impl wrapper exposes it through
 * BookingCreateViewModelFactory.Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create;

import dagger.internal.Provider;

import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle;

public final class BookingCreateViewModelFactory_Factory {
  private final Provider<BookingCreateUseCase> useCaseProvider;

  private final Provider<BookingCreateUiStateUseCase> uiStateUseCaseProvider;

  public BookingCreateViewModelFactory_Factory(Provider<BookingCreateUseCase> useCaseProvider,
      Provider<BookingCreateUiStateUseCase> uiStateUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.uiStateUseCaseProvider = uiStateUseCaseProvider;
  }

  public BookingCreateViewModelFactory get(BookingPreCreateInfoBundle bookingPreCreateInfoBundle) {
    // Both use cases are fetched on every call, so each view-model factory gets whatever the
    // providers return at that moment.
    return newInstance(bookingPreCreateInfoBundle, useCaseProvider.get(),
        uiStateUseCaseProvider.get());
  }

  public static BookingCreateViewModelFactory_Factory create(
      Provider<BookingCreateUseCase> useCaseProvider,
      Provider<BookingCreateUiStateUseCase> uiStateUseCaseProvider) {
    return new BookingCreateViewModelFactory_Factory(useCaseProvider, uiStateUseCaseProvider);
  }

  public static BookingCreateViewModelFactory newInstance(
      BookingPreCreateInfoBundle bookingPreCreateInfoBundle, BookingCreateUseCase useCase,
      BookingCreateUiStateUseCase uiStateUseCase) {
    return new BookingCreateViewModelFactory(bookingPreCreateInfoBundle, useCase, uiStateUseCase);
  }
}
