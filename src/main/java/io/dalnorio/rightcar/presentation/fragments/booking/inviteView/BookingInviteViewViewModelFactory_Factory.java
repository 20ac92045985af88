/*
 * Builds BookingInviteViewViewModelFactory objects that need a value known only at call time, the
 * String myKey, alongside two injected use cases. It does not implement Dagger's Factory because
 * its get() takes an argument; BookingInviteViewViewModelFactory_Factory_Impl in this package
 * exposes it through the BookingInviteViewViewModelFactory.Factory interface.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView;

import dagger.internal.Provider;

public final class BookingInviteViewViewModelFactory_Factory {
  private final Provider<BookingInviteViewUseCase> useCaseProvider;

  private final Provider<BookingInviteViewUiStateUseCase> uiStateUseCaseProvider;

  public BookingInviteViewViewModelFactory_Factory(Provider<BookingInviteViewUseCase> useCaseProvider,
      Provider<BookingInviteViewUiStateUseCase> uiStateUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.uiStateUseCaseProvider = uiStateUseCaseProvider;
  }

  /**
   * Each call fetches both use cases from their providers and passes myKey through unchanged.
   */
  public BookingInviteViewViewModelFactory get(String myKey) {
    return newInstance(myKey, useCaseProvider.get(), uiStateUseCaseProvider.get());
  }

  public static BookingInviteViewViewModelFactory_Factory create(
      Provider<BookingInviteViewUseCase> useCaseProvider,
      Provider<BookingInviteViewUiStateUseCase> uiStateUseCaseProvider) {
    return new BookingInviteViewViewModelFactory_Factory(useCaseProvider, uiStateUseCaseProvider);
  }

  public static BookingInviteViewViewModelFactory newInstance(String myKey,
      BookingInviteViewUseCase useCase, BookingInviteViewUiStateUseCase uiStateUseCase) {
    return new BookingInviteViewViewModelFactory(myKey, useCase, uiStateUseCase);
  }
}
