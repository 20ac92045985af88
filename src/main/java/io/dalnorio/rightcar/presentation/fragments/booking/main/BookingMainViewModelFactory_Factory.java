/*
 * Builds BookingMainViewModelFactory from a BookingMainUseCase and a BookingMainUiStateUseCase.
 * Unlike the invite-view view-model factory, it needs no call-time argument, so it implements
 * Dagger's Factory and its get() takes nothing.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookingMainViewModelFactory_Factory implements Factory<BookingMainViewModelFactory> {
  private final Provider<BookingMainUseCase> useCaseProvider;

  private final Provider<BookingMainUiStateUseCase> uiStateUseCaseProvider;

  public BookingMainViewModelFactory_Factory(Provider<BookingMainUseCase> useCaseProvider,
      Provider<BookingMainUiStateUseCase> uiStateUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.uiStateUseCaseProvider = uiStateUseCaseProvider;
  }

  /**
   * Both use cases are fetched from their providers on each call, and a new view-model factory is
   * built around them.
   */
  @Override
  public BookingMainViewModelFactory get() {
    return newInstance(useCaseProvider.get(), uiStateUseCaseProvider.get());
  }

  public static BookingMainViewModelFactory_Factory create(
      Provider<BookingMainUseCase> useCaseProvider,
      Provider<BookingMainUiStateUseCase> uiStateUseCaseProvider) {
    return new BookingMainViewModelFactory_Factory(useCaseProvider, uiStateUseCaseProvider);
  }

  public static BookingMainViewModelFactory newInstance(BookingMainUseCase useCase,
      BookingMainUiStateUseCase uiStateUseCase) {
    return new BookingMainViewModelFactory(useCase, uiStateUseCase);
  }
}
